/*
 * Holds the registration form fields for data binding, all starting empty except the preset device
 * type, device token and status.
 */
package com.fenbetra.graidup.ui.register

import androidx.databinding.BaseObservable

class RegisterModel: BaseObservable() {
    var fromCamera:Boolean = false
    var name:String = ""
    var mobile:String = ""
    var email:String = ""
    var password:String = ""
    var confirmPassword:String = ""
    var image_url:String = ""
    var avatar1:String = ""
    var avatar2:String = ""
    var avatar3:String = ""
    var device_type:String = "android"
    var device_token:String = "00000"
    var status:Int = 1

}
