/*
 * Holds the state for the lesson-selection screen and relays its network calls. getAdapter builds
 * the adapter that setItems later fills, so getAdapter must come first or setItems fails its
 * non-null assertion. getLessons and login return LiveData from singleton repositories, each
 * pairing a response with a string.
 */
package com.fenbetra.graidup.ui.selectTopics

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.ui.selectchild.ChildLoginModel
import com.fenbetra.graidup.ui.selectchild.Result
import com.fenbetra.graidup.ui.selectchild.SelectedChildRepo

class LessonViewModel(application: Application) : AndroidViewModel(application) {

    private var lessonAdapter: LessonAdapter? = null

    private var lessonList: ArrayList<LessonsModel>? = null

    /**
     * login reads password, child_id and parent_id from this object at call time, so they must be
     * set before calling it.
     */
    var childLoginModel = ChildLoginModel()

    var model = LessonsModel()

    /**
     * Each call makes a new adapter, so a screen made again (after a rotation) gets one with its
     * own listener, and the old screen's list is let go.
     */
    fun getAdapter(listener: LessonAdapter.Listener): LessonAdapter {
        lessonAdapter = LessonAdapter(listener)
        return lessonAdapter!!
    }

    /**
     * Indexes the full list; after a search, the adapter's positions point into the filtered list,
     * so the two can differ.
     */
    fun getItem(position: Int): LessonsModel {
        return lessonList!![position]
    }

    fun getLessons(
        child_id: String,
        parent_id: String,
        class_id: String,
        subject_id: String,
        unit_id: String
    ): LiveData<Pair<BaseResponseModel<ArrayList<LessonsModel>>, String>> {
        val lessonsRepo = LessonsRepo.getInstance(getApplication())
        return lessonsRepo.callgetLessonsApi(child_id, class_id, parent_id, subject_id, unit_id)
    }

    fun setItems(lessonList: ArrayList<LessonsModel>) {
        this.lessonList = lessonList
        lessonAdapter!!.setItems(this.lessonList!!)
    }

    fun login(): LiveData<Pair<BaseResponseModel<com.fenbetra.graidup.ui.selectchild.Result>, String?>> {
        return SelectedChildRepo.getInstance().callChildLoginApi(
            childLoginModel.password,
            childLoginModel.child_id,
            childLoginModel.parent_id
        )
    }

}
