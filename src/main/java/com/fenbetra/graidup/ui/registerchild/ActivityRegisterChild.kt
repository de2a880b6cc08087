/*
 * Registers a child for the signed-in parent. The screen loads the class list into an adapter
 * shown in a dialog, and lets the user choose a photo, either a cropped picked image or one of
 * three server avatars. On submit it validates the name and class before calling the register API.
 * The click handlers and the crop result all write to registerViewModel.model, and setImage shows
 * the chosen picture. initClasses must run first, because it creates the binding, view model,
 * prefs and adapter that every other method uses.
 */
package com.fenbetra.graidup.ui.registerchild

import android.annotation.SuppressLint
import android.content.Intent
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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivityRegisterChildBinding
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.ui.selectchild.Result
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.utils.BindingAdapters
import com.fenbetra.graidup.utils.Util

class ActivityRegisterChild : AppCompatActivity(), View.OnClickListener, OnClickListener {

    private lateinit var activityRegisterChildBinding: ActivityRegisterChildBinding
    private lateinit var registerViewModel: RegisterChildViewModel
    private lateinit var classesAdapter: ClassesAdapter
    private lateinit var prefManager: PrefManager
    /**
     * Assigned only in showClassDialog and dismissed in onClick(position), so a class can be
     * picked only after that dialog has been created, or the lateinit access throws.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Filled from the registration reply and then written to local storage.
     */
    lateinit var childList: ArrayList<ChildsItem>

    private fun getClasses() {
        // The adapter exists before the reply arrives, so showClassDialog can attach it even while
        // the request is still running.
        classesAdapter = registerViewModel.getAdapter(this)

        findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.VISIBLE
        registerViewModel.callgetClassesApi()
            .observe(this) {
                // The loader is hidden on every emission, including a null one.
                findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                if (it != null) {
                    // A message means the request failed, and it is shown; a successful reply
                    // carries the class list and an empty message.
                    if (it.second.isNotEmpty()) {
                        Util.showToast(this, it.second)
                    } else {
                        findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                        // The first half of the pair is the class list that the view model serves
                        // to getItem.
                        registerViewModel.setItems(it.first)
                    }
                }
            }
    }

