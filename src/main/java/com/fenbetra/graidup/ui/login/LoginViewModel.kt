/*
 * Holds login form input and passes it, with device details, to LoginRepo, whose LiveData result
 * this model returns unchanged.
 */
package com.fenbetra.graidup.ui.login

import android.app.Application
import android.util.Pair

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbetra.graidup.network.BaseResponseModel

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    var email = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var device_type : String = "android"
    var device_token : String? = null

    fun callLoginApi(): LiveData<Pair<BaseResponseModel<LoginResponse>?, String>> {
        // Throws NullPointerException unless email, password and device_token are all set before
        // this is called.
        return LoginRepo.getInstance(getApplication()).callLoginApi(email.value!!, password.value!!, device_type, device_token!!)
    }

}
