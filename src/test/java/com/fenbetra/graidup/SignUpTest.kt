/*
 * Robolectric tests that walk the three pages of parent sign-up: the phone number, the code read
 * back through PhoneAuthProvider.lastCodeSentTo, then name, email and picture. Small Activity
 * extensions type text, tap and check visibility, and tap settles host after every click. Tests
 * query the web service through the app's repositories to check what sign-up stored.
 * registerElsewhere creates accounts beforehand so the screen meets a known email and takes the
 * login routes.
 */
package com.fenbetra.graidup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenbetra.graidup.Host.Companion.await
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.Support
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.register.ActivityRegister
import com.fenbetra.graidup.ui.register.RegisterViewModel
import com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel
import com.google.firebase.auth.PhoneAuthProvider
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Parent sign-up with the phone code, picture and login fallback; the help dialog. */
class SignUpTest : AppTest() {

    private fun open(): ActivityRegister =
        host.start(Intent(app, ActivityRegister::class.java)) as ActivityRegister

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Settles host after every click so the next step sees the screen the click led to.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        host.settle()
    }

    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Page 1 and 2: the phone number, then the code the stand-in "sent". */
    private fun verifyPhone(screen: ActivityRegister) {
        screen.type(R.id.etMobile, "241234567")
        screen.tap(R.id.next)
        // Reads the code sent to the number the screen displays, so the shown number must be the
        // one the code went to.
        screen.type(R.id.vPin, PhoneAuthProvider.lastCodeSentTo(screen.findViewById<TextView>(R.id.txt_number).text.toString())!!)
        screen.tap(R.id.continuous)
    }

    private fun finishWith(screen: ActivityRegister, email: String) {
        screen.type(R.id.etName, "Efua Mensah")
        screen.type(R.id.etEmail, email)
        screen.tap(R.id.btnFinish)
    }

    @Test
    fun signUpWithTheCodeAndACameraPicture() {
        val screen = open()
        screen.type(R.id.etMobile, "241234567")
        screen.tap(R.id.next)
        assertTrue(screen.shown(R.id.page2))
        val number = screen.findViewById<TextView>(R.id.txt_number).text.toString()
        val code = PhoneAuthProvider.lastCodeSentTo(number)!!

        // A code sure to differ from the one sent: 111111 if the sent code is 000000, otherwise
        // 000000.
        screen.type(R.id.vPin, if (code == "000000") "111111" else "000000")
        screen.tap(R.id.continuous)
        assertEquals("Verification Failed!!! Try Again.", ShadowToast.getTextOfLatestToast())
        // A wrong code clears the pin field and keeps page 2 shown.
        assertEquals("", screen.findViewById<EditText>(R.id.vPin).text.toString())
        assertTrue(screen.shown(R.id.page2))

        screen.tap(R.id.resender)
        val resent = PhoneAuthProvider.lastCodeSentTo(number)!!
        // Resending must produce a new code, and the new one is the code entered.
        assertNotEquals(code, resent)
        screen.type(R.id.vPin, resent)
        screen.tap(R.id.continuous)
        assertTrue(screen.shown(R.id.page3))

        // The camera's picture, cropped to a square.
        screen.tap(R.id.ivTakePicture)
        // Taking a picture opens the cropper, which asks the camera; the camera intent is found in
        // host.outside and answered with a 300 by 200 bitmap.
        val cropper = host.current as CropImageActivity
        val camera = host.outside.single { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        shadowOf(cropper).receiveResult(
            camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888))
        )
        host.settle()
        assertTrue(host.current is ActivityRegister)

        finishWith(screen, "efua@example.com")
        host.until { host.current is ActivityRegisterChild }
        val parentId = prefs.getString(PreferenceConstants.PARENT_ID)!!
        // A newly signed-up parent has END_DATE NA, meaning no subscription.
        assertEquals("NA", prefs.getString(PreferenceConstants.END_DATE))

        // Logging in with the same email returns the stored parent, whose picture must be square,
        // so the 300 by 200 image was cropped before upload.
        val parent = await(LoginRepo.getInstance(app).callLoginApi2("efua@example.com", "android", "t")).first!!.result!!
        assertEquals(parentId, parent.id)
        val picture = URL(parent.image_url).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(picture.width, picture.height)
    }

    /**
     * Registers a parent, and also a child when child is not null, directly through the view
     * models.
     */
    private fun registerElsewhere(email: String, child: String?) {
        val parent = await(RegisterViewModel(app).apply {
            model.name = "Efua Mensah"
            model.email = email
            model.mobile = "0241234567"
        }.callRegisterApi()).first
        if (child != null) await(RegisterChildViewModel(app).apply {
            model.parent_id.value = parent.id
            model.name = child
            model.classes_id.value = 1
        }.callRegisterChildApi())
    }

    @Test
    fun aKnownEmailLogsInAndGoesHomeWithItsChildren() {
        registerElsewhere("kofi@example.com", "Yaw")
        val screen = open()
        verifyPhone(screen)
        finishWith(screen, "kofi@example.com")
        host.until { host.current is ActivityHome }
        // The children from the login reply are stored in LoginRepo, and FIRSTCHECK is set on this
        // route.
        assertEquals(listOf("Yaw"), LoginRepo.getInstance(app).getAllChilds().map { it.name })
        assertTrue(prefs.getBoolean(PreferenceConstants.FIRSTCHECK))
    }

    @Test
    fun aKnownEmailWithoutChildrenGoesToAddAChild() {
        registerElsewhere("esi@example.com", null)
        val screen = open()
        verifyPhone(screen)
        finishWith(screen, "esi@example.com")
        host.until { host.current is ActivityRegisterChild }
        // Without children the login route stores none and goes on to add a child.
        assertEquals(0, LoginRepo.getInstance(app).getAllChilds().size)
    }

    @Test
    fun anEmptyOrShortNumberIsRefused() {
        val screen = open()
        screen.tap(R.id.next)
        // An empty number sets an error on the field and stays on page 1.
        assertNotNull(screen.findViewById<EditText>(R.id.etMobile).error)
        assertTrue(screen.shown(R.id.page1))

        screen.type(R.id.etMobile, "24")
        screen.tap(R.id.next)
        // Two digits are too short and give the invalid phone message; page 2 stays hidden.
        assertEquals("Please enter a valid phone", screen.findViewById<EditText>(R.id.etMobile).error.toString())
        assertTrue(screen.shown(R.id.page1))
        assertTrue(!screen.shown(R.id.page2))
    }

    @Test
    fun anInvalidEmailIsRefused() {
        val screen = open()
        verifyPhone(screen)
        finishWith(screen, "efua.example.com")
        // An email without @ is refused with a toast, and the screen stays.
        assertEquals("Please Enter A Valid Email", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current is ActivityRegister)
    }

    @Test
    fun theHelpDialogDialsOrOpensSupport() {
        val screen = open()
        screen.tap(R.id.chat)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_phone).performClick()
        host.settle()
        // The phone icon leaves the app with a dial intent, which is recorded in host.outside.
        assertEquals(Intent.ACTION_DIAL, host.outside.last().action)

        screen.tap(R.id.chat)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_chat).performClick()
        host.settle()
        val support = host.current as Support
        // The chat icon opens Support, whose web view loads the service address followed by
        // support.
        assertEquals(Host.webService() + "support", shadowOf(support.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }
}
