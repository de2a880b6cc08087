/*
 * Holds one class entry with its id, name, status and timestamps, each an empty string by default.
 */
package com.fenbetra.graidup.ui.updateChild

import androidx.databinding.BaseObservable

class ClassesResponses : BaseObservable(){
    var createdTime: String=""
    var name: String=""
    var id: String=""
    var updatedTime: String=""
    var status: String=""

}