    private fun initClasses() {
        // Inflating through DataBindingUtil also sets the content view, which must happen before
        // any findViewById call below.
        activityRegisterChildBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_child)
        activityRegisterChildBinding.view = this
        activityRegisterChildBinding.lifecycleOwner = this
        // The view model is scoped to this activity, so its model keeps its values across
        // configuration changes.
        registerViewModel = ViewModelProviders.of(this).get(RegisterChildViewModel::class.java)
        activityRegisterChildBinding.viewModel = registerViewModel
        prefManager = PrefManager.getInstance(this)
        getClasses()
        // The three avatar choices are absolute URLs built from the API base URL.
        registerViewModel.model.avatar1 = APIClient.BASE_URL + "assets/uploads/staticImages/k1.png"
        registerViewModel.model.avatar2 = APIClient.BASE_URL + "assets/uploads/staticImages/k2.png"
        registerViewModel.model.avatar3 = APIClient.BASE_URL + "assets/uploads/staticImages/k3.png"
        activityRegisterChildBinding.notifyChange()
        // The default image_url holds until the user picks an avatar or crops a photo.
        registerViewModel.model.image_url = APIClient.BASE_URL + "assets/uploads/staticImages/kchild.png"
        setImage(registerViewModel.model.avatar1, activityRegisterChildBinding.ivUser)
        setImage(registerViewModel.model.avatar1, activityRegisterChildBinding.ivAvatar1)
        setImage(registerViewModel.model.avatar2, activityRegisterChildBinding.ivAvatar2)
        setImage(registerViewModel.model.avatar3, activityRegisterChildBinding.ivAvatar3)
        // All these clicks go to onClick(View), which branches on the view id.
        activityRegisterChildBinding.ivTakePicture.setOnClickListener(this)
        activityRegisterChildBinding.ivAvatar1.setOnClickListener(this)
        activityRegisterChildBinding.ivAvatar2.setOnClickListener(this)
        activityRegisterChildBinding.ivAvatar3.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.btnSubmit).setOnClickListener(this)
        findViewById<TextInputEditText>(R.id.etClass).setOnClickListener(this)
    }

    /**
     * Loads the URL or file path into the view, then rebinds so the layout picks up the model
     * changes.
     */
    private fun setImage(url: String, view: ImageView) {
        BindingAdapters.setImageUrl(view, url)
        activityRegisterChildBinding.notifyChange()
    }

    @SuppressLint("InflateParams")
    private fun showClassDialog() {
        val builder = AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog)
        val inflater = this.layoutInflater
        // The view is inflated with no parent because the dialog supplies its own container, which
        // is why the lint warning is suppressed.
        val dialogView: View = inflater.inflate(R.layout.fragment_classes, null)
        builder.setView(dialogView)
        val classesRecycler = dialogView.findViewById<RecyclerView>(R.id.rvClasses)
        val ivClose = dialogView.findViewById<AppCompatImageView>(R.id.iv_close)

        // The same adapter is reused each time the dialog opens, while the dialog itself is
        // rebuilt and the alertDialog field is overwritten.
        classesRecycler.adapter = classesAdapter

        classesRecycler.layoutManager = LinearLayoutManager(this)
        classesRecycler.itemAnimator = DefaultItemAnimator()

        alertDialog = builder.create()
        // The window feature must be requested before show, or the dialog keeps its title area.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside does not close it, so it closes through the close icon, the back key or
        // a class pick.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        ivClose.setOnClickListener { alertDialog.dismiss() }
    }

    private fun validateFields() {
        // The checks run in order and only the first failure is reported: with an empty name and
        // no class, only "Please Enter Name" appears.
        when {
            registerViewModel.model.name.isEmpty() -> {
                Util.showToast(this, "Please Enter Name")
            }
            registerViewModel.model.class_name.value.isNullOrEmpty() -> {
                Util.showToast(this, "Please Select Class")
            }
            else -> {
                findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.VISIBLE
                // The parent id from preferences goes into the model just before the request, so
                // the API call sends it.
                registerViewModel.model.parent_id.value = prefManager.getString(PreferenceConstants.PARENT_ID)
                registerViewModel.callRegisterChildApi().observe(this){
                    if (it != null) {
                        // A null reply leaves the loader showing.
                        findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                        // Status is compared as the string "true", not as a boolean.
                        if (it.first.status == "true") {
                            Util.showToast(this, it.second)
                            val results:Result=it.first.result

                            childList= results.childs as ArrayList<ChildsItem>
                            // With an empty child list, the success toast still shows but the user
                            // stays on this screen.
                            if(childList.size>0){
                                // Existing children are deleted before the new list is inserted,
                                // so the stored set matches the server reply.
                                LoginRepo.getInstance(application)!!.deleteAllChild()
                                LoginRepo.getInstance(application)!!.insertAllChild(childList)
                                PrefManager.getInstance(applicationContext)!!.putBoolean(PreferenceConstants.FIRSTCHECK,true)
                                val intent = Intent(this, ActivityHome::class.java)
                                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                                // Finishing after the start keeps the back key from returning
                                // here.
                                finish()
                            }
                        } else {
                            findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                            Util.showToast(this, it.second)
                            registerViewModel.apiErrorMessage.value = it.second
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop request is handled, and a cancelled crop matches neither branch, so it
        // changes nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    // Stores the cropped file's local path. fromCamera marks that image_url is a
                    // file rather than an avatar URL.
                    registerViewModel.model.image_url = result.uri.path!!
                    registerViewModel.model.fromCamera = true
                    setImage(registerViewModel.model.image_url, activityRegisterChildBinding.ivUser)
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    Util.showToast(this, result.error.message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before the content view is set, which initClasses
        // does.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        initClasses()
        // On API 30 and above the status bar is hidden through the insets controller, and older
        // versions use the fullscreen flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Called by the class adapter with the tapped row's position, which indexes the view model's
     * list.
     */
    override fun onClick(position: Int) {
        val item = registerViewModel.getItem(position)
        registerViewModel.model.class_name.value=item.name
        // The id arrives as a string and is parsed, so "12" becomes 12, and a non-numeric id
        // throws NumberFormatException.
        registerViewModel.model.classes_id.value=item.id.toInt()
        activityRegisterChildBinding.notifyChange()
        alertDialog.dismiss()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivTakePicture -> {
                // Opens the cropper with a square 1:1 frame and a result of at least 512 by 512.
                // The outcome returns through onActivityResult.
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setMinCropResultSize(512, 512)
                    .setAspectRatio(1, 1).start(this)
            }
            R.id.ivAvatar1 -> {
                // Picking an avatar replaces any cropped photo and clears fromCamera.
                registerViewModel.model.image_url = registerViewModel.model.avatar1
                registerViewModel.model.fromCamera = false
                setImage(registerViewModel.model.image_url, activityRegisterChildBinding.ivUser)
            }
            R.id.ivAvatar2 -> {
                registerViewModel.model.image_url = registerViewModel.model.avatar2
                registerViewModel.model.fromCamera = false
                setImage(registerViewModel.model.image_url, activityRegisterChildBinding.ivUser)
            }
            R.id.ivAvatar3 -> {
                registerViewModel.model.image_url = registerViewModel.model.avatar3
                registerViewModel.model.fromCamera = false
                setImage(registerViewModel.model.image_url, activityRegisterChildBinding.ivUser)
            }
            R.id.btnSubmit -> {
                // Connectivity is checked before validation, so offline taps show only the
                // connection toast.
                if (Util.isInternetAvailable()) {
                    validateFields()
                } else {
                    Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG).show()
                }
            }
            R.id.etClass -> {
                showClassDialog()
            }
        }
    }
}
