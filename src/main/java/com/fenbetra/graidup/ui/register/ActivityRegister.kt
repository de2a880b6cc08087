/*
 * Drives sign-up of a parent account. A phone number is checked and sent to Firebase phone auth,
 * and the SMS code, typed or auto-retrieved, is used to sign in. Name, email and picture are then
 * posted to the register API. Firebase results come back through one shared callbacks object,
 * whose stored verification id and resend token are read by the later verify and resend clicks.
 * currentStep, the stepper and the page visibility move forward together at each stage. A
 * successful register or fallback login writes parent data to PrefManager, asks another endpoint
 * for the subscription end date, and opens the next screen.
 */
package com.fenbetra.graidup.ui.register

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivityRegisterBinding
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.Support
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.login.LoginResponse
import com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild
import com.fenbetra.graidup.utils.BackgroundMusicService
import com.fenbetra.graidup.utils.BindingAdapters
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.Util
import com.fenbetra.graidup.utils.VoiceOverService
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_register.*
import org.json.JSONObject

/**
 * Registration flow in three pages that share one three-step stepper (vStep): page1 takes the
 * phone number, page2 the SMS code, and page3 the name, email and picture. currentStep holds the
 * stepper's current index.
 */
class ActivityRegister : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in myBind; it must exist before the view references used in init are read.
     */
    private lateinit var activityRegisterBinding: ActivityRegisterBinding;
    private lateinit var registerViewModel: RegisterViewModel;
    private lateinit var prefManager: PrefManager;
    private lateinit var alertDialog: AlertDialog;
    /**
     * Filled by onCodeSent and read by myVerify to build a credential from the typed code.
     */
    private var mVerificationId: String? = null;
    private var fAuth: FirebaseAuth? = null;
    private val TAG = "AUTHENTICATE";
    /**
     * Set by myAuth from the picker and reused as is by the resend click.
     */
    var phoneNumber = "";
    /**
     * Progress dialog shown by both verification paths; signCredential's listener dismisses it, so
     * it has to be assigned before signCredential runs.
     */
    var vDialog: AlertDialog? = null
    /**
     * Index into the three steps of vStep; each stage raises it while it is below stepCount - 1,
     * and once it reaches that index vStep.done(true) is called instead.
     */
    private var currentStep = 0;
    /**
     * Token from the latest onCodeSent, passed back when the user asks for a resend.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Only assigned in myLogin, from the login response's children.
     */
    private lateinit var childList: ArrayList<ChildsItem>
    /**
     * Created once in init and passed to every verifyPhoneNumber call, including resends.
     */
    private var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null;
    private fun countTimer() {
        // Counts down 60 s in 1 s ticks to match the 60 s timeout given to verifyPhoneNumber. For
        // example, 59400 ms left shows "59", because integer division drops the fraction. A timer
        // already running is cancelled, so one count shows.
        countDown?.cancel()
        countDown = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resender.setText((millisUntilFinished / 1000).toString());
            }

            override fun onFinish() {
                resender.setText("Resend sms");
            }
        }.start();
    }

    private var countDown: CountDownTimer? = null;

    private fun myBind() {

        //Inflating the view with binding
        activityRegisterBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_register
        )
        //Setting the view and ViewModel to dataBinding
        activityRegisterBinding.view = this
        activityRegisterBinding.lifecycleOwner = this
        // ViewModelProviders.of returns the same RegisterViewModel across configuration changes,
        // so the model's values survive a rotation.
        registerViewModel = ViewModelProviders.of(this)[RegisterViewModel::class.java]
        activityRegisterBinding.viewModel = registerViewModel
        prefManager = PrefManager.getInstance(this)

        // The three stock avatars are URLs under APIClient.BASE_URL; notifyChange afterwards makes
        // the layout reread the model.
        registerViewModel.model.avatar1 =
            APIClient.BASE_URL + "assets/uploads/staticImages/k1.png"
        registerViewModel.model.avatar2 =
            APIClient.BASE_URL + "assets/uploads/staticImages/k2.png"
        registerViewModel.model.avatar3 =
            APIClient.BASE_URL + "assets/uploads/staticImages/k3.png"
        activityRegisterBinding.notifyChange()

        // avatar1 is the default picture, so image_url has a value even if the user never picks
        // one.
        registerViewModel.model.image_url = registerViewModel.model.avatar1
        setImage(registerViewModel.model.avatar1, ivUser)

        setImage(registerViewModel.model.avatar1, ivAvatar1)
        setImage(registerViewModel.model.avatar2, ivAvatar2)
        setImage(registerViewModel.model.avatar3, ivAvatar3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before content is set, and init sets the content view
        // through myBind, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState)
        init()


        // Android 11 (API 30) and later hide the status bar through the insets controller; older
        // versions use the full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        countTimer()
        // LinkMovementMethod makes links inside tx_web's text respond to taps.
        findViewById<AppCompatTextView>(R.id.tx_web).setMovementMethod(LinkMovementMethod.getInstance())

    }


    private fun init() {
        // myBind must run first, because it sets the content view that the view references below
        // read.
        myBind()
        fAuth = FirebaseAuth.getInstance()
        // Links etMobile to ccp; myAuth later reads the full number from ccp.
        ccp!!.registerCarrierNumberEditText(etMobile)
        // The stepper has three steps, one per page, and starts on the first.
        vStep!!.stepsNumber = 3
        vStep!!.go(0, true)
        ivTakePicture!!.setOnClickListener(this)
        ivAvatar1!!.setOnClickListener(this)
        ivAvatar2!!.setOnClickListener(this)
        ivAvatar3!!.setOnClickListener(this)
        btnFinish!!.setOnClickListener(this);
        next!!.setOnClickListener(this);
        continuous!!.setOnClickListener(this);
        resender!!.setOnClickListener(this);
        findViewById<LottieAnimationView>(R.id.chat)
            .setOnClickListener(View.OnClickListener { view: View? -> this.showOptionsDialog() })
        page1!!.visibility = View.VISIBLE
        // Firebase reports phone verification here. onCodeSent fires when an SMS goes out.
        // onVerificationCompleted fires when the code is verified without typing, and then signs
        // in directly, skipping the manual entry on page2.
        mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            override fun onVerificationCompleted(credential: PhoneAuthCredential) {


                val inflater = layoutInflater


                val view = inflater.inflate(R.layout.verification, null)


                val builder2 = AlertDialog.Builder(this@ActivityRegister)


                builder2.setView(view)


                builder2.setCancelable(false)


                vDialog = builder2.create()
                (vDialog as AlertDialog).show()
                signCredential(credential)
            }

            // Failure only shows a toast and logs the cause; the pages do not change, so the user
            // stays on page2 and can resend.
            override fun onVerificationFailed(e: FirebaseException) {
                Toast.makeText(this@ActivityRegister, "Verification Failed", Toast.LENGTH_SHORT)
                    .show()
                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    Log.d(TAG, "Invalid credential: " + e.localizedMessage)
                } else if (e is FirebaseTooManyRequestsException) {
                    // SMS quota exceeded
                    Log.d(TAG, "SMS Quota exceeded.")
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                // Both values are kept for the later code check and for resending.
                mVerificationId = verificationId
                resendToken = token
            }
        }
        countTimer();
    }

    //--------------- Actual Logic ---------------//
    private fun myAuth() {

        // The number is read again from the picker on each tap of next.
        phoneNumber = ccp!!.fullNumberWithPlus
        txt_number!!.text = phoneNumber

        if (TextUtils.isEmpty(phoneNumber)) {
            etMobile!!.error = "Enter a Phone Number"
            etMobile!!.requestFocus()
        } else if (phoneNumber.length < 10) {
            etMobile!!.error = "Please enter a valid phone"
            etMobile!!.requestFocus()
        } else {

            // Advance rule shared by every stage: below the last index the stepper moves forward,
            // at the last index it is marked done.
            if (currentStep < vStep!!.stepCount - 1) {
                currentStep++;
                vStep!!.go(currentStep, true);
            } else {
                vStep!!.done(true);
            }

            if (currentStep < vStep!!.stepCount - 1) {
                currentStep++;
                vStep!!.go(currentStep, true);
            } else {
                vStep!!.done(true);
            }
            // Page2 is shown before the SMS request is made, so the code field is ready while
            // Firebase works.
            page1!!.visibility = View.GONE
            page2!!.visibility = View.VISIBLE
            page3!!.visibility = View.GONE
            // The 60 s timeout matches countTimer; this activity is passed as the host, and every
            // outcome goes to mCallbacks.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,
                60L,
                TimeUnit.SECONDS,
                this,
                mCallbacks!!
            )
        }
    }

    private fun myFinish() {


        if (currentStep < vStep!!.stepCount - 1) {
            currentStep++;
            vStep!!.go(currentStep, true);
        } else {
            vStep!!.done(true);
        }

        // The first failing check picks the message; for example, name "Ann" with email "" gives
        // "Please Enter A Valid Email". When all checks pass, onSend runs and the return skips the
        // toast.
        val message = when {
            registerViewModel.model.name.isEmpty() -> "Please Enter Name"
            registerViewModel.model.email.isEmpty() -> "Please Enter A Valid Email"
            !(Util.isValidEmail(registerViewModel.model.email)) -> "Please Enter A Valid Email"
            else -> {
                onSend();
                return;
            }
        }
        Util.showToast(this@ActivityRegister, message);
    }

    private fun myLogin() {

        // callLoginApi2's LiveData delivers a Pair: first holds the parsed response or null, and
        // second holds a message shown to the user.
        registerViewModel.callLoginApi2().observe(this) {

            // A null value is ignored, and the progress stays up until a real result arrives.
            if (it == null) {
                return@observe
            } else {
                Util.hideProgressBar()
            }

            if (it.first != null) {

                val response = it.first as BaseResponseModel

                // status is compared with the string "true", not read as a boolean.
                if ("true" == response.status) {

                    val s = response.result as LoginResponse?

                    prefManager.putString(PreferenceConstants.PARENT_ID, s?.id.toString())
                    // CheckSubscription starts right after PARENT_ID is stored and runs in the
                    // background.
                    CheckSubscription(s?.id.toString())

                    prefManager.putString(PreferenceConstants.PARENT_EMAIL, s?.email!!)

                    prefManager.putString(PreferenceConstants.PARENT_PHONE, s?.mobile!!)

                    childList = s?.childs as ArrayList<ChildsItem>
                    Util.showToast(this, it.second)

                    // With children, the local child table is replaced (all deleted, then the new
                    // list inserted) and Home opens; with none, the user is sent to add a child.
                    if (childList.size > 0) {


                        LoginRepo.getInstance(application).deleteAllChild()
                        LoginRepo.getInstance(application).insertAllChild(childList)
                        PrefManager.getInstance(applicationContext)
                            .putBoolean(PreferenceConstants.FIRSTCHECK, true)

                        // The image URL is passed both as an intent extra and stored in
                        // PrefManager.
                        val intent = Intent(application, ActivityHome::class.java)
                        intent.putExtra("image", s?.image_url)
                        prefManager.putString(
                            PreferenceConstants.PARENT_IMAGE,
                            s?.image_url!!
                        )
                        prefManager.putString(
                            PreferenceConstants.PARENT_EMAIL,
                            s?.email!!
                        )
                        prefManager.putString(
                            PreferenceConstants.PARENT_PHONE,
                            s?.mobile!!
                        )
                        startActivity(intent)
                    } else {

                        val intent = Intent(this, ActivityRegisterChild::class.java)
                        startActivity(intent)
                    }

                    // The activity finishes on both branches, so Back does not return to
                    // registration.
                    finish()
                } else {
                    // On failure, the loading animation started by onSend is hidden and the server
                    // message is shown.
                    findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                    Util.showToast(this, it.second)
                }
            } else {
                findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
            }
        }
    }

    private fun myVerify() {

        val code = vPin!!.text.toString();
        if (code.isEmpty()) {
            Toast.makeText(this, "Enter verification code", Toast.LENGTH_SHORT).show()
        } else {


            val inflater = layoutInflater


            val view = inflater.inflate(R.layout.verification, null)


            val builder = AlertDialog.Builder(this)


            builder.setView(view)


            builder.setCancelable(false)


            vDialog = builder.create()
            (vDialog as AlertDialog).show()

            // getCredential pairs the id from onCodeSent with the typed code. An exception thrown
            // while building or submitting the credential shows the wrong-code toast.
            try { //verifying the code entered manually
                val credential = PhoneAuthProvider.getCredential(mVerificationId.toString(), code);
                signCredential(credential);
            } catch (e: Exception) {
                Toast.makeText(this, "Verification Code is wrong, try again", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun onSend() {


        // ANDROID_ID is sent as device_token. The chosen picture is stored before the call, so it
        // is in PrefManager whatever the API replies.
        val androidId =
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        prefManager.putString(PreferenceConstants.PARENT_IMAGE, registerViewModel.model.image_url)
        registerViewModel.model.device_token = androidId

        // Shows the loading animation, which is hidden again once a non-null result arrives.
        idisplay.visibility = View.VISIBLE

        registerViewModel.callRegisterApi().observe(this) {


            if (it == null) {
                return@observe
            }

            findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
            // A non-null first means success and holds a RegisterResponse.
            if (it.first != null) {


                val registerResponse = it.first as RegisterResponse

                Util.showToast(this, it.second)

                prefManager.putString(
                    PreferenceConstants.PARENT_ID,
                    registerResponse.id.toString()
                )
                // The subscription request is asynchronous, so END_DATE may be written after the
                // next screen has opened.
                CheckSubscription(registerResponse.id.toString())
                prefManager.putString(
                    PreferenceConstants.PARENT_NAME,
                    registerResponse.name.toString()
                )
                PrefManager.getInstance(applicationContext)
                    .putBoolean(PreferenceConstants.FIRSTCHECK, true)
                val intent = Intent(this, ActivityRegisterChild::class.java)
                startActivity(intent)
                finish()
            } else if (it.second == "Email already exist") {
                myLogin()
            } else {


                Util.showToast(this, it.second)
                findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                // The message is also posted to apiErrorMessage for observers of the ViewModel.
                registerViewModel.apiErrorMessage.setValue(it.second)


            }


        }
    }


    /**
     * Loads url into view through the shared binding adapter, then notifies the binding so bound
     * views refresh.
     */
    private fun setImage(url: String, view: ImageView) {
        BindingAdapters.setImageUrl(view, url)
        activityRegisterBinding.notifyChange()
    }

    /**
     * POSTs parent_id and stores result[0].end_date under END_DATE. Any parsing problem, such as a
     * non-JSON body, a missing result array or an empty one, shows the connection toast. Network
     * errors are only logged.
     */
    private fun CheckSubscription(id: String) {

        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            APIClient.BASE_URL + "webservice/user/subscriptionEndDate/",

            Response.Listener { response ->

                try {


                    val jsonResponse = JSONObject(response)


                    val jsonArray = jsonResponse.getJSONArray("result")

                    val jsonObject = jsonArray.getJSONObject(0)

                    Log.d("MyApp", jsonObject["end_date"].toString())
                    prefManager.putString(PreferenceConstants.END_DATE, jsonObject["end_date"].toString())


                } catch (e: Throwable) {
                    Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG)
                        .show()
                    Log.e("HP", "Could not parse malformed JSON")
                }
            }, Response.ErrorListener {

                Log.d("HP V", it.toString())
            }) {
            // Volley sends these entries as form fields in the POST body.
            override fun getParams(): Map<String, String> {


                val params: HashMap<String, String> = HashMap<String, String>()

                params.put("parent_id", id)


                return params
            }
        }
        // A new request queue is created on each call.
        val requestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)


    }

    /**
     * Builds the help dialog from dialog_chats_options. Each of its three controls dismisses it;
     * the phone control opens the dialer on GraidupConstants.PHONE, and the chat control opens
     * Support.
     */
    private fun showOptionsDialog() {


        val builder = AlertDialog.Builder(this, R.style.NewDialog)


        val inflater = layoutInflater


        val view = inflater.inflate(R.layout.dialog_chats_options, null)


        builder.setView(view)


        val ivclose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val iv_phone: LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.iv_phone)
        val iv_chat: LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.iv_chat)


        // alertDialog is reassigned on each call, so the click handlers below dismiss the dialog
        // built here.
        alertDialog = builder.create()


        alertDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)


        alertDialog!!.setCanceledOnTouchOutside(true)


        alertDialog!!.show()


        ivclose.setOnClickListener {
            alertDialog.dismiss()

        }
        iv_phone.setOnClickListener {
            alertDialog.dismiss()
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            startActivity(
                Intent(
                    "android.intent.action.DIAL",
                    Uri.fromParts("tel", GraidupConstants.PHONE, null)
                )
            )
        }
        iv_chat.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this, Support::class.java))
        }

    }

    /**
     * Signs in with either the auto-verified or the typed credential. Binding the listener to this
     * activity means it runs on the main thread and is dropped when the activity stops.
     */
    private fun signCredential(credential: PhoneAuthCredential) {

        fAuth!!.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            try {
                // On success, the dialog closes and page3 takes the screen for the profile
                // details. On failure, the typed code is cleared so it can be entered again.
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithCredential:success");
                    (vDialog as AlertDialog).dismiss()


                    if (currentStep < vStep!!.stepCount - 1) {
                        currentStep++;
                        vStep!!.go(currentStep, true);
                    } else {
                        vStep!!.done(true);
                    }

                    page1!!.visibility = View.GONE
                    page2!!.visibility = View.GONE
                    page3!!.visibility = View.VISIBLE
                } else {
                    (vDialog as AlertDialog).dismiss()
                    Toast.makeText(
                        this@ActivityRegister,
                        "Verification Failed!!! Try Again.",
                        Toast.LENGTH_SHORT
                    ).show()
                    vPin!!.setText("");
                    Log.w(TAG, "signInWithCredential:failure", task.exception);
                }
            } catch (e: Exception) {
                Log.d(" Error", "onComplete: ${e.message}")
            }
        }
    }
    //--------------- Actual Logic Ends ---------------//


    //ImagePicker Callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the crop screen started in onClick are handled. A cancel matches
        // neither branch, so the previous picture stays.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data);
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The local path of the cropped image becomes image_url, and fromCamera marks
                    // it as a device file rather than a stock avatar URL.
                    registerViewModel.model.image_url = result.uri.path!!
                    registerViewModel.model.fromCamera = true
                    setImage(registerViewModel.model.image_url, ivUser)

                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    Util.showToast(this, result.error.message)
                }
            }
        }
    }

    //Override Methods
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnFinish -> myFinish();
            R.id.ivTakePicture -> {
                // Opens the crop screen with guidelines, a square aspect ratio and results of at
                // least 512x512; its result returns to onActivityResult.
                CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMinCropResultSize(512, 512)
                    .setAspectRatio(1, 1)
                    .start(this);
            }
            // Each avatar sets image_url to its own URL and clears fromCamera, so a stock picture
            // replaces any cropped one.
            R.id.ivAvatar1 -> {
                registerViewModel.model.image_url = registerViewModel.model.avatar1
                registerViewModel.model.fromCamera = false;
                setImage(registerViewModel.model.avatar1, ivUser)


            }
            R.id.ivAvatar2 -> {
                registerViewModel.model.image_url = registerViewModel.model.avatar2
                registerViewModel.model.fromCamera = false;
                setImage(registerViewModel.model.avatar2, ivUser)


            }
            R.id.ivAvatar3 -> {
                registerViewModel.model.image_url = registerViewModel.model.avatar3
                registerViewModel.model.fromCamera = false;
                setImage(registerViewModel.model.avatar3, ivUser)


            }
            R.id.next -> {
                myAuth();
            }
            R.id.continuous -> {

                // Without a connection, the code is not checked and a no-internet message is shown
                // instead.
                if (Util.isOnline(this)) {
                    myVerify()


                } else {
                    findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE

                    Util.showToast(
                        applicationContext,
                        resources.getString(R.string.no_internet)
                    )

                }
            }

            R.id.resender -> {
                // This re-sends to the number stored by myAuth, with the token of the last code so
                // that a new one is sent. Results arrive through the same mCallbacks.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60L,
                    TimeUnit.SECONDS, this, mCallbacks!!, resendToken)
                // The toast appears at once, before Firebase reports whether the resend worked.
                Util.showToast(this,"SMS resent successfully")
            }
        }
    }

    /**
     * Music is stopped here and in onStop, paused in onPause, and started again in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        BackgroundMusicService.stopMusic()
    }

    override fun onPause() {
        super.onPause()
        BackgroundMusicService.pauseMusic()
    }

    override fun onResume() {
        super.onResume()

        // Track 2 is queued only when no music is playing, so resuming does not restart a running
        // track.
        if (!BackgroundMusicService.isBackgroundMusicPlaying()) {

            val musicServiceIntent = Intent(this, BackgroundMusicService::class.java)
            musicServiceIntent.putExtra("track_number", 2)
            BackgroundMusicService.enqueueWork(this, musicServiceIntent)
        }


        // Each resume schedules one sign-up voice over, two seconds later. Handler() posts to the
        // looper of the calling thread, which is the main thread in onResume.
        Handler().postDelayed({
            val interactionVOIntent =
                Intent(applicationContext, VoiceOverService::class.java)

            interactionVOIntent.putExtra("voice_over_type", "interaction_voice_over");
            interactionVOIntent.putExtra(
                "interaction_voice_over_filename",
                GraidupConstants.INT_VO_SIGNUP
            )

            VoiceOverService.enqueueWork(this, interactionVOIntent)
            Log.i("TAG", "Try to start interaction voice over")

        }, 2000)
    }

    override fun onStop() {
        super.onStop()
        BackgroundMusicService.stopMusic()
    }
}
