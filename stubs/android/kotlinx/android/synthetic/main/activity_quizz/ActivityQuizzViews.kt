// Stands in for the view accessors kotlin-android-extensions generates for layout activity_quizz
// (not used in this build): one property per view id that ActivityTakeQuiz uses, by findViewById.
package kotlinx.android.synthetic.main.activity_quizz

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The generated accessors cache each view and give null for an id missing from the layout. Each
 * property here instead calls findViewById on every read and throws NullPointerException through
 * !! when the view is missing.
 */
val Activity.relQuiz: RelativeLayout get() = findViewById<RelativeLayout>(R.id.relQuiz)!!
val Activity.linNoRecords: LinearLayout get() = findViewById<LinearLayout>(R.id.linNoRecords)!!
val Activity.btnNext: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btnNext)!!
val Activity.btnCheck: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btnCheck)!!
val Activity.download_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.download_layout)!!
val Activity.mProgress: ProgressBar get() = findViewById<ProgressBar>(R.id.mProgress)!!
val Activity.progressTxt: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.progressTxt)!!
val Activity.idownload: RelativeLayout get() = findViewById<RelativeLayout>(R.id.idownload)!!
val Activity.idownload1: RelativeLayout get() = findViewById<RelativeLayout>(R.id.idownload1)!!
val Activity.idisp: RelativeLayout get() = findViewById<RelativeLayout>(R.id.idisp)!!
val Activity.itimer: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.itimer)!!
val Activity.quiz_container: FrameLayout get() = findViewById<FrameLayout>(R.id.quiz_container)!!

// From the included layout activity_quiz_content_left
val Activity.idown: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.idown)!!
val Activity.ivChild: CircleImageView get() = findViewById<CircleImageView>(R.id.ivChild)!!
val Activity.tvName: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tvName)!!
