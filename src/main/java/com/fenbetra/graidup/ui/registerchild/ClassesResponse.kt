/*
 * Holds one class entry as a bindable object, with every field defaulting to an empty string.
 */
package com.fenbetra.graidup.ui.registerchild

import androidx.databinding.BaseObservable

class ClassesResponse : BaseObservable() {


    var createdTime: String = ""
    var updatedTime: String = ""
    var name: String = ""
    var id: String = ""
    var status: String = ""
}
