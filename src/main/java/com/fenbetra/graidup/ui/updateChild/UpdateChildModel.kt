/*
 * Holds form state for editing a child: ids, class name and class id as observable LiveData, plus
 * a name, an image url, three avatar strings and whether the image came from the camera.
 */
package com.fenbetra.graidup.ui.updateChild

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

class UpdateChildModel : BaseObservable() {
    var parent_id = MutableLiveData<String>()
    var child_id = MutableLiveData<String>()
    var name=""
    var class_name = MutableLiveData<String>()
    var image_url = ""
    var isFromCamera = false
    var avatar1 =""
    var avatar2 =""
    var avatar3 = ""
    var classes_id = MutableLiveData<Int>()
}
