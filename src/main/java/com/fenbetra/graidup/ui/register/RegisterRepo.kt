/*
 * Sends a registration request and reports its outcome through LiveData. Callers share one
 * RegisterRepo obtained through getInstance. Each callRegisterApi call builds its own Retrofit
 * call and LiveData, and that LiveData later receives at most one Pair: the registered user with a
 * message, or null with an error text.
 */
package com.fenbetra.graidup.ui.register

import android.app.Application
import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.utils.Util

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterRepo(application: Application) {
    companion object {
        private var instance: RegisterRepo? = null
        /**
         * The first call creates the instance; later calls return that same instance whatever
         * Application they pass.
         */
        fun getInstance(application: Application): RegisterRepo {
            if (instance == null) {
                instance = RegisterRepo(application)
            }
            return instance as RegisterRepo
        }
    }

    /**
     * Returns at once, before the request finishes; callers must observe the returned LiveData,
     * because the value is posted later from the network callback.
     */
    fun callRegisterApi(requestBody: RequestBody): LiveData<Pair<RegisterResponse, String?>> {
        val signupResponseMutableLiveData: MutableLiveData<Pair<RegisterResponse, String?>> = MutableLiveData()
        val registerAPICall = APIClient.getClient().create(
            ApiEndpoints::class.java
        ).register(requestBody)

        // If register returns null, nothing is enqueued and the LiveData never gets a value.
        registerAPICall?.enqueue(object : Callback<BaseResponseModel<RegisterResponse>> {
            override fun onFailure(call: Call<BaseResponseModel<RegisterResponse>>, t: Throwable) {
                Util.hideProgressBar()
                // Failure posts a null user with the message, or the failure's own text when it has
                // no message.
                signupResponseMutableLiveData.postValue(Pair(null, t.message ?: t.toString()))
            }

            override fun onResponse(
                call: Call<BaseResponseModel<RegisterResponse>>,
                response: Response<BaseResponseModel<RegisterResponse>>
            ) {
                Util.hideProgressBar()
                val result = response.body()
                // A null body, as with non-2xx responses, posts a null user with the HTTP message.
                if (result != null) {
                    // Status is compared as the string "true". A null status makes the assertion
                    // throw, and so does a "true" status that comes with a null result.
                    if (result.getStatus()!! == "true") {
                        val user = result.getResult()!!
                        val message = result.getMessage()
                        signupResponseMutableLiveData.postValue(Pair(user, message))
                        Util.hideProgressBar()
                    } else {
                        Util.hideProgressBar()
                        val message = result.getMessage()
                        signupResponseMutableLiveData.postValue(Pair(null, message))
                    }
                } else {
                    signupResponseMutableLiveData.postValue(Pair(null, response.message()))
                }
            }
        })
        return signupResponseMutableLiveData
    }
}
