/*
 * Holds the child list and its adapter for the child-selection screen, and passes login,
 * lesson-count and delete requests to the SelectedChildRepo singleton, handing back its LiveData.
 * Call getAdapter before setItems, and setItems before getItem, because each later step
 * dereferences what the earlier one stored with !!. Each request method reads the ids it needs at
 * the moment it is called.
 */
package com.fenbetra.graidup.ui.selectchild

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.fenbetra.graidup.interfaces.DeleteClickListener
import com.fenbetra.graidup.interfaces.EditClickListener
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.interfaces.OnLongClickListener
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.selectTopics.LessonsModel

import kotlin.Pair

/**
 * The list lives here so it survives configuration changes. login, login2 and
 * deleteChild read childLoginModel's fields when called, so fill it first.
 */
class SelectChildViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only by getAdapter; setItems throws NullPointerException while it is still null.
     */
    private var selectChildAdapter: SelectChildAdapter? = null
    private var childList: ArrayList<ChildsItem>? = null

    fun getAdapter(
        listener: OnClickListener,
        longClickListener: OnLongClickListener,
        deleteClickListener: DeleteClickListener,
        editClickListener: EditClickListener
    ): SelectChildAdapter {
        // Each call builds the adapter anew, so it holds the listeners of the fragment that asks.
        selectChildAdapter =
            SelectChildAdapter(listener, longClickListener, deleteClickListener, editClickListener)
        return selectChildAdapter as SelectChildAdapter
    }

    /**
     * Keeps the same list reference that the adapter receives, so a position reported by the
     * adapter maps straight to getItem.
     */
    fun setItems(childList: ArrayList<ChildsItem>) {
        this.childList = childList
        selectChildAdapter!!.setItems(this.childList!!)
    }

    fun getItem(position: Int): ChildsItem {
        // Throws NullPointerException before any setItems call, and IndexOutOfBoundsException for
        // a position outside 0 until size.
        return childList!![position]
    }

    var model: SelectChildModel = SelectChildModel()
    var childLoginModel: ChildLoginModel = ChildLoginModel()


    /**
     * Each call starts a new request and returns a fresh LiveData, so observe the object returned
     * by this call.
     */
    fun login(): LiveData<Pair<BaseResponseModel<Result>, String?>> {
        return SelectedChildRepo.getInstance().callChildLoginApi(
            childLoginModel.password,
            childLoginModel.child_id,
            childLoginModel.parent_id
        )
    }

    fun login2(): LiveData<Pair<BaseResponseModel<Result>, String?>> {
        return SelectedChildRepo.getInstance()
            .callChildLoginApi2(childLoginModel.child_id, childLoginModel.parent_id)
    }

    /**
     * The only request here that takes nothing from childLoginModel.
     */
    fun lessonCount(): LiveData<Pair<BaseResponseModel<ArrayList<LessonsModel>>, String?>> {
        return SelectedChildRepo.getInstance()
            .callLessonCountApi()
    }

    fun deleteChild(): LiveData<Pair<BaseResponseModel<DeleteChildModel>, String?>> {
        return SelectedChildRepo.getInstance()
            .deleteChildRepo(childLoginModel.parent_id, childLoginModel.child_id)
    }


}
