/*
 * Bindable holder for a child's password, child id and parent id; each starts empty.
 */
package com.fenbetra.graidup.ui.selectchild

import androidx.databinding.BaseObservable

class ChildLoginModel: BaseObservable() {
    var password = ""
    var child_id= ""
    var parent_id = ""
}
