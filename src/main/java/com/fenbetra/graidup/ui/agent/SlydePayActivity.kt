/*
 * Shows a waiting animation, then sends a payment request built from the stored parent profile and
 * returns to the home screen on success. onCreate runs init, which binds the layout and gets
 * AgentViewModel. Only when the network is up does init schedule validateFields after aniDura.
 * validateFields must copy preference values into the ViewModel's model before it calls
 * callSlydeApi, because the request reads them. On failure the message is shown as a toast and
 * also pushed into apiErrorMessage.
 */
package com.fenbetra.graidup.ui.agent

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivitySlydepayBinding
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.utils.Util
import java.text.SimpleDateFormat
import java.util.Date

class SlydePayActivity : AppCompatActivity() {

	// delay in milliseconds before the payment request is sent
	private var aniDura = 3000
	private lateinit var agentViewModel: AgentViewModel
	private lateinit var activitySlydepayBinding: ActivitySlydepayBinding
	private lateinit var prefManager: PrefManager

	private fun init() {

		// The content view is set here, after onCreate has already called requestWindowFeature,
		// because window features must be requested before any content is set.
		activitySlydepayBinding = DataBindingUtil.setContentView(this, R.layout.activity_slydepay)
		activitySlydepayBinding.view = this
		activitySlydepayBinding.lifecycleOwner = this
		agentViewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java)
		activitySlydepayBinding.viewModel = agentViewModel
		prefManager = PrefManager.getInstance(this)
		if (Util.isInternetAvailable()) {
			// Runs on the main looper; with aniDura at 3000 the request starts three seconds after
			// launch. When offline nothing is scheduled, so the screen just stays open.
			Handler().postDelayed({
				validateFields()
			}, aniDura.toLong())
		} else {
			Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG).show()
		}

	}

	@SuppressLint("SimpleDateFormat")
	private fun validateFields() {

		val timerAnimation = findViewById<View>(R.id.itimer) as LottieAnimationView
		timerAnimation.visibility = View.VISIBLE

		// The pattern gives a two-digit day, an unpadded month and a four-digit year, in the
		// default locale.
		val sdf = SimpleDateFormat("dd/M/yyyy")
		val currentDate = sdf.format(Date())

		agentViewModel.model.userID = prefManager.getString(PreferenceConstants.PARENT_ID).toString()
		agentViewModel.model.userName = prefManager.getString(PreferenceConstants.PARENT_NAME).toString()
		agentViewModel.model.phone = prefManager.getString(PreferenceConstants.PARENT_PHONE).toString()
		agentViewModel.model.email = prefManager.getString(PreferenceConstants.PARENT_EMAIL).toString()
		// Only startDate comes from the clock. endDate and paid are not set here, so the request
		// sends whatever values the model already holds.
		agentViewModel.model.startDate = currentDate
		agentViewModel.model.refNo = prefManager.getString(PreferenceConstants.CODE).toString()
		agentViewModel.model.amount = prefManager.getString(PreferenceConstants.AMOUNT).toString()

		// The observer is tied to this activity's lifecycle, so it stops once finish() destroys
		// the screen.
		agentViewModel.callSlydeApi().observe(this, { stringPair ->
			if (stringPair != null) {
				timerAnimation.visibility = View.GONE
				Log.d("TAG", stringPair.first.toString())

				// A non-null result counts as success, and in either case the message in second is
				// shown as a toast.
				if (stringPair.first!!.result != null) {
					Util.showToast(this, stringPair.second)
					val a = Intent(this, ActivityHome::class.java)
					startActivity(a)
					finish()
				} else {
					Util.showToast(this, stringPair.second)
					timerAnimation.visibility = View.GONE
					agentViewModel.apiErrorMessage.value = stringPair.second
				}
			}
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		super.onCreate(savedInstanceState)

		init()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// API 30 and later hide the status bar through WindowInsetsController, while older
			// releases use the fullscreen window flag below.
			this.window.insetsController!!.hide(WindowInsets.Type.statusBars())
		} else {
			this.window.setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
			)
		}
	}
}
