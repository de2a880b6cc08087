/*
 * Lets a signed-in parent submit a reference number to the agent endpoint, and opens the home
 * screen when that succeeds. The on-screen prompt calls this number a PIN. onCreate must call
 * initClasses before anything else uses the binding, the view model or the preferences, because
 * those lateinit fields are set there. A submit click first checks connectivity. validateFields
 * then fills the view model's AgentModel from the saved parent details and today's date, and
 * observes the returned LiveData, whose pair decides between going home and showing an error. The
 * phone icon opens the dialer.
 */
package com.fenbetra.graidup.ui.agent

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivityAgentBinding
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.Util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class AgentActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var activityAgentBinding: ActivityAgentBinding
    private lateinit var agentViewModel: AgentViewModel
    private lateinit var prefManager: PrefManager


    /**
     * Data binding gives the layout this activity as its click target and the view model as its
     * data source. Setting lifecycleOwner lets bound LiveData update the views.
     */
    private fun initClasses(){
        activityAgentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_agent)
        activityAgentBinding.view = this
        activityAgentBinding.lifecycleOwner = this
        agentViewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java)
        activityAgentBinding.viewModel = agentViewModel
        prefManager = PrefManager.getInstance(this)
        findViewById<AppCompatImageView>(R.id.btnSubmit).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.im_call).setOnClickListener(this)
    }

    @SuppressLint("SimpleDateFormat")
    private fun validateFields(){
        // Only an empty refNo is rejected, so any non-empty text, even spaces, is sent.
        if (agentViewModel.model.refNo.isEmpty()){
            Util.showToast(this,"Please Enter PIN")
        }else{
            findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.VISIBLE
            // The day has two digits, the month has no padding and the year has four digits. For
            // example, day 5 of month 3 gives "05/3/" followed by the year.
            val dateFormat: DateFormat = SimpleDateFormat("dd/M/yyyy")
            val date = Date()
            val startdate = dateFormat.format(date)
            // If getString yields null, toString() stores the text "null" rather than an empty
            // field.
            agentViewModel.model.userID = prefManager.getString(PreferenceConstants.PARENT_ID).toString()
            agentViewModel.model.userName = prefManager.getString(PreferenceConstants.PARENT_NAME).toString()
            agentViewModel.model.phone = prefManager.getString(PreferenceConstants.PARENT_PHONE).toString()
            agentViewModel.model.email = prefManager.getString(PreferenceConstants.PARENT_EMAIL).toString()
            agentViewModel.model.startDate = startdate
            // The observer is tied to this activity's lifecycle. The pair holds the response model
            // first and the message to show second.
            agentViewModel.callAgentApi().observe(this, Observer {
                if (it!=null){
                    findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                    Log.d("TAG",it.first.toString())
                    // A non-null result counts as success. The message is shown, home opens and
                    // finish() removes this screen from the back stack.
                    if (it.first.result!=null){
                        Util.showToast(this,it.second)
                        startActivity(Intent(this,ActivityHome::class.java))
                        finish()
                    }else{
                        Util.showToast(this,it.second)
                        findViewById<LottieAnimationView>(R.id.idisplay).visibility = View.GONE
                        // Stores the message in the view model's apiErrorMessage for anything
                        // observing it.
                        agentViewModel.apiErrorMessage.value = it.second
                    }
                }
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title request comes before super.onCreate and initClasses, because Android
        // rejects window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        initClasses()
        // API 30 and later hide the status bar through the insets controller. Older versions fall
        // back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onClick(view: View?) {
         // A null view gives a null id, which matches no branch, so the click is ignored.
         when(view?.id){
            R.id.btnSubmit ->{
                // Validation and the network request happen only when a connection is reported.
                if (Util.isInternetAvailable()){
                    validateFields()
                }else{
                    Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG).show()
                }

            }
             R.id.im_call ->{
                 val number = GraidupConstants.PHONE_AGENT
                 // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                 // places the call and no call permission is needed.
                 val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                 startActivity(callIntent)
             }
        }
    }
}
