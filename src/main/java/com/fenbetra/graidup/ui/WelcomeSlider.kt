/*
 * Runs a four-page welcome pager built from the slides texts, with a row of dots that marks the
 * current page. SlideAdapter builds each page in code, and the page listener redraws the dots
 * whenever the pager settles on a new page. Only the last page gets a button, and it leaves for
 * the next screen, closing this one.
 */
package com.fenbetra.graidup.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivityWelcomeBinding
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.register.ActivityRegister

/**
 * The welcome slides, one page each, with a dot per page; the last page's button opens sign-up,
 * or the subscription for a parent already signed up.
 */
class WelcomeSlider : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    /**
     * Its size sets both the page count and the number of dots.
     */
    private val slides = arrayOf(
        "Welcome! Lessons for your child, one small step at a time.",
        "Watch a lesson's video, then take its quiz.",
        "Learn to read and say new words out loud.",
        "Sign up to add your children and follow their scores."
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before the content view is set, which happens after super.onCreate here.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = SlideAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showDots(position)
            }
        })
        // onPageSelected does not fire for the page shown at start, so the first dots are drawn
        // here.
        showDots(0)
    }

    /**
     * Rebuilds the whole dot row each time; with four slides, showDots(2) adds four dots and
     * colours the third with colorAccent.
     */
    private fun showDots(current: Int) {
        binding.layoutDots.removeAllViews()
        for (i in slides.indices) {
            val dot = AppCompatTextView(this)
            dot.text = "\u25CF"
            dot.textSize = 24f
            dot.setPadding(8, 0, 8, 0)
            dot.setTextColor(
                ContextCompat.getColor(this, if (i == current) R.color.colorAccent else R.color.colorPrimaryDark)
            )
            binding.layoutDots.addView(dot)
        }
    }

    /**
     * A parent already signed up but without a subscription goes on to subscribe; anyone else
     * signs up.
     */
    private fun openNext() {
        // Signed up here means PrefManager holds a PARENT_ID entry.
        val signedUp = PrefManager.getInstance(applicationContext).isContainData(PreferenceConstants.PARENT_ID)
        startActivity(Intent(applicationContext, if (signedUp) Payment::class.java else ActivityRegister::class.java))
        // Finishing removes the slides from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private inner class SlideAdapter : PagerAdapter() {
        override fun getCount(): Int = slides.size

        /**
         * instantiateItem returns the page view itself as its key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, page: Any): Boolean = view === page

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LinearLayout(this@WelcomeSlider)
            page.orientation = LinearLayout.VERTICAL
            page.gravity = Gravity.CENTER
            page.setPadding(48, 48, 48, 48)
            val text = AppCompatTextView(this@WelcomeSlider)
            text.text = slides[position]
            text.textSize = 22f
            text.gravity = Gravity.CENTER
            page.addView(text)
            // With four slides, only position 3 gets the button.
            if (position == slides.size - 1) {
                val start = AppCompatButton(this@WelcomeSlider)
                start.text = "Get started"
                start.setOnClickListener { openNext() }
                page.addView(start)
            }
            // The adapter must add the page itself; destroyItem removes the same view when the
            // pager drops it.
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView(page as View)
        }
    }
}
