/*
 * Fetches the lessons of one unit from the backend through Retrofit and hands the outcome to the
 * UI as LiveData. callgetLessonsApi starts an asynchronous request and returns at once; the result
 * arrives later as a pair of response model and message. The repo itself is shared through a
 * lazily created single instance.
 */
package com.fenbetra.graidup.ui.selectTopics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.utils.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LessonsRepo(app:Application) {



    /*===================================getLessonsApi===================================*/
    fun callgetLessonsApi(child_id:String,class_id:String,parent_id:String,subject_id:String,unit_id:String): LiveData<Pair<BaseResponseModel<ArrayList<LessonsModel>>, String>> {
        // A fresh LiveData per call, so each caller observes only its own request.
        val data = MutableLiveData<Pair<BaseResponseModel<ArrayList<LessonsModel>>, String>>()
        // A new ApiEndpoints service is created on every call, and the five ids go to getLessons
        // in the order given.
        APIClient.client.create(ApiEndpoints::class.java)
            .getLessons(child_id,class_id,parent_id,subject_id,unit_id)
            .enqueue(object : Callback<BaseResponseModel<ArrayList<LessonsModel>>> {
                // On a network or conversion failure the progress bar is hidden and an empty
                // BaseResponseModel is posted with a fixed message, so observers still get one
                // value.
                override fun onFailure(call: Call<BaseResponseModel<ArrayList<LessonsModel>>?>, t: Throwable) {
                    Util.hideProgressBar()
                    data.postValue(Pair(BaseResponseModel(), "Something went wrong"))
                }
                override fun onResponse(call: Call<BaseResponseModel<ArrayList<LessonsModel>>?>,response: Response<BaseResponseModel<ArrayList<LessonsModel>>?>) {
                    Util.hideProgressBar()
                    // A 2xx status pairs the parsed body with the HTTP reason phrase; any other
                    // status pairs an empty model with that phrase, for example a 404 with its own
                    // message.
                    val pair = if (response.isSuccessful) {
                        Pair(response.body()!!,response.message())
                    } else {
                        Pair(BaseResponseModel(),response.message())
                    }
                    // postValue hands the pair to the main thread, where observers receive it.
                    data.postValue(pair)
                }
            })
        // Returned before the request finishes, so it holds no value until one of the callbacks
        // posts.
        return data
    }
    /*===================================getLessonsApi===================================*/



    //singleTon pattern to get object of my repo object is one time, created on first use

    companion object {
        private var instance: LessonsRepo?=null
        /**
         * The first call creates the repo; later calls return that same one and ignore their app
         * argument.
         */
        fun getInstance(app: Application): LessonsRepo {
            if (instance == null) {
                instance = LessonsRepo(app)
            }
            return instance!!
        }
    }
}
