/*
 * Turns the fields of the shared RegisterModel into a multipart form, hands it to RegisterRepo and
 * returns the repository's LiveData; a second call passes the same model's email, device type and
 * token to LoginRepo. The model is mutable and read only when a call is made, so the screen must
 * fill it before calling either method.
 */
package com.fenbetra.graidup.ui.register

import android.app.Application
import android.util.Pair

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.login.LoginResponse

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterViewModel(application: Application) : AndroidViewModel(application) {
    var model = RegisterModel()

    var apiErrorMessage = MutableLiveData<String>()

    fun callLoginApi2(): LiveData<Pair<BaseResponseModel<LoginResponse>?, String>> =
        LoginRepo.getInstance(getApplication<Application>()).callLoginApi2(
            model.email,
            model.device_type,
            model.device_token
        )

    /**
     * Each form part is read from model when this runs, and the returned LiveData comes straight
     * from RegisterRepo, which performs the request.
     */
    fun callRegisterApi(): LiveData<Pair<RegisterResponse, String?>> {

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        // A camera capture is uploaded as a file; otherwise the existing image URL is sent as text
        if (model.fromCamera) {
            // When fromCamera is true, image_url holds a local file path, and that file is sent
            // under its own file name with the image/png type.
            val sourceImage = File(model.image_url)
            builder.addFormDataPart(
                "image_url",
                sourceImage.name,
                RequestBody.create(MediaType.parse("image/png"), sourceImage)
            )
        } else {
            builder.addFormDataPart("image_url", model.image_url)
        }

        builder.addFormDataPart("name", model.name)
            .addFormDataPart("email", model.email)
            .addFormDataPart("mobile", model.mobile)
            .addFormDataPart("status", model.status.toString())
            .addFormDataPart("device_token", model.device_token)
            .addFormDataPart("device_type", model.device_type)


        return RegisterRepo.getInstance(getApplication<Application>()).callRegisterApi(builder.build())
    }
}
