/*
 * Holds the words screen's request in a view model, so the word list survives configuration
 * changes without a second request.
 */
package com.fenbetra.graidup.ui.phonetics

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.utils.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The words screen's list. words fetches the words once, when it is first read, and posts the reply
 * with its message; a failed call posts an empty model and the error text.
 */
class WordViewModel(application: Application) : AndroidViewModel(application) {

    var wordList: ArrayList<WordModel> = ArrayList()

    /**
     * lazy runs this block on first read only; later reads, including after a rotation, get the
     * same LiveData and its last value.
     */
    val words: LiveData<Pair<BaseResponseModel<ArrayList<WordModel>>, String>?> by lazy {
        val data = MutableLiveData<Pair<BaseResponseModel<ArrayList<WordModel>>, String>?>()
        APIClient.getClient().create(ApiEndpoints::class.java).getWords()
            .enqueue(object : Callback<BaseResponseModel<ArrayList<WordModel>>> {
                override fun onFailure(call: Call<BaseResponseModel<ArrayList<WordModel>>>, t: Throwable) {
                    // Both paths hide the shared progress bar before posting.
                    Util.hideProgressBar()
                    data.postValue(Pair(BaseResponseModel(), t.message.toString()))
                }

                override fun onResponse(
                    call: Call<BaseResponseModel<ArrayList<WordModel>>>,
                    response: Response<BaseResponseModel<ArrayList<WordModel>>>
                ) {
                    Util.hideProgressBar()
                    // A non-2xx reply has no parsed body, so a blank model stands in. Unlike the
                    // update calls, status is not checked here, so observers must test status and
                    // result.
                    val resp = response.body() ?: BaseResponseModel()
                    data.postValue(Pair(resp, resp.message ?: response.message()))
                }
            })
        data
    }
}
