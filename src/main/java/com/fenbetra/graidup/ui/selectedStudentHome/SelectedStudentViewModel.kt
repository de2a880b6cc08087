/*
 * Holds the parent and child ids of a selected student, fetches that student's results through
 * SelectedStudentRepo as LiveData, and passes the returned list to one lazily created
 * ResultAdapter, so getAdapter must be called before setItems.
 */
package com.fenbetra.graidup.ui.selectedStudentHome

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.fenbetra.graidup.network.BaseResponseModel

class SelectedStudentViewModel(application: Application) :
    AndroidViewModel(application) {
    private var resultAdapter: ResultAdapter? = null
    var selectedStudentModel = SelectedStudentModel()
    var parentId:String = ""
    var childId:String = ""
    var resultList = ArrayList<SelectedStudentModel>()


    fun getAdapter(): ResultAdapter {
        if (this.resultAdapter == null) {
            this.resultAdapter = ResultAdapter()
        }
        return resultAdapter as ResultAdapter
    }

    /**
     * Reads parentId and childId when called, so set both before calling.
     */
    fun getResult(): LiveData<Pair<BaseResponseModel<ArrayList<SelectedStudentModel>>?, String?>> {
        return SelectedStudentRepo.getInstance(getApplication()).getResultApi(
            parentId, childId
        )
    }

    /**
     * Throws NullPointerException if getAdapter has not yet created the adapter.
     */
    fun setItems(resultList: ArrayList<SelectedStudentModel>){
        this.resultList = resultList
        resultAdapter.let {
            it!!.setItems(this.resultList)
        }
    }
}
