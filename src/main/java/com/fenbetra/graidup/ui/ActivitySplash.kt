/*
 * Shows a timed splash screen, checks Play for an immediate in-app update and caches server data
 * in shared preferences before moving to the next screen. onCreate makes the window full-screen,
 * starts the asynchronous update check, then calls init. init sets up prefManager, schedules two
 * chained handler timers and fires four Volley GET requests whose results are stored under
 * preference keys. onResume fetches the subscription end date when a parent id is stored, and
 * resumes any update already under way. About fourteen seconds after init, the second timer reads
 * FIRSTCHECK and END_DATE to choose the next activity, then finishes this one.
 */
package com.fenbetra.graidup.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.postDelayed
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.fenbetra.graidup.R
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.utils.BindingAdapters
import com.fenbetra.graidup.utils.NotificationScheduler
import org.json.JSONObject

class ActivitySplash:AppCompatActivity() {

    companion object {
        /**
         * Shared by both update-flow launches and matched in onActivityResult, so their results
         * can be told apart from any other activity result.
         */
        const val MY_REQUEST_CODE = 107
    }
    lateinit var prefManager: PrefManager
    // Runs the navigation timers of init; onDestroy removes them, so a splash left with Back
    // opens nothing later.
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created on first access, which is the update check in onCreate; onResume then reuses the
     * same manager.
     */
    private val appUpdateManager: AppUpdateManager by lazy {

        AppUpdateManagerFactory.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splas)
        // Below API 30 the legacy fullscreen flag hides the status bar; from API 30 the
        // WindowInsetsController hides it instead.
        if (Build.VERSION.SDK_INT < 30) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        }
        // The update check returns at once and reports through a listener later, so init and its
        // timers start without waiting for the answer.
        checkIfUpdateAvailable()
        // init must run here, before onResume, because it assigns the lateinit prefManager that
        // onResume reads; reading it earlier throws UninitializedPropertyAccessException.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null clears every pending runnable on this handler, including the nested timer
        // if the first one has already fired.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the update flow, so the end date can be
        // fetched more than once; it is skipped until a parent id has been stored.
        if (prefManager.isContainData(PreferenceConstants.PARENT_ID)){
            CheckSubscription(prefManager.getString(PreferenceConstants.PARENT_ID).toString())
        }

        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->

                if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                    // If an in-app update is already running, resume the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        IMMEDIATE,
                        this,
                        MY_REQUEST_CODE,
                    )
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.v("Eg:MainActivity:88", "onActivityResult()")
        // Results are only logged; no branch restarts the flow or changes navigation, and result
        // codes not listed fall through silently.
        if (requestCode == MY_REQUEST_CODE){
            when (resultCode) {
                RESULT_OK -> Log.v("Eg:MainActivity:58", "onActivityResult(): result successful")
                RESULT_CANCELED -> Log.v("Eg:MainActivity:59", "onActivityResult(): the user has denied or cancelled the update")
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Log.v("Eg:MainActivity:60", "onActivityResult(): Some other error prevented either the user from providing consent or the update to proceed.")
            }
        }
    }

    private fun checkIfUpdateAvailable() {
        // The immediate flow is requested only when an update exists and Play allows the IMMEDIATE
        // type; for example, an available update that allows only flexible installs is logged and
        // ignored.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
            val isUpdateTypeImmediate = appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
            Log.v("Eg:MainActivity:62", "checkIfUpdateAvailable() isUpdateAvailable: $isUpdateAvailable")
            Log.v("Eg:MainActivity:63", "checkIfUpdateAvailable() isUpdateTypeImmediate: $isUpdateTypeImmediate")
            if (isUpdateAvailable && isUpdateTypeImmediate) {
                requestUpdate(appUpdateInfo)
            }
        }
    }
    /**
     * Hands this activity to Play, which shows its own update screen and reports back to
     * onActivityResult under MY_REQUEST_CODE.
     */
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        Log.d("Eg:MainActivity:73", "requestUpdate()")
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            IMMEDIATE,
            this,
            ActivitySplash.MY_REQUEST_CODE
        )
    }


    /**
     * Expects a body like {"result":[{"end_date":"X"}]} and stores "X" under END_DATE, the value
     * the second splash timer compares with "NA". An empty array, a missing key or a non-JSON body
     * throws into the catch, which shows a toast and leaves END_DATE unchanged. A network failure
     * reaches only the error listener, which logs it.
     */
    private fun CheckSubscription(parem: String) {
        val stringRequest: StringRequest = object : StringRequest(Method.POST, APIClient.BASE_URL + "webservice/user/subscriptionEndDate/", Response.Listener { response ->
            try {
                val obj = JSONObject(response)
                val result = obj.getJSONArray("result").getJSONObject(0)
                Log.d("MyApp", result["end_date"].toString())

                prefManager.putString(
                    PreferenceConstants.END_DATE,
                    result["end_date"].toString()
                )

            } catch (error: Throwable) {
                Toast.makeText(
                    this,
                    "Please Check Internet Connection",
                    Toast.LENGTH_LONG
                ).show()
                Log.e("HP", "Could not parse malformed JSON")
            }
        }, Response.ErrorListener { error -> Log.d("HP V", error.toString()) }) {

            // Volley calls getParams to build the POST body, so parent_id is sent as a
            // form-encoded field.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["parent_id"] = parem
                return params
            }

        }
        // Each call builds a new RequestQueue with Volley.newRequestQueue rather than reusing one.
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }
    private fun CheckTotal(){

        // Stores the string form of whatever "result" holds: {"result":42} saves "42" under TOTAL,
        // and an object or array is saved as its JSON text. Parse errors show a toast and network
        // errors are only logged, as in CheckSubscription.
        val stringRequest: StringRequest = object : StringRequest(Method.GET, APIClient.BASE_URL + "webservice/AllData/getTotal/", Response.Listener { response ->
            try {
                val obj = JSONObject(response)
                Log.d("TOTALO", obj.toString())
                val jsonResult = obj.get("result").toString()
                Log.d("RESULT", jsonResult)
                prefManager.putString(
                    PreferenceConstants.TOTAL,
                    jsonResult
                )

            } catch (error: Throwable) {
                Toast.makeText(
                    this,
                    "Please Check Internet Connection",
                    Toast.LENGTH_LONG
                ).show()
                Log.e("HP", "Could not parse malformed JSON")
            }
        }, Response.ErrorListener { error -> Log.d("HP V", error.toString()) }) {

        }
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }

    private fun CheckTotalLessonCount(){

        // Same request and parsing as CheckTotal, but the result is stored under TOTAL_LESSONS.
        val stringRequest: StringRequest = object : StringRequest(Method.GET, APIClient.BASE_URL + "webservice/AllData/getCountLessons", Response.Listener { response ->
            try {
                val obj = JSONObject(response)
                Log.d("OBJ", obj.toString())
                val jsonResult = obj.get("result").toString()
                Log.d("RESULT", jsonResult)
                prefManager.putString(
                    PreferenceConstants.TOTAL_LESSONS,
                    jsonResult
                )

            } catch (error: Throwable) {
                Toast.makeText(
                    this,
                    "Please Check Internet Connection",
                    Toast.LENGTH_LONG
                ).show()
                Log.e("HP", "Could not parse malformed JSON")
            }
        }, Response.ErrorListener { error -> Log.d("HP V", error.toString()) }) {

        }
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }

    private fun CheckTotalQuestionCount(){

        // Same request and parsing as CheckTotal, but the result is stored under TOTAL_QUEST.
        val stringRequest: StringRequest = object : StringRequest(Method.GET, APIClient.BASE_URL + "webservice/AllData/getCountQuizs", Response.Listener { response ->
            try {
                val obj = JSONObject(response)
                Log.d("OBJ", obj.toString())
                val jsonResult = obj.get("result").toString()
                Log.d("RESULT", jsonResult)
                prefManager.putString(
                    PreferenceConstants.TOTAL_QUEST,
                    jsonResult
                )

            } catch (error: Throwable) {
                Toast.makeText(
                    this,
                    "Please Check Internet Connection",
                    Toast.LENGTH_LONG
                ).show()
                Log.e("HP", "Could not parse malformed JSON")
            }
        }, Response.ErrorListener { error -> Log.d("HP V", error.toString()) }) {

        }
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }

    private fun CheckTotalStudentsCount(){

        // Same request and parsing as CheckTotal, but the result is stored under TOTAL_STUDENTS.
        val stringRequest: StringRequest = object : StringRequest(Method.GET, APIClient.BASE_URL + "webservice/AllData/getCountUsers", Response.Listener { response ->
            try {
                val obj = JSONObject(response)
                Log.d("OBJ", obj.toString())
                val jsonResult = obj.get("result").toString()
                Log.d("RESULT", jsonResult)
                prefManager.putString(
                    PreferenceConstants.TOTAL_STUDENTS,
                    jsonResult
                )

            } catch (error: Throwable) {
                Toast.makeText(
                    this,
                    "Please Check Internet Connection",
                    Toast.LENGTH_LONG
                ).show()
                Log.e("HP", "Could not parse malformed JSON")
            }
        }, Response.ErrorListener { error -> Log.d("HP V", error.toString()) }) {

        }
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        requestQueue.add(stringRequest)
    }


    private fun init() {

        // The response handlers, the navigation timer and onResume all read or write preferences
        // through this instance.
        prefManager = PrefManager.getInstance(this)

        // The URL is bound to iv_img while it is still hidden, so the image can load during the
        // three seconds the static logo is shown.
        setSplashImage(APIClient.BASE_URL + "ran", findViewById<AppCompatImageView>(R.id.iv_img))
        findViewById<AppCompatImageView>(R.id.imo).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_img).visibility = View.GONE

        // Show the static logo first, then the splash image, then move on to the next screen
        handler.postDelayed(3000
        ) {
            findViewById<AppCompatImageView>(R.id.imo).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_img).visibility = View.VISIBLE
            // Nested so that the 11-second delay starts only after the image swap, which puts
            // navigation about 14 seconds after init.
            handler.postDelayed(11000
            ) {
                val i: Intent
                // If FIRSTCHECK is false, the next screen is WhyGraidup. If it is true and
                // END_DATE equals "NA", the next screen is WelcomeSlider; any other stored
                // END_DATE leads to ActivityHome. END_DATE is read at this moment, so a
                // subscription response that arrives later does not affect this choice.
                val x = PrefManager.getInstance(applicationContext).getBoolean(PreferenceConstants.FIRSTCHECK)
                if (x){
                    if (prefManager.getString(PreferenceConstants.END_DATE) == "NA")
                        i = Intent(applicationContext, WelcomeSlider::class.java)
                    else
                        i = Intent(applicationContext, ActivityHome::class.java)
                } else{
                    i = Intent(applicationContext, WhyGraidup::class.java)
                }
                startActivity(i)
                // finish removes the splash from the back stack, so pressing Back on the next
                // screen does not return here.
                finish()
            }
        }

        // Called from every onCreate, so each launch through the splash calls it again with the
        // same arguments.
        NotificationScheduler.setReminder(this, 18, 0)

        // The four requests run at the same time and may finish in any order; each writes its own
        // preference key, and the timers do not wait for any of them.
        CheckTotal()
        CheckTotalLessonCount()
        CheckTotalStudentsCount()
        CheckTotalQuestionCount()

    }

    /**
     * Passes the URL, which may be null, and the target view straight to
     * BindingAdapters.setSplashUrl.
     */
    private fun setSplashImage(url: String?, imogif: ImageView) {
        BindingAdapters.setSplashUrl(imogif, url)
    }

}
