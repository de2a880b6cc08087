/*
 * Runs four Retrofit requests (two child logins, a lesson count and a child delete) through one
 * lazily created shared instance. Each method enqueues its call asynchronously and at once returns
 * a new MutableLiveData, which the callback later fills with a Pair of response body and message.
 * Every callback first hides the progress bar that Util controls. A failed call posts an empty
 * BaseResponseModel with a fixed message. On a non-2xx status the two login methods post nothing,
 * while lesson count and delete post an empty model with the HTTP reason phrase.
 */
package com.fenbetra.graidup.ui.selectchild

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.ui.selectTopics.LessonsModel
import com.fenbetra.graidup.utils.Util

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state of its own; only the companion holds the single instance.
 */
class SelectedChildRepo {


    fun callChildLoginApi(
        password: String,
        childId: String,
        parentId: String
    ): LiveData<Pair<BaseResponseModel<Result>, String?>> {
        // Returned before the request finishes; postValue can be called from the callback thread
        // and delivers the value to observers on the main thread.
        val data = MutableLiveData<Pair<BaseResponseModel<Result>, String?>>()

        // A fresh ApiEndpoints proxy is created from APIClient's client for every request.
        APIClient.getClient().create(ApiEndpoints::class.java)
            .childLogin(password, childId, parentId)
            .enqueue(object : Callback<BaseResponseModel<Result>> {
                // Covers network or conversion errors: observers get an empty model with a fixed
                // text, and the throwable is not passed on.
                override fun onFailure(call: Call<BaseResponseModel<Result>>, t: Throwable) {
                    Util.hideProgressBar()
                    data.postValue(
                        Pair(
                            BaseResponseModel(),
                            "Something went wrong"
                        )
                    )
                }

                override fun onResponse(
                    call: Call<BaseResponseModel<Result>>,
                    response: Response<BaseResponseModel<Result>>
                ) {
                    Util.hideProgressBar()
                    // Both lines are logged for every response, whatever its source.
                    Log.d("Network", "response came from cache")

                    Log.d("Network", "response came from server")

                    // Only a 2xx status posts a value; for any other status the observer receives
                    // nothing. A 2xx with no body throws NullPointerException at body()!!.
                    if (response.isSuccessful) {
                        data.postValue(
                            Pair(
                                response.body()!!,
                                response.message()
                            )
                        )
                    }
                }
            })
        return data
    }

    /**
     * Unlike the login methods, this posts a value for every outcome, so an observer always hears
     * back once.
     */
    fun callLessonCountApi(): LiveData<Pair<BaseResponseModel<ArrayList<LessonsModel>>, String?>> {
        val data = MutableLiveData<Pair<BaseResponseModel<ArrayList<LessonsModel>>, String?>>()

        APIClient.getClient().create(ApiEndpoints::class.java).lessonCount
            .enqueue(object : Callback<BaseResponseModel<ArrayList<LessonsModel>>> {
                override fun onFailure(
                    call: Call<BaseResponseModel<ArrayList<LessonsModel>>>,
                    t: Throwable
                ) {
                    Util.hideProgressBar()
                    data.postValue(
                        Pair(
                            BaseResponseModel(),
                            "Something went wrong"
                        )
                    )
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<BaseResponseModel<ArrayList<LessonsModel>>>,
                    response: Response<BaseResponseModel<ArrayList<LessonsModel>>>
                ) {
                    Util.hideProgressBar()
                    // lateinit is safe to read here because both branches assign pair before
                    // postValue uses it.
                    lateinit var pair: Pair<BaseResponseModel<ArrayList<LessonsModel>>, String?>
                    if (response.isSuccessful) {
                        pair = Pair(
                            response.body()!!,
                            response.message()
                        )
                    } else {
                        // For example, a 404 posts an empty model with the status reason phrase,
                        // which differs from the fixed text posted by onFailure.
                        pair = Pair(
                            BaseResponseModel(),
                            response.message()
                        )
                    }
                    data.postValue(pair)
                }

            })
        return data
    }


    /**
     * Same flow as callChildLoginApi, but sends no password; only the child and parent ids reach
     * childLogin2.
     */
    fun callChildLoginApi2(
        childId: String,
        parentId: String
    ): LiveData<Pair<BaseResponseModel<Result>, String?>> {
        val data = MutableLiveData<Pair<BaseResponseModel<Result>, String?>>()

        APIClient.getClient().create(ApiEndpoints::class.java)
            .childLogin2(childId, parentId)
            .enqueue(object : Callback<BaseResponseModel<Result>> {
                override fun onFailure(call: Call<BaseResponseModel<Result>>, t: Throwable) {
                    Util.hideProgressBar()
                    data.postValue(
                        Pair(
                            BaseResponseModel(),
                            "Something went wrong"
                        )
                    )
                }

                override fun onResponse(
                    call: Call<BaseResponseModel<Result>>,
                    response: Response<BaseResponseModel<Result>>
                ) {
                    Util.hideProgressBar()
                    Log.d("Network", "response came from cache")

                    Log.d("Network", "response came from server")

                    // Same rule as the first login: a non-2xx status posts nothing.
                    if (response.isSuccessful) {
                        data.postValue(
                            Pair(
                                response.body()!!,
                                response.message()
                            )
                        )
                    }
                }
            })
        return data
    }


    /**
     * Takes parent id first, the reverse of the login methods' child-then-parent order, so callers
     * must keep the arguments in this order.
     */
    fun deleteChildRepo(
        parentId:String,
        childId:String
    ): LiveData<Pair<BaseResponseModel<DeleteChildModel>, String?>> {
        val data = MutableLiveData<Pair<BaseResponseModel<DeleteChildModel>, String?>>()
        APIClient.getClient().create(ApiEndpoints::class.java)
            .deleteChild(parentId, childId)
            .enqueue(object : Callback<BaseResponseModel<DeleteChildModel>> {
                override fun onFailure(
                    call: Call<BaseResponseModel<DeleteChildModel>>,
                    t: Throwable
                ) {
                    Util.hideProgressBar()
                    data.postValue(
                        Pair(
                            BaseResponseModel(),
                            "Something went wrong"
                        )
                    )
                }

                override fun onResponse(
                    call: Call<BaseResponseModel<DeleteChildModel>>,
                    response: Response<BaseResponseModel<DeleteChildModel>>
                ) {
                    Util.hideProgressBar()
                    // As in callLessonCountApi, both branches assign pair, so the lateinit read
                    // below cannot fail.
                    lateinit var pair: Pair<BaseResponseModel<DeleteChildModel>, String?>
                    if (response.isSuccessful) {
                        pair = Pair(
                            response.body()!!,
                            response.message()
                        )
                    } else {
                        // A non-2xx status still posts, with an empty DeleteChildModel body and
                        // the HTTP reason phrase.
                        pair = Pair(
                            BaseResponseModel(),
                            response.message()
                        )
                    }
                    data.postValue(pair)
                }

            })

        return data
    }

    companion object {

        private var instance: SelectedChildRepo? = null


        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): SelectedChildRepo {
            if (instance == null) {
                instance =
                    SelectedChildRepo()
            }
            return instance as SelectedChildRepo
        }
    }
}
