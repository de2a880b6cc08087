// Stands in for the view accessors kotlin-android-extensions generates for layout
// activity_register (not used in this build): one property per view id that ActivityRegister
// uses, by findViewById.
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.utils.PinView
import com.fenbetra.graidup.utils.StepView
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Each property here looks the view up anew on every read, with no cache as the generated
 * synthetics keep. Through !! it throws NullPointerException for a missing view, where those
 * accessors return null.
 */
val Activity.resender: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.resender)!!
val Activity.ivUser: CircleImageView get() = findViewById<CircleImageView>(R.id.ivUser)!!
val Activity.ivAvatar1: CircleImageView get() = findViewById<CircleImageView>(R.id.ivAvatar1)!!
val Activity.ivAvatar2: CircleImageView get() = findViewById<CircleImageView>(R.id.ivAvatar2)!!
val Activity.ivAvatar3: CircleImageView get() = findViewById<CircleImageView>(R.id.ivAvatar3)!!
val Activity.ccp: CountryCodePicker get() = findViewById<CountryCodePicker>(R.id.ccp)!!
val Activity.etMobile: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etMobile)!!
val Activity.vStep: StepView get() = findViewById<StepView>(R.id.vStep)!!
val Activity.ivTakePicture: CircleImageView get() = findViewById<CircleImageView>(R.id.ivTakePicture)!!
val Activity.btnFinish: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.btnFinish)!!
val Activity.next: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.next)!!
val Activity.continuous: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.continuous)!!
val Activity.page1: LinearLayout get() = findViewById<LinearLayout>(R.id.page1)!!
val Activity.page2: LinearLayout get() = findViewById<LinearLayout>(R.id.page2)!!
val Activity.page3: LinearLayout get() = findViewById<LinearLayout>(R.id.page3)!!
val Activity.txt_number: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.txt_number)!!
val Activity.vPin: PinView get() = findViewById<PinView>(R.id.vPin)!!
val Activity.idisplay: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.idisplay)!!
