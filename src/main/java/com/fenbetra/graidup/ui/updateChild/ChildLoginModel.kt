/*
 * Carries a password and child and parent ids, all starting empty, as a bindable object.
 */
package com.fenbetra.graidup.ui.updateChild

import androidx.databinding.BaseObservable

class ChildLoginModel : BaseObservable(){
    var password=""
    var child_id = ""
    var parent_id = ""
}
