/*
 * Fetches a child's units for a class, parent and subject from the API and returns the result as
 * LiveData. Separately, it stores, reads and clears those units in the local Room table through
 * background AsyncTasks. Network results are not written to the database here, so callers decide
 * when to call insertAllUnit, deleteAllUnit or getAllUnit. The single shared instance from
 * getInstance holds the DAO taken from the application's database.
 */
package com.fenbetra.graidup.ui.selectUnit

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.persistence.database.AppDatabase
import com.fenbetra.graidup.persistence.database.UnitDao
import com.fenbetra.graidup.utils.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ExecutionException

class SelectUnitRepo(application: Application) {
    private val unitDao = AppDatabase.getDatabase(application).unitDao()
    private lateinit var unitList: List<UnitModel>
    companion object{
        private var instance: SelectUnitRepo? = null
        // Creates the repository on the first call and returns that same object afterwards, so any
        // later Application argument is ignored.
        fun getInstance(application: Application):SelectUnitRepo {
            if(instance == null){
                instance = SelectUnitRepo(application)
            }
            return instance as SelectUnitRepo
        }


    }
    fun callgetUnitsApi(child_id: String,
                         class_id: String,
                         parent_id: String,
                         subject_id: String): LiveData<Pair<BaseResponseModel<ArrayList<UnitModel>>, String>> {
        // This is returned empty at once and receives one pair of model and message when the
        // request finishes, through postValue, which may be called from any thread.
        val data = MutableLiveData<Pair<BaseResponseModel<ArrayList<UnitModel>>, String>>()
        val callableObject = APIClient.getClient().create<ApiEndpoints>(
            ApiEndpoints::class.java)
            .getUnits(child_id, class_id, parent_id, subject_id)
        callableObject.enqueue(object : Callback<BaseResponseModel<ArrayList<UnitModel>>>{
            override fun onFailure(call: Call<BaseResponseModel<ArrayList<UnitModel>>>, t: Throwable) {
                Util.hideProgressBar()
                // A network or parsing failure posts an empty model with a fixed message instead
                // of the error itself.
                data.postValue(Pair(BaseResponseModel(), "Something went wrong"))
            }

            override fun onResponse(call: Call<BaseResponseModel<ArrayList<UnitModel>>>, response: Response<BaseResponseModel<ArrayList<UnitModel>>>) {
                // The progress bar is hidden on both outcomes, so the indicator clears whatever
                // the result.
                Util.hideProgressBar()
                // Any other HTTP status posts an empty model with the status message.
                if(response.isSuccessful)
                {
                    data.postValue(Pair(response.body()!!, response.message()))
                } else {
                    data.postValue(Pair(BaseResponseModel(), response.message()))
                }
            }

        })


        return data
    }

    fun deleteAllUnit() {
        DeleteAllAsyncTask(unitDao).execute()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllUnit(): List<UnitModel> {
        // get() blocks the calling thread until the background query returns and rethrows its
        // interruption or execution errors; the list is also kept in unitList.
        unitList = FetchAsyncTask(unitDao).execute().get()
        return unitList
    }

    fun insertAllUnit(unitList: ArrayList<UnitModel>) {
        // Returns before the rows are written.
        InsertAsyncTask(unitDao).execute(unitList)
    }

    private class InsertAsyncTask internal constructor(private val mAsyncTaskDao: UnitDao) :
        AsyncTask<ArrayList<UnitModel>, Void, Void>() {

        override fun doInBackground(vararg params: ArrayList<UnitModel>): Void? {
            // Only the first list passed is used, and its units are inserted one at a time.
            for (unit in params[0]) {
                mAsyncTaskDao.insertUnit(unit)
            }
            return null
        }
    }


    private class FetchAsyncTask internal constructor(private val mAsyncTaskDao: UnitDao) :
        AsyncTask<Void, Void, List<UnitModel>>() {

        override fun doInBackground(vararg params: Void): List<UnitModel> {
            return mAsyncTaskDao.allUnit!!
        }


    }

    private class DeleteAllAsyncTask internal constructor(private val mAsyncTaskDao: UnitDao) :
        AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg params: Void): Void? {
            mAsyncTaskDao.deleteAllUnit()
            return null
        }
    }
}
