/*
 * Lets the user edit a child's profile by entering a name, picking a class from a server-fetched
 * list shown in a dialog, and choosing one of three avatar images or a cropped photo. onCreate
 * calls initClasses, which builds the binding and view model, starts the classes request and
 * preloads the avatar URLs. Every choice is written into updateViewModel.model, the shared state
 * that validateFields reads when submit is tapped. After a successful update the returned children
 * are stored through LoginRepo, the home screen opens and this activity finishes.
 */
package com.fenbetra.graidup.ui.updateChild

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivityUpdateChildBinding
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.utils.BindingAdapters
import com.fenbetra.graidup.utils.Util

/**
 * Acts both as the Android view click listener and as the project OnClickListener, whose
 * onClick(position) receives class selections from the adapter.
 */
class ActivityUpdateChild : AppCompatActivity(), View.OnClickListener, OnClickListener {
    private lateinit var activityUpdateChildBinding: ActivityUpdateChildBinding
    private lateinit var updateViewModel: UpdateChildViewModel
    private lateinit var prefManager: PrefManager
    private lateinit var classesAdapter: ClassesAdapter
    /**
     * Assigned only inside showClassDialog, and onClick(position) dismisses it, so a selection
     * callback needs the dialog to have been shown first or the lateinit access throws.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * Filled from the update response just before it is handed to LoginRepo.
     */
    lateinit var childList: ArrayList<ChildsItem>


    /**
     * Creates the adapter, with this activity as its item callback, before the request starts, so
     * showClassDialog has an adapter to attach even while the list is still loading. The progress
     * bar stays up until the LiveData emits. A pair whose first value is null counts as failure
     * and its second value is shown as a toast; otherwise the list goes to the view model, which
     * feeds the adapter.
     */
    private fun getClasses() {
        classesAdapter = updateViewModel.getAdapter(this)
        Util.showProgressBar(this, "Loading. Please Wait..")
        updateViewModel.callgetClassesApi().observe(this, Observer {
            Util.hideProgressBar()
            it?.apply {
                if (it.first == null) {
                    Util.showToast(this@ActivityUpdateChild, it.second)
                } else {
                    Util.hideProgressBar()
                    updateViewModel.setItems(it.first as ArrayList<ClassesResponses>)
                }
            }
        })
    }

