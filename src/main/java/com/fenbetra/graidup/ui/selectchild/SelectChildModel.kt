/*
 * Bindable holder of a child's fields; each is a mutable string that starts empty.
 */
package com.fenbetra.graidup.ui.selectchild

import androidx.databinding.BaseObservable

class SelectChildModel: BaseObservable() {
    var created_time= ""
    var updated_time = ""
    var parent_id= ""
    var image_url = ""
    var name = ""
    var id = ""
    var classess_id = ""
    var class_name = ""
    var status = ""
}
