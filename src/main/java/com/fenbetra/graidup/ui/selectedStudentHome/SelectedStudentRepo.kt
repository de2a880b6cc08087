/*
 * Reads, saves and clears result rows in the local Room table, and fetches results from the server
 * as LiveData. Each local operation runs in a small AsyncTask subclass that holds only the DAO.
 * getAllResults waits for its task, while insert and delete return at once and run in the order
 * they were queued. The network call posts a Pair of a response model and a message from both its
 * success and failure callbacks. getInstance hands out one shared repo.
 */
package com.fenbetra.graidup.ui.selectedStudentHome

import android.app.Application
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.persistence.database.AppDatabase
import com.fenbetra.graidup.persistence.database.StudentDao
import com.fenbetra.graidup.utils.Util

import java.util.concurrent.ExecutionException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectedStudentRepo(private val application: Application) {
    /**
     * The DAO is obtained once, when the repo is built, and every task below reuses it.
     */
    private var studentDao: StudentDao = AppDatabase.getDatabase(application).studentDao()
    /**
     * This is assigned only inside getAllResults, so being lateinit, reading it before that call
     * would throw.
     */
    private lateinit var studentList: List<SelectedStudentModel>

    // Blocks the caller until the background fetch has finished.
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllResults(): List<SelectedStudentModel> {
        // get() rethrows any exception raised in doInBackground, wrapped as ExecutionException,
        // which is why this method declares it.
        studentList = FetchAsyncTask(
            studentDao
        ).execute().get()
        return studentList
    }

    /**
     * This is a nested class, not an inner one, so it holds the DAO but keeps no reference to the
     * repo.
     */
    private class FetchAsyncTask constructor(private val dao: StudentDao) :
        AsyncTask<Void, Void, List<SelectedStudentModel>>() {
        override fun doInBackground(vararg voids: Void): List<SelectedStudentModel> {
            return dao.getAllStudents()
        }

    }

    /**
     * Each call makes a new LiveData that stays empty until the request ends. The callbacks fill
     * it with postValue, so observers get the value later on the main thread.
     */
    fun getResultApi(
        parentId: String,
        childId: String,
    ): LiveData<Pair<BaseResponseModel<ArrayList<SelectedStudentModel>>?, String?>> {
        val data =
            MutableLiveData<Pair<BaseResponseModel<ArrayList<SelectedStudentModel>>?, String?>>()
        val request =
            APIClient.getClient().create(ApiEndpoints::class.java).getResult(parentId, childId)
        request.enqueue(object : Callback<BaseResponseModel<ArrayList<SelectedStudentModel>>> {
            override fun onFailure(call: Call<BaseResponseModel<ArrayList<SelectedStudentModel>>>,t: Throwable) {
                // The Throwable t is dropped here. Observers receive only an empty model and a
                // fixed message.
                Util.hideProgressBar()
                data.postValue(
                    Pair(
                        BaseResponseModel(),
                        "Something went wrong"
                    )
                )
            }

            override fun onResponse(call: Call<BaseResponseModel<ArrayList<SelectedStudentModel>>>,response: Response<BaseResponseModel<ArrayList<SelectedStudentModel>>>) {
                Util.hideProgressBar()
                Log.d("Network", "response came from cache")
                Log.d("Network", "response came from server")
                // In every branch posted here, the first element is non-null. It holds the parsed
                // body on a successful status and an empty model otherwise, and the second element
                // is the HTTP status message.
                data.postValue(
                    if (response.isSuccessful) {
                        Pair(response.body()!!, response.message())
                    } else {
                        Pair(BaseResponseModel(), response.message())
                    }
                )
            }
        })
        return data
    }

    fun insertAllResults(resultList : ArrayList<SelectedStudentModel>) {
        // Returns before any row is written. The insert is queued on the same serial executor as
        // reads and deletes, so calling deleteAllResults first keeps that order.
        InsertAsyncTask(studentDao).execute(resultList)
    }

    /**
     * This task goes on the same queue as inserts and reads, so it runs only after every task
     * submitted before it.
     */
    fun deleteAllResults() {
        DeleteAllAsyncTask(studentDao).execute()
    }

    private class InsertAsyncTask constructor(private val dao: StudentDao) :
        AsyncTask<ArrayList<SelectedStudentModel>, Void, Void>() {
        override fun doInBackground(vararg resultList: ArrayList<SelectedStudentModel>): Void? {
            // Only the first list passed in is read. Each student is written in its own DAO call,
            // so an empty list writes nothing, and a failure partway keeps the rows already
            // inserted.
            for(student in resultList[0]){
                dao.insertStudent(student)
            }
            return null
        }
    }

    private class DeleteAllAsyncTask constructor(private val dao: StudentDao) :
        AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg param: Void): Void? {
            dao.deleteAllStudents()
            return null
        }
    }

    companion object {
        private var instance: SelectedStudentRepo? = null
        /**
         * The repo is created on the first call and the same one is returned afterward. The
         * Application passed on later calls is ignored.
         */
        fun getInstance(application: Application): SelectedStudentRepo {
            if (instance == null) {
                instance = SelectedStudentRepo(application)
            }
            return instance!!
        }
    }
}
