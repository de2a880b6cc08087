/*
 * Holds the child-registration form as a bindable object. parent_id, class_name and classes_id are
 * LiveData that stay unset until written, while the other fields default to false or empty
 * strings.
 */
package com.fenbetra.graidup.ui.registerchild

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

class RegisterChildModel : BaseObservable() {

    var fromCamera: Boolean = false
    var parent_id: MutableLiveData<String> = MutableLiveData()
    var name: String = ""
    var class_name: MutableLiveData<String> = MutableLiveData()
    var image_url: String = ""
    var avatar1: String = ""
    var avatar2: String = ""
    var avatar3: String = ""
    var classes_id: MutableLiveData<Int> = MutableLiveData()

}
