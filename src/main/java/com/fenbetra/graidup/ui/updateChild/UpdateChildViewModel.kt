/*
 * Backs the edit-child screen: model holds the form, callUpdateChildApi sends it as a multipart
 * form, and callgetClassesApi fetches the class list. Each call returns a new LiveData, so a
 * screen must observe the one returned by the call it made. The class list then flows back through
 * setItems into the single ClassesAdapter that getAdapter creates, and getItem reads positions
 * from that same list.
 */
package com.fenbetra.graidup.ui.updateChild

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.utils.Util
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * The edit-child screen's state and calls, as RegisterChildViewModel is for a new child. Each call
 * posts once: the reply on success, or null with the error text.
 */
class UpdateChildViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Filled by the screen before callUpdateChildApi, which reads it when building the body.
     */
    var model = UpdateChildModel()

    /*update child api*/
    fun callUpdateChildApi(): LiveData<Pair<BaseResponseModel<UpdatechildMod>?, String>> {
        val data = MutableLiveData<Pair<BaseResponseModel<UpdatechildMod>?, String>>()

        val multiPartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        // A camera image is uploaded as a PNG file part; otherwise the avatar URL is sent.
        if (model.isFromCamera) {
            // Here image_url holds a file path; the file is read when the request is sent, so it
            // must still exist then.
            val file = File(model.image_url)
            multiPartBody.addFormDataPart(
                "image_url",
                file.name,
                RequestBody.create(MediaType.parse("image/png"), file)
            )
        } else {
            multiPartBody.addFormDataPart("image_url", model.image_url)
        }
        // The ids are read through .value and sent in their text form.
        multiPartBody.addFormDataPart("parent_id", model.parent_id.value.toString())
        multiPartBody.addFormDataPart("child_id", model.child_id.value.toString())
        multiPartBody.addFormDataPart("name", model.name)
        multiPartBody.addFormDataPart("classess_id", model.classes_id.value.toString())

        // Makes a new service instance per call. postValue delivers the enqueued reply to
        // observers on the main thread, whichever thread the callback runs on.
        APIClient.getClient().create(ApiEndpoints::class.java).updateChild(multiPartBody.build())
            .enqueue(object : Callback<BaseResponseModel<UpdatechildMod>> {
                override fun onFailure(call: Call<BaseResponseModel<UpdatechildMod>>, t: Throwable) {
                    Util.hideProgressBar()
                    data.postValue(Pair(null, t.message.toString()))
                }

                override fun onResponse(
                    call: Call<BaseResponseModel<UpdatechildMod>>,
                    response: Response<BaseResponseModel<UpdatechildMod>>
                ) {
                    Util.hideProgressBar()
                    val resp = response.body()
                    // Success needs a parsed body whose status is the string "true". Any other
                    // status, or a non-2xx reply with no body, posts null with the service's
                    // message or the HTTP reason text.
                    if (resp != null && resp.status == "true") {
                        data.postValue(Pair(resp, resp.message))
                    } else {
                        data.postValue(Pair(null, resp?.message ?: response.message()))
                    }
                }
            })
        return data
    }

    /*get classes api*/
    fun callgetClassesApi(): LiveData<Pair<ArrayList<ClassesResponses>?, String>> {
        val data = MutableLiveData<Pair<ArrayList<ClassesResponses>?, String>>()

        APIClient.getClient().create(ApiEndpoints::class.java).getClassList()
            .enqueue(object : Callback<BaseResponseModel<ArrayList<ClassesResponses>>> {
                override fun onFailure(
                    call: Call<BaseResponseModel<ArrayList<ClassesResponses>>>,
                    t: Throwable
                ) {
                    Util.hideProgressBar()
                    data.postValue(Pair(null, t.message.toString()))
                }

                override fun onResponse(
                    call: Call<BaseResponseModel<ArrayList<ClassesResponses>>>,
                    response: Response<BaseResponseModel<ArrayList<ClassesResponses>>>
                ) {
                    Util.hideProgressBar()
                    val resp = response.body()
                    if (resp != null && resp.status == "true") {
                        // On success only the list is posted, with an empty message.
                        data.postValue(Pair(resp.result, ""))
                    } else {
                        data.postValue(Pair(null, resp?.message ?: response.message()))
                    }
                }
            })
        return data
    }

    /**
     * Shared by getAdapter, setItems and getItem; both stay null until getAdapter and setItems
     * have run.
     */
    private var classesAdapter: ClassesAdapter? = null
    private var classesList: ArrayList<ClassesResponses>? = null

    /**
     * Built once; listeners passed on later calls are ignored.
     */
    fun getAdapter(listener: OnClickListener): ClassesAdapter {
        if (classesAdapter == null) {
            classesAdapter = ClassesAdapter(listener)
        }
        return classesAdapter!!
    }

    /**
     * setItems must have run first. position indexes the list given there; for example, position 2
     * of five classes is the third.
     */
    fun getItem(position: Int): ClassesResponses {
        return classesList!![position]
    }

    fun setItems(classesList: ArrayList<ClassesResponses>) {
        this.classesList = classesList
        // getAdapter must have run first, since the adapter is created only there.
        classesAdapter!!.setItems(classesList)
    }
}
