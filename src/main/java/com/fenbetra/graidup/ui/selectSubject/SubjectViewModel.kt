package com.fenbetra.graidup.ui.selectSubject

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.network.BaseResponseModel
import java.util.ArrayList
import kotlin.Pair

class SubjectViewModel(application: Application) : AndroidViewModel(application) {

  private var subjectAdapter: SubjectAdapter? = null

  var model: SubjectModel = SubjectModel()

  /**
   * Each call makes a new adapter, so a screen made again (after a rotation) gets one with its own
   * listener, and the old screen's list is let go.
   */
  fun getAdapter(listener: OnClickListener): SubjectAdapter {
    subjectAdapter = SubjectAdapter(listener)
    return subjectAdapter as SubjectAdapter
  }

  fun getItem(i: Int): SubjectModel {
    // Throws until setItems has stored a list, and for an index outside it.
    return subjectList!![i]
  }

  fun getSubjects(
    child_id: String,
    parent_id: String,
    class_id: String,
  ): LiveData<Pair<BaseResponseModel<ArrayList<SubjectModel>>, String>> {

    return SelectSubjectRepo.getInstance(getApplication())
      .callgetSubjectApi(child_id, class_id, parent_id)
  }

  private var subjectList: ArrayList<SubjectModel>? = null

  fun setItems(subjectList: ArrayList<SubjectModel>) {
    this.subjectList = subjectList
    // Requires getAdapter to have run first, otherwise subjectAdapter is still null and this
    // throws.
    subjectAdapter!!.setItems(this.subjectList!!)
  }
}
