/*
 * Handles the login network calls and the local child table. Each login method enqueues a Retrofit
 * call and returns a LiveData at once. The callback later posts a Pair of the response body (null
 * on network failure) and a message, and hides the shared progress bar. Child reads and writes run
 * through ChildDao on AsyncTask threads, and getAllChilds blocks its caller until the query
 * finishes. getInstance keeps one repository, and init fetches the DAO from AppDatabase.
 */
package com.fenbetra.graidup.ui.login

import android.app.Application
import android.os.AsyncTask
import android.util.Log
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.persistence.database.AppDatabase
import com.fenbetra.graidup.persistence.database.ChildDao
import com.fenbetra.graidup.utils.Util
import retrofit2.Call
import retrofit2.Response

class LoginRepo(private val application: Application) {
    /**
     * Assigned in init; the !! there throws if the database or its DAO is null, so construction
     * fails instead of leaving this unset.
     */
    private var childDao: ChildDao
    /**
     * Holds the list from the most recent getAllChilds call.
     */
    private var childList: List<ChildsItem>? = null


    /**
     * The returned LiveData receives at most one value: none if the client could not build the
     * call or the body is null, otherwise one Pair from whichever callback runs.
     */
    fun callLoginApi(
        email: String,
        password: String,
        deviceType: String,
        deviceToken: String
    ): MutableLiveData<Pair<BaseResponseModel<LoginResponse>?, String>> {

        val loginData = MutableLiveData<Pair<BaseResponseModel<LoginResponse>?, String>>()

        val call = APIClient.getClient()?.create(ApiEndpoints::class.java)
            ?.login(
                email,
                password,
                deviceType,
                deviceToken
            )
        call?.enqueue(object : retrofit2.Callback<BaseResponseModel<LoginResponse>> {
            override fun onFailure(call: Call<BaseResponseModel<LoginResponse>>, t: Throwable) {
                Util.hideProgressBar()
                // If the Throwable has no message, toString on the null gives the text "null".
                loginData.postValue(Pair(null, t.message.toString()))

            }

            override fun onResponse(
                call: Call<BaseResponseModel<LoginResponse>>,
                response: Response<BaseResponseModel<LoginResponse>>
            ) {
                Util.hideProgressBar()
                val res = response.body();
                // Retrofit returns a null body for a non-2xx response, so such a response posts
                // nothing and observers keep waiting.
                if (res != null) {

                    // Both branches post the same Pair, so callers tell success from failure by
                    // reading status in the body; only the exact string "true" takes the first
                    // branch.
                    if (res.status.equals("true")) {
                        Log.d("HP", res.toString())
                        loginData.postValue(Pair(res, res.message))
                        Util.hideProgressBar()
                    } else {
                        Util.hideProgressBar()
                        loginData.postValue(Pair(res, res.message))
                    }
                }

            }
        })
        return loginData
    }

    /**
     * Same flow and results as callLoginApi, but it calls the login2 endpoint, which takes no
     * password.
     */
    fun callLoginApi2(
        email: String,
        deviceType: String,
        deviceToken: String
    ): MutableLiveData<Pair<BaseResponseModel<LoginResponse>?, String>> {

        val loginData = MutableLiveData<Pair<BaseResponseModel<LoginResponse>?, String>>()

        val call = APIClient.getClient()?.create(ApiEndpoints::class.java)
            ?.login2(
                email,
                deviceType,
                deviceToken
            )
        call?.enqueue(object : retrofit2.Callback<BaseResponseModel<LoginResponse>> {
            override fun onFailure(call: Call<BaseResponseModel<LoginResponse>>, t: Throwable) {
                Util.hideProgressBar()
                loginData.postValue(Pair(null, t.message.toString()))

            }

            override fun onResponse(
                call: Call<BaseResponseModel<LoginResponse>>,
                response: Response<BaseResponseModel<LoginResponse>>
            ) {
                Util.hideProgressBar()
                val res = response.body();
                if (res != null) {

                    if (res.status.equals("true")) {
                        Log.d("HP", res.toString())
                        loginData.postValue(Pair(res, res.message))
                        Util.hideProgressBar()
                    } else {
                        Util.hideProgressBar()
                        loginData.postValue(Pair(res, res.message))
                    }
                }

            }
        })
        return loginData
    }

    fun getAllChilds(): List<ChildsItem> {

        // get() blocks the calling thread until doInBackground returns, and an exception thrown
        // there reaches the caller wrapped in an ExecutionException.
        childList = FetchAsyncTask(childDao).execute().get()
        return (childList as List<ChildsItem>)
    }

    fun insertAllChild(childList: ArrayList<ChildsItem>) {
        // execute uses AsyncTask's default serial executor, so a getAllChilds started after this
        // call runs only after all of these inserts have finished.
        InsertAsyncTask(childDao).execute(childList)
    }

    fun updateAllChild(childList: ArrayList<ChildsItem>) {
        UpdateAllAsyncTask(childDao).execute(childList)
    }

    fun deleteAllChild() {
        DeleteAllAsyncTask(childDao).execute()
    }

    companion object {
        // For Singleton instantiation
        private var instance: LoginRepo? = null
        /**
         * Only the first call creates the instance; later calls return it and ignore their
         * Application argument.
         */
        fun getInstance(application: Application): LoginRepo {
            if (instance == null) {
                instance = LoginRepo(application)
            }
            return instance!!
        }
    }

    init {
        val db =
            AppDatabase.getDatabase(application)
        childDao = db?.childDao()!!
    }

    private class FetchAsyncTask(private val mAsyncTaskDao: ChildDao) :
        AsyncTask<Void, Void, List<ChildsItem>>() {

        override fun doInBackground(vararg params: Void?): List<ChildsItem> {
            return mAsyncTaskDao.getAllChilds()
        }

    }

    private class InsertAsyncTask(private val mAsyncTaskDao: ChildDao) :
        AsyncTask<ArrayList<ChildsItem>, Void, Void>() {
        override fun doInBackground(vararg params: ArrayList<ChildsItem>): Void? {
            val listOfChild = params[0]
            // Each row is a separate DAO call made in list order; an empty list makes no calls.
            for (item: ChildsItem in listOfChild) {
                mAsyncTaskDao.insertChild(item)
            }
            return null
        }
    }

    private class UpdateAllAsyncTask(private val mAsyncTaskDao: ChildDao) :
        AsyncTask<ArrayList<ChildsItem>, Void, Void>() {
        override fun doInBackground(vararg params: ArrayList<ChildsItem>): Void? {
            val listOfChild = params[0]
            for (item: ChildsItem in listOfChild) {
                mAsyncTaskDao.updateChild(item)
            }
            return null
        }
    }

    private class DeleteAllAsyncTask(private val mAsyncTaskDao: ChildDao) :
        AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            // Runs on the same serial executor, so it cannot overlap an insert or update queued
            // before it.
            mAsyncTaskDao.deleteAllChild()
            return null
        }
    }


}
