// Stands in for the view accessors kotlin-android-extensions generates for layout activity_word
// (not used in this build): one property per view id that ActivityWord uses, by findViewById.
package kotlinx.android.synthetic.main.activity_word

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import de.hdodenhof.circleimageview.CircleImageView

val Activity.relQuiz: LinearLayout get() = findViewById<LinearLayout>(R.id.relQuiz)!!
val Activity.linNoRecords: LinearLayout get() = findViewById<LinearLayout>(R.id.linNoRecords)!!
val Activity.btnCheck: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.btnCheck)!!
val Activity.chat: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.chat)!!
val Activity.ivChild: CircleImageView get() = findViewById<CircleImageView>(R.id.ivChild)!!
val Activity.tvName: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tvName)!!
val Activity.idisplay: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.idisplay)!!
val Activity.tap: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.tap)!!
