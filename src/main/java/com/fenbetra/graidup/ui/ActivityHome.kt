/*
 * Runs the full-screen home screen that decides where the user goes on launch. init fetches the
 * stored parent's subscription end date over Volley and saves it under END_DATE. A delayed block
 * then reads FIRSTCHECKWHY and END_DATE to open WhyGraidup, WelcomeSlider, or the child-selection
 * fragment plus a Play review prompt. The shared isHome_ActivityVisible flag follows onStart and
 * onStop, background music stops whenever the screen pauses or stops, and Back ends the process.
 */
package com.fenbetra.graidup.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.Task
import com.fenbetra.graidup.R
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.selectchild.FragmentSelectChild
import com.fenbetra.graidup.utils.BackgroundMusicService
import com.fenbetra.graidup.utils.GraidupConstants
import org.json.JSONObject
import kotlin.system.exitProcess

class ActivityHome : AppCompatActivity() {
    companion object {
        /**
         * Exposed as a plain static field; it is set true in init and onStart and false in onStop.
         */
        @JvmField
        var isHome_ActivityVisible = false
    }
    private lateinit var prefManager: PrefManager

    private lateinit var reviewManager:ReviewManager

    /**
     * Posts parent_id and stores result[0].end_date. A reply that is not JSON, lacks result or has
     * an empty array goes to the catch and shows the toast, while a network error is only logged.
     */
    private fun CheckSubscription(parentId: String) {

        // Request a string response from the provided URL.
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, APIClient.BASE_URL + "webservice/user/subscriptionEndDate/",
            Response.Listener { response ->
                try {
                    val main_obj = JSONObject(response)
                    val objectStudent = main_obj.getJSONArray("result")
                    val obj_Student = objectStudent.getJSONObject(0)
                    Log.d("MyApp", obj_Student["end_date"].toString())

                    prefManager.putString(
                        PreferenceConstants.END_DATE,
                        obj_Student["end_date"].toString()
                    )

                } catch (e: Throwable) {
                    // Inside this lambda, this is the activity, so it serves as the toast's
                    // context.
                    Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG)
                        .show()

                    Log.e("HP", "Could not parse malformed JSON")
                }
            },
            Response.ErrorListener {
                Log.d("HP V", it.toString())
            }) {
            // Volley sends these params as the form-encoded POST body.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["parent_id"] = parentId
                return params
            }
        }

        // Instantiate the RequestQueue.
        val queue = Volley.newRequestQueue(this)

        queue.add(stringRequest)
    }

    private fun init() {
        prefManager = PrefManager.getInstance(applicationContext)

        // Without this check, getString would return an empty string and the request would go out
        // with an empty parent_id.
        if (prefManager.isContainData(PreferenceConstants.PARENT_ID)){
            CheckSubscription(prefManager.getString(PreferenceConstants.PARENT_ID).toString())
        }

        // END_DATE is read when this block runs. If the request above has not answered yet, it
        // still holds the value from an earlier run, or an empty string if it was never stored.
        GraidupConstants.Run.after(3000) {
            if (PrefManager.getInstance(applicationContext).getBoolean(PreferenceConstants.FIRSTCHECKWHY)) {
                // Only the exact text NA sends the user to WelcomeSlider; an empty string or any
                // date opens child selection.
                if (prefManager.getString(PreferenceConstants.END_DATE) != "NA") {

                    openFragment(FragmentSelectChild(),"Home")

                    // reviewManager is lateinit and set only here, so showRateDialog must not run
                    // before this line.
                    reviewManager = ReviewManagerFactory.create(this)
                    showRateDialog()
                } else {
                    val mainIntent = Intent(applicationContext, WelcomeSlider::class.java)
                    startActivity(mainIntent)
                    finish()
                }
            } else {
                val mainIntent = Intent(applicationContext, WhyGraidup::class.java)
                startActivity(mainIntent)
                finish()
            }
        }

        isHome_ActivityVisible = true
    }

    private fun showRateDialog() {
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        // A failed review request is ignored; on success the flow launches, and its result is not
        // used.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow: Task<Void> = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                }
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back closes every activity in the task and then kills the process.
        finishAffinity()
        finish()
        Process.killProcess(Process.myPid());
        BackgroundMusicService.stopMusic()
        exitProcess(0)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // API 30 and up hide the status bar through the insets controller; older versions use the
        // fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.statusBars()) //hide the status bar

        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        init()
    }

    override fun onPause() {
        super.onPause()
        BackgroundMusicService.stopMusic()
    }
    override fun onStart() {
        super.onStart()
        isHome_ActivityVisible = true
    }

    override fun onStop() {
        super.onStop()
        isHome_ActivityVisible = false
        BackgroundMusicService.stopMusic()

    }

    /**
     * replace removes whatever is in the container, and with no back stack entry, Back does not
     * return to it. It commits even when state has already been saved, as when the screen was
     * left before Home's timer fired; init runs that timer again if the screen is recreated.
     */
    fun openFragment(fragment:Fragment, title: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        supportActionBar?.title = title
        transaction.commitAllowingStateLoss()
    }
}
