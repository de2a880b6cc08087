package com.fenbetra.graidup.ui

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.fenbetra.graidup.R
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants

/**
 * The first-run screen: why the app helps. Next records that it was seen (FIRSTCHECKWHY, which
 * Home reads) and goes on to the welcome slides, which lead to sign-up.
 */
class WhyGraidup : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_why_graidup)

        findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
            PrefManager.getInstance(applicationContext).putBoolean(PreferenceConstants.FIRSTCHECKWHY, true)
            startActivity(Intent(applicationContext, WelcomeSlider::class.java))
            finish()
        }
    }
}
