/*
 * Runs the registration and class-list network calls. Each call builds a service from APIClient,
 * enqueues the request and returns a new LiveData that receives one value. Both callbacks hide the
 * progress bar and turn any failure into the same pair shape: an empty payload plus an error text.
 * Callers therefore check the payload or message rather than a separate error flag. One shared
 * instance is kept in the companion object.
 */
package com.fenbetra.graidup.ui.registerchild

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.ui.selectchild.Result
import com.fenbetra.graidup.utils.Util
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterChildRepo(application: Application) {

    companion object {
        private var instance: RegisterChildRepo? = null

        /**
         * The instance is created on the first call and reused after that, so the application
         * passed on later calls is not used.
         */
        fun getInstance(application: Application): RegisterChildRepo {

            if (instance == null) {
                instance = RegisterChildRepo(application)
            }
            return instance!!
        }
    }


    /**
     * Posts once, asynchronously: on success the body and its message; on failure or a status
     * other than "true", an empty BaseResponseModel and the error text. A null body posts the
     * HTTP status message.
     */
    fun callRegisterChildApi(requestBody: RequestBody): LiveData<Pair<BaseResponseModel<Result>, String>> {
        // A new LiveData is made for each call, so an observer sees only this request's result.
        val data = MutableLiveData<Pair<BaseResponseModel<Result>, String>>()

        val apiServices = APIClient.getClient().create(ApiEndpoints::class.java)
        val call = apiServices.registerChild(requestBody)


        // If registerChild returns null, nothing is enqueued and the returned LiveData never
        // receives a value.
        call?.enqueue(object : Callback<BaseResponseModel<Result>> {
            override fun onFailure(call: Call<BaseResponseModel<Result>>, t: Throwable) {
                Util.hideProgressBar()
                data.postValue(Pair(BaseResponseModel(), t.message.toString()))

            }

            override fun onResponse(
                call: Call<BaseResponseModel<Result>>,
                response: Response<BaseResponseModel<Result>>
            ) {
                Util.hideProgressBar()
                val resp = response.body()

                // Retrofit gives a null body for non-2xx responses, so those fall through to the
                // elvis below and post the HTTP status message with an empty model.
                resp?.let {

                    // Status is compared as text, so only the exact string "true" counts as
                    // success; values such as "True" or "1" take the else branch.
                    if (resp.status == "true") {

                        data.postValue(Pair(it, resp.message))

                        Util.hideProgressBar()

                    } else {

                        Util.hideProgressBar()
                        data.postValue(Pair(BaseResponseModel(), resp.message))

                    }
                } ?: data.postValue(Pair(BaseResponseModel(), response.message()))
            }
        })


        return data
    }


    /**
     * Fetches the class list. The second value of the pair is empty on success and holds the error
     * text otherwise, so an empty list with a message means failure.
     */
    fun callgetClassesApi(): MutableLiveData<Pair<ArrayList<ClassesResponse>, String>> {
        val data = MutableLiveData<Pair<ArrayList<ClassesResponse>, String>>()

        val apiServices = APIClient.getClient().create(ApiEndpoints::class.java)
        val call = apiServices.getClasses()


        call.enqueue(object : Callback<BaseResponseModel<ArrayList<ClassesResponse>>> {
            override fun onFailure(call: Call<BaseResponseModel<ArrayList<ClassesResponse>>>, t: Throwable) {
                Util.hideProgressBar()
                data.postValue(Pair(ArrayList(), t.message.toString()))

            }

            override fun onResponse(
                call: Call<BaseResponseModel<ArrayList<ClassesResponse>>>,
                response: Response<BaseResponseModel<ArrayList<ClassesResponse>>>
            ) {
                Util.hideProgressBar()
                val resp = response.body()

                resp?.let {
                    if (resp.status == "true") {

                        // A "true" status must carry a non-null result, otherwise this line throws
                        // instead of posting.
                        data.postValue(Pair(resp.result!!, ""))

                        Util.hideProgressBar()

                    } else {
                        Util.hideProgressBar()
                        data.postValue(Pair(ArrayList(), resp.message))

                    }
                } ?: data.postValue(Pair(ArrayList(), response.message()))
            }
        })


        return data
    }

}
