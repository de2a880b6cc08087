/*
 * Fetches a child's subjects from the API and manages the local Room subject table through
 * SubjectDao. One shared instance from getInstance holds the DAO opened in init. Each database
 * operation runs inside a small private AsyncTask. Insert and delete return at once without
 * waiting. getAllSubjects blocks until its task finishes. AsyncTask.execute runs tasks one at a
 * time in submission order by default, so a delete queued before an insert completes first.
 */
package com.fenbetra.graidup.ui.selectSubject

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.persistence.database.AppDatabase
import com.fenbetra.graidup.persistence.database.SubjectDao
import com.fenbetra.graidup.utils.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectSubjectRepo(application: Application) {

    private lateinit var subjectDao: SubjectDao
    private lateinit var subjectList: List<SubjectModel>

    init {
        subjectDao = AppDatabase.getDatabase(application).subjectDao()
    }

    companion object {

        private var instance: SelectSubjectRepo? = null

        /**
         * Keeps the first repo ever created, so later calls ignore their application argument.
         */
        fun getInstance(application: Application): SelectSubjectRepo {
            if (instance == null) {
                instance = SelectSubjectRepo(application)
            }
            return instance as SelectSubjectRepo
        }
    }

    /**
     * Starts the request and returns the LiveData at once. The LiveData stays empty until a
     * callback posts one Pair of response model and message. Each call makes a new LiveData, so an
     * observer sees only the result of its own request.
     */
    fun callgetSubjectApi(
        child_id: String,
        class_id: String,
        parent_id: String
    ): LiveData<Pair<BaseResponseModel<ArrayList<SubjectModel>>, String>> {

        val data: MutableLiveData<Pair<BaseResponseModel<ArrayList<SubjectModel>>, String>> =
            MutableLiveData()


        val api: ApiEndpoints =
            APIClient.getClient().create(ApiEndpoints::class.java)

        api.getSubject(
            child_id,
            parent_id,
            class_id
        ).enqueue(
            object : Callback<BaseResponseModel<ArrayList<SubjectModel>>> {

                override fun onFailure(call: Call<BaseResponseModel<ArrayList<SubjectModel>>>, t: Throwable) {
                    // The progress bar is hidden in both callbacks, so it is cleared whichever one
                    // runs.
                    Util.hideProgressBar()
                    // A network or conversion failure posts an empty default model with a fixed
                    // message, so observers still get a Pair.
                    data.postValue(Pair(BaseResponseModel(), "Something went wrong"))
                }

                override fun onResponse(call: Call<BaseResponseModel<ArrayList<SubjectModel>>>, response: Response<BaseResponseModel<ArrayList<SubjectModel>>>) {
                    Util.hideProgressBar()

                    // A non-successful response posts an empty model with the HTTP status
                    // message. A successful response with a null body throws at the !! assertion.
                    if (response.isSuccessful) {
                        val responseBody = response.body()!!
                        data.postValue(Pair(responseBody, response.message()))
                    } else {
                        data.postValue(Pair(BaseResponseModel(), response.message()))
                    }
                }
            })

        return data
    }

    fun deleteAllSubject() {
        DeleteAllAsyncTask(
            subjectDao
        ).execute()
    }

    /**
     * The calling thread waits in get() until the fetch task has returned the DAO's list. The
     * result also replaces the subjectList field.
     */
    fun getAllSubjects(): ArrayList<SubjectModel> {
        subjectList = FetchAsyncTask(
            subjectDao
        ).execute().get()

        return subjectList as ArrayList<SubjectModel>
    }

    /**
     * Returns before any rows are written.
     */
    fun insertAllSubject(subjectList: ArrayList<SubjectModel>) {
        InsertAsyncTask(
            subjectDao
        ).execute(subjectList)
    }


    /**
     * AsyncTask to insert subjects into the DB
     */
    private class InsertAsyncTask(private val mAsyncTaskDao: SubjectDao) :
        AsyncTask<ArrayList<SubjectModel>, Void?, Void?>() {
        protected override fun doInBackground(vararg params: ArrayList<SubjectModel>): Void? {
            // Only params[0] is read, which matches the single list passed in insertAllSubject.
            // Each subject is inserted with its own DAO call.
            for (subject in params[0]) {
                mAsyncTaskDao.insertSubject(subject)

            }
            return null
        }

    }

    /**
     * AsyncTask to delete all subjects from the DB
     */
    private class DeleteAllAsyncTask(private val mAsyncTaskDao: SubjectDao) :
        AsyncTask<Void, Void, Void?>() {
        protected override fun doInBackground(vararg params: Void): Void? {
            mAsyncTaskDao.deleteAllSubject()
            return null
        }

    }

    /**
     * AsyncTask to fetch all subjects from the DB
     */
    private class FetchAsyncTask(private val mAsyncTaskDao: SubjectDao) :
        AsyncTask<Void, Void, List<SubjectModel>>() {
        override fun doInBackground(vararg params: Void): List<SubjectModel> {
            return mAsyncTaskDao.getAllSubject()
        }
    }


}
