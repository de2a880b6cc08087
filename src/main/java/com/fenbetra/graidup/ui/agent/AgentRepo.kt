/*
 * Sends agent registration requests over Retrofit and returns each outcome as LiveData of a
 * response model paired with a message. getInstance creates one shared AgentRepo lazily. Both
 * request methods take the same path to different endpoints. On a network failure, a status other
 * than "true" or a missing body, they post a newly built BaseResponseModel with a message. Only a
 * "true" status posts the server's own model. Every callback hides the shared progress bar.
 */
package com.fenbetra.graidup.ui.agent

import android.app.Application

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

class AgentRepo constructor(application: Application) {

    companion object{
        /**
         * Created on the first getInstance call and reused afterwards. The application passed on
         * later calls is ignored.
         */
        private var instance: AgentRepo? = null
        fun getInstance(application: Application):AgentRepo{
            if (instance == null)
                instance = AgentRepo(application)
            return instance as AgentRepo
        }
    }

    /**
     * Returns a new LiveData for each call. It receives a value on network failure, when a body
     * arrives, and with the HTTP message when the body is null.
     */
    fun callAgentApi(requestBody: RequestBody): LiveData<Pair<BaseResponseModel<AgentResponse>,String>>{

        val mutableLiveData = MutableLiveData<Pair<BaseResponseModel<AgentResponse>, String>>()
        // If registerCard returns null, the safe call skips enqueue, and the returned LiveData
        // never receives a value.
        APIClient.getClient().create(ApiEndpoints::class.java).registerCard(requestBody)?.enqueue(object :
            Callback<BaseResponseModel<AgentResponse>> {
            override fun onFailure(call: Call<BaseResponseModel<AgentResponse>>, t: Throwable) {
                Util.hideProgressBar()
                // postValue can be called from any thread. A null throwable message becomes the
                // text "null" through toString().
                mutableLiveData.postValue(
                    Pair(
                        BaseResponseModel(),
                        t.message.toString()
                    )
                )
            }

            override fun onResponse(
                call: Call<BaseResponseModel<AgentResponse>>,
                response: Response<BaseResponseModel<AgentResponse>>
            ) {
                Util.hideProgressBar()
                val resource = response.body()
                if (resource != null) {
                    // The comparison is exact and case-sensitive, so a status of "True" or "TRUE"
                    // takes the failure branch.
                    if (resource.status.equals("true")){
                        mutableLiveData.postValue(
                            Pair(
                                resource,
                                resource.message
                            )
                        )
                        Util.hideProgressBar()
                    }
                    else{
                        Util.hideProgressBar()
                        mutableLiveData.postValue(
                            Pair(
                                BaseResponseModel(),
                                resource.message
                            )
                        )
                    }
                } else {
                    // Retrofit gives no body for a non-2xx response, so the HTTP reason phrase
                    // from response.message() becomes the message.
                    mutableLiveData.postValue(Pair(BaseResponseModel(), response.message()))
                }
            }
        })

        // Returned before the callback runs, so observers receive a value only once the request
        // finishes.
        return mutableLiveData
    }

    /***
     * Slydepay
     */
    fun callslydeApi(requestBody: RequestBody): LiveData<Pair<BaseResponseModel<AgentResponse>,String>>{

        val mutableLiveData = MutableLiveData<Pair<BaseResponseModel<AgentResponse>, String>>()
        // Follows the same flow as callAgentApi but calls registerSlydepay. A null call here also
        // leaves the LiveData without a value.
        APIClient.getClient().create(ApiEndpoints::class.java).registerSlydepay(requestBody)?.enqueue(object :
            Callback<BaseResponseModel<AgentResponse>> {
            override fun onFailure(call: Call<BaseResponseModel<AgentResponse>>, t: Throwable) {
                Util.hideProgressBar()
                mutableLiveData.postValue(
                    Pair(
                        BaseResponseModel(),
                        t.message.toString()
                    )
                )
            }

            override fun onResponse(
                call: Call<BaseResponseModel<AgentResponse>>,
                response: Response<BaseResponseModel<AgentResponse>>
            ) {
                Util.hideProgressBar()
                val resource = response.body()
                if (resource != null) {
                    // The same case-sensitive "true" check decides whether the server's model or a
                    // fresh empty model is posted.
                    if (resource.status.equals("true")){
                        mutableLiveData.postValue(
                            Pair(
                                resource,
                                resource.message
                            )
                        )
                        Util.hideProgressBar()
                    }
                    else{
                        Util.hideProgressBar()
                        mutableLiveData.postValue(
                            Pair(
                                BaseResponseModel(),
                                resource.message
                            )
                        )
                    }
                } else {
                    // A missing body falls back to the HTTP reason phrase as the message.
                    mutableLiveData.postValue(Pair(BaseResponseModel(), response.message()))
                }
            }
        })

        return mutableLiveData
    }
}
