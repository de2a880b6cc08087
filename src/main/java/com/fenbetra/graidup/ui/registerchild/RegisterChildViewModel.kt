/*
 * Builds a multipart registration request from the form held in RegisterChildModel and fetches the
 * class list, both through the shared RegisterChildRepo. It also owns the ClassesAdapter and the
 * list behind it. Calls must come in order: getAdapter before setItems, and setItems before
 * getItem, because each later call dereferences state the earlier one sets.
 */
package com.fenbetra.graidup.ui.registerchild

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.ui.selectchild.Result
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class RegisterChildViewModel(application: Application) : AndroidViewModel(application) {

    var apiErrorMessage: MutableLiveData<String> = MutableLiveData()
    var model = RegisterChildModel()

    /*register child api*/
    fun callRegisterChildApi(): LiveData<Pair<BaseResponseModel<Result>, String>> {

        val multiPartBody = MultipartBody.Builder().setType(MultipartBody.FORM)


        // With fromCamera set, image_url is a local path, and the file itself is uploaded as
        // image/png under its own name. Otherwise the string is sent as a plain form field.
        if (model.fromCamera) {

            val file = File(model.image_url)
            multiPartBody.addFormDataPart(
                "image_url",
                file.name,
                RequestBody.create(MediaType.parse("image/png"), file)
            )

        } else {
            multiPartBody.addFormDataPart(
                "image_url",
                model.image_url
            )

        }


        multiPartBody.addFormDataPart("parent_id", model.parent_id.value.toString())

        multiPartBody.addFormDataPart("name", model.name)
        multiPartBody.addFormDataPart("classess_id", model.classes_id.value.toString())



        return RegisterChildRepo.getInstance(getApplication())
            .callRegisterChildApi(multiPartBody.build())
    }

    /*get classes api*/
    fun callgetClassesApi(): LiveData<Pair<ArrayList<ClassesResponse>, String>> {

        return RegisterChildRepo.getInstance(getApplication()).callgetClassesApi()
    }

    private var classesAdapter: ClassesAdapter? = null
    private var classesList: ArrayList<ClassesResponse>? = null

    /**
     * The adapter is created once with the first listener; later listeners are ignored and the
     * same adapter is returned.
     */
    fun getAdapter(listener: OnClickListener): ClassesAdapter {
        if (classesAdapter == null) {
            classesAdapter = ClassesAdapter(listener)
        }
        return classesAdapter!!
    }

    fun getItem(position: Int): ClassesResponse {
        return classesList!![position]
    }


    /**
     * Keeps the same list that the adapter shows, so a position reported by a click indexes
     * matching data in getItem.
     */
    fun setItems(classesList: ArrayList<ClassesResponse>) {
        this.classesList = classesList
        classesAdapter!!.setItems(classesList)
    }
}
