/*
 * Builds a multipart form from the shared AgentModel, hands it to the AgentRepo singleton and
 * returns the LiveData that the repository gives back. Callers must fill model before calling
 * either API method, because both read its fields when the call is made. The two methods send the
 * same nine form fields and differ only in which repository method receives the body.
 * apiErrorMessage is a separate channel that the screen writes failure text into.
 */
package com.fenbetra.graidup.ui.agent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetra.graidup.network.BaseResponseModel
import okhttp3.MultipartBody

class AgentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts empty, and nothing in this class posts to it, so only a caller can set its value.
     */
    var apiErrorMessage: MutableLiveData<String>
    /**
     * Held for the ViewModel's lifetime, so values one screen sets survive configuration changes
     * until they are overwritten.
     */
    var model: AgentModel = AgentModel()

    init {
        apiErrorMessage = MutableLiveData<String>()
    }

    fun callAgentApi(): LiveData<Pair<BaseResponseModel<AgentResponse>, String>> {

        //Create Request Body
        val requestMultipartBodyBuilder = MultipartBody.Builder()
        // FORM gives the multipart/form-data content type, and the part names below match
        // AgentResponse's JSON keys.
        requestMultipartBodyBuilder.setType(MultipartBody.FORM)
        requestMultipartBodyBuilder.addFormDataPart("user_id", model.userID)
        requestMultipartBodyBuilder.addFormDataPart("user_name", model.userName)
        requestMultipartBodyBuilder.addFormDataPart("email", model.email)
        requestMultipartBodyBuilder.addFormDataPart("phone", model.phone)
        requestMultipartBodyBuilder.addFormDataPart("amount", model.amount)
        requestMultipartBodyBuilder.addFormDataPart("start_date", model.startDate)
        requestMultipartBodyBuilder.addFormDataPart("end_date", model.endDate)
        requestMultipartBodyBuilder.addFormDataPart("ref_no", model.refNo)
        requestMultipartBodyBuilder.addFormDataPart("paid", model.paid)

        //Get instance in repository
        return AgentRepo.getInstance(getApplication<Application>()).callAgentApi(requestMultipartBodyBuilder.build())

    }

    fun callSlydeApi(): LiveData<Pair<BaseResponseModel<AgentResponse>, String>> {

        //Create Request Body
        val requestMultipartBodyBuilder = MultipartBody.Builder()
        // Same body as callAgentApi; only the repository method called below differs.
        requestMultipartBodyBuilder.setType(MultipartBody.FORM)
        requestMultipartBodyBuilder.addFormDataPart("user_id", model.userID)
        requestMultipartBodyBuilder.addFormDataPart("user_name", model.userName)
        requestMultipartBodyBuilder.addFormDataPart("email", model.email)
        requestMultipartBodyBuilder.addFormDataPart("phone", model.phone)
        requestMultipartBodyBuilder.addFormDataPart("amount", model.amount)
        requestMultipartBodyBuilder.addFormDataPart("start_date", model.startDate)
        requestMultipartBodyBuilder.addFormDataPart("end_date", model.endDate)
        requestMultipartBodyBuilder.addFormDataPart("ref_no", model.refNo)
        requestMultipartBodyBuilder.addFormDataPart("paid", model.paid)

        //Get instance in repository
        return AgentRepo.getInstance(getApplication<Application>()).callslydeApi(requestMultipartBodyBuilder.build())

    }
}