    private fun initClasses() {
        // The binding must exist before any view is touched. setView and setViewModel supply the
        // layout's variables, and the lifecycle owner lets bound LiveData fields such as
        // class_name refresh the UI.
        activityUpdateChildBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_update_child)
        activityUpdateChildBinding.setView(this)
        activityUpdateChildBinding.setLifecycleOwner(this)
        updateViewModel = ViewModelProviders.of(this).get(UpdateChildViewModel::class.java)
        activityUpdateChildBinding.setViewModel(updateViewModel)
        prefManager = PrefManager.getInstance(this)
        getClasses()
        // Each avatar URL is a static path appended to APIClient.BASE_URL, and image_url starts at
        // a fourth static path until an avatar or a crop replaces it.
        updateViewModel.model.avatar1 = APIClient.BASE_URL + "assets/uploads/staticImages/k1.png"
        updateViewModel.model.avatar2 = APIClient.BASE_URL + "assets/uploads/staticImages/k2.png"
        updateViewModel.model.avatar3 = APIClient.BASE_URL + "assets/uploads/staticImages/k3.png"
        activityUpdateChildBinding.notifyChange()
        updateViewModel.model.image_url = APIClient.BASE_URL + "assets/uploads/staticImages/kchild.png"
        // A saved child name prefills the field; an empty stored name leaves the model's name as
        // it was.
        if (prefManager.getString(PreferenceConstants.CHILD_NAME).toString() != "") {
            updateViewModel.model.name =
                prefManager.getString(PreferenceConstants.CHILD_NAME).toString()
        }
        // The large preview ivUser first shows avatar1, while each small avatar view shows its own
        // URL.
        setImage(
            updateViewModel.model.avatar1,
            activityUpdateChildBinding.ivUser
        )
        setImage(
            updateViewModel.model.avatar1,
            activityUpdateChildBinding.ivAvatar1
        )
        setImage(
            updateViewModel.model.avatar2,
            activityUpdateChildBinding.ivAvatar2
        )
        setImage(
            updateViewModel.model.avatar3,
            activityUpdateChildBinding.ivAvatar3
        )
        activityUpdateChildBinding.ivTakePicture.setOnClickListener(this)
        activityUpdateChildBinding.ivAvatar1.setOnClickListener(this)
        activityUpdateChildBinding.ivAvatar2.setOnClickListener(this)
        activityUpdateChildBinding.ivAvatar3.setOnClickListener(this)
        // Submit and the class field are wired through findViewById instead of the binding.
        findViewById<AppCompatImageView>(R.id.btnSubmit).setOnClickListener(this)
        findViewById<TextInputEditText>(R.id.etClass).setOnClickListener(this)


    }

    /**
     * Loads the URL through BindingAdapters, then calls notifyChange so that every binding
     * expression is evaluated again.
     */
    private fun setImage(url: String, view: ImageView) {
        BindingAdapters.setImageUrl(view, url)
        activityUpdateChildBinding.notifyChange()
    }


    /**
     * InflateParams is suppressed because the dialog layout is inflated with no parent. A new
     * dialog is built on each call but reuses the single classesAdapter, so items already set by
     * getClasses appear without a new request. Touches outside do not cancel it; only the close
     * icon or a class pick dismisses it.
     */
    @SuppressLint("InflateParams")
    private fun showClassDialog() {

        val alertDialogBuilder =
            AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.fragment_classes, null)
        alertDialogBuilder.setView(view)
        val rvClass = view.findViewById<RecyclerView>(R.id.rvClasses)
        val closeClass = view.findViewById<AppCompatImageView>(R.id.iv_close)
        rvClass.adapter = classesAdapter
        rvClass.layoutManager = LinearLayoutManager(this)
        rvClass.itemAnimator = DefaultItemAnimator()
        alertDialog = alertDialogBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        closeClass.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Checks the name first and then the class, showing only the first failing message. When both
     * are present, it copies the parent and child ids from preferences into the model before
     * calling the update API. A null emission is ignored; a non-null first value counts as
     * success.
     */
    private fun validateFields() {
        if (updateViewModel.model.name.isEmpty()) {
            Util.showToast(this, "Please Enter Name")
        } else if (updateViewModel.model.class_name.value.isNullOrEmpty()) {
            Util.showToast(this, "Please Select Class")
        } else {
            Util.showProgressBar(this, "Loading. Please Wait..")
            updateViewModel.model.parent_id.value = prefManager.getString(PreferenceConstants.PARENT_ID)
            updateViewModel.model.child_id.value = prefManager.getString(PreferenceConstants.CHILD_ID)
            updateViewModel.callUpdateChildApi().observe(this, Observer {
                if (it != null) {
                    Util.hideProgressBar()
                    if (it.first != null) {
                        Util.showToast(this, "Updated Successfully")
                        childList =
                            it.first!!.result!!.childs as ArrayList<ChildsItem>

                        // Stores the returned children locally before navigating, so the home
                        // screen can read the updated list.
                        LoginRepo.getInstance(application).updateAllChild(childList)
                        startActivity(
                            Intent(
                                this@ActivityUpdateChild,
                                ActivityHome::class.java
                            ),
                            ActivityOptionsCompat.makeSceneTransitionAnimation(this@ActivityUpdateChild)
                                .toBundle()
                        )
                        // Removes this screen from the back stack, so going back from home does
                        // not return to the form.
                        finish()
                    } else {
                        Util.showToast(this, it.second)
                    }
                }
            })
        }
    }

    /**
     * Reacts only to the cropper's request code. RESULT_OK stores the local file path and sets
     * isFromCamera, the error code shows the exception message, and any other result, such as a
     * cancel, leaves the model unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri: Uri = result.uri
                    updateViewModel.model.image_url = resultUri.path!!
                    updateViewModel.model.isFromCamera = true
                    setImage(updateViewModel.model.image_url, activityUpdateChildBinding.ivUser)
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error: Exception = result.error
                    Util.showToast(this, error.message)
                }
            }
        }
    }

    /**
     * The adapter's item position indexes the view model's list; the chosen name and numeric id go
     * into the model, and the dialog then closes.
     */
    override fun onClick(position: Int) {
        val classData = updateViewModel.getItem(position)
        updateViewModel.model.class_name.value = classData.name
        updateViewModel.model.classes_id.value = classData.id.toInt()
        activityUpdateChildBinding.notifyChange()
        alertDialog.dismiss()
    }

    /**
     * Routes clicks by view id. Submit checks connectivity before validating, so offline taps only
     * show a long toast.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSubmit -> {
                if (Util.isInternetAvailable())
                    validateFields()
                else
                    Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG)
                        .show()
            }
            R.id.etClass -> {
                showClassDialog()
            }
            // Opens the crop screen with guidelines, a 1:1 aspect ratio and a minimum result size
            // of 512 by 512; its result arrives in onActivityResult.
            R.id.ivOk -> {
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                    .setMinCropResultSize(512, 512).setAspectRatio(1, 1)
                    .start(this)
            }
            // Each avatar copies its own URL into image_url and clears isFromCamera, the flag the
            // crop path sets, so the last choice made, avatar or crop, is what the model holds.
            R.id.ivAvatar1, R.id.ivAvatar2, R.id.ivAvatar3 -> {
                val modelObj = updateViewModel.model
                val imageUrl = when (view?.id) {
                    R.id.ivAvatar1 -> {
                        modelObj.image_url = modelObj.avatar1
                        modelObj.isFromCamera = false
                        modelObj.image_url
                    }
                    R.id.ivAvatar2 -> {
                        modelObj.image_url = modelObj.avatar2
                        modelObj.isFromCamera = false
                        modelObj.image_url
                    }
                    else -> {
                        modelObj.image_url = modelObj.avatar3
                        modelObj.isFromCamera = false
                        modelObj.image_url
                    }
                }
                setImage(imageUrl, activityUpdateChildBinding.ivUser)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature has to be requested before super.onCreate and before initClasses sets
        // the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        initClasses()
        // hide the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the insets controller hides the status bar.
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            // Older versions fall back to the deprecated fullscreen window flag.
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
}
