package com.fenbetra.graidup

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.Host.Companion.await
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.register.RegisterViewModel
import com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel
import com.fenbetra.graidup.ui.selectchild.FragmentSelectChild
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome
import com.fenbetra.graidup.ui.updateChild.ActivityUpdateChild
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import webservice.StandIn

/** Add a child, the child list with its actions, edit a child. */
class ChildrenTest : AppTest() {

    /** A parent signed up on the service with these children, stored on the device as sign-up leaves them. */
    private fun family(vararg names: String): String {
        // Signs the parent up through the same view model the sign-up screen uses; the reply's id
        // keys the children, the preferences and the subscription.
        val parentId = await(RegisterViewModel(app).apply {
            model.name = "Efua Mensah"
            model.email = "efua@example.com"
            model.mobile = "0241234567"
        }.callRegisterApi()).first.id!!
        var children = listOf<ChildsItem>()
        // Each child registration replies with a child list, and only the last reply's list is
        // kept and stored; with no names it stays empty, giving a parent with no children.
        for (name in names) {
            children = await(RegisterChildViewModel(app).apply {
                model.parent_id.value = parentId
                model.name = name
                model.classes_id.value = 1
            }.callRegisterChildApi()).first.result!!.childs!!
        }
        // Written straight into the local store, where names() later reads them back.
        LoginRepo.getInstance(app).insertAllChild(ArrayList(children))
        prefs.putString(PreferenceConstants.PARENT_ID, parentId)
        prefs.putBoolean(PreferenceConstants.FIRSTCHECK, true)
        prefs.putBoolean(PreferenceConstants.FIRSTCHECKWHY, true)
        subscribed(parentId)
        return parentId
    }

    private fun childList(): RecyclerView {
        host.start(Intent(app, ActivityHome::class.java))
        // The fragment is added to the container after the activity starts, so it is waited for
        // before the cast.
        host.until { (host.current as? ActivityHome)?.supportFragmentManager?.findFragmentById(R.id.container) != null }
        val fragment = (host.current as ActivityHome).supportFragmentManager.findFragmentById(R.id.container) as FragmentSelectChild
        // Settled so the list has laid out its rows before row() looks for their holders.
        host.settle()
        return fragment.requireView().findViewById(R.id.rvChilds)
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
     * fails the test there.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** Long-presses the row, which shows its icons, then taps [icon]; answers the dialog with [answer]. */
    private fun RecyclerView.tapIcon(position: Int, icon: Int, answer: Int? = null) {
        // The row is looked up afresh after each settle, since a rebind can give the position a
        // different view holder.
        row(position).findViewById<View>(R.id.linChild).performLongClick()
        host.settle()
        row(position).findViewById<View>(icon).performClick()
        host.settle()
        if (answer != null) {
            // The latest dialog is the confirmation the icon just opened, and answer is the id of
            // one of its buttons.
            ShadowDialog.getLatestDialog().findViewById<View>(answer).performClick()
            host.settle()
        }
    }

    private fun names() = LoginRepo.getInstance(app).getAllChilds().map { it.name }

    private fun pickClass(screen: android.app.Activity, position: Int) {
        // Waits until the class load has either filled the picker or ended with a toast; classRows
        // opens the picker to count its rows and dismisses it on each poll, so the click below
        // opens a new one.
        host.until { ShadowToast.shownToastCount() > 0 || classRows(screen) > 0 }
        screen.findViewById<View>(R.id.etClass).performClick()
        host.settle()
        val classes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvClasses)
        host.settle()
        // Position and stored class id differ by one: position 1 shows "KG 1" and is saved as
        // class "2", and position 2 is saved as "3".
        classes.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvClass).performClick()
        host.settle()
    }

    private fun classRows(screen: android.app.Activity): Int {
        screen.findViewById<View>(R.id.etClass).performClick()
        host.settle()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.rvClasses).adapter!!.itemCount
        dialog.dismiss()
        return rows
    }

    @Test
    fun addAChild() {
        // A subscribed parent with no children yet.
        family()
        val screen = host.start(Intent(app, ActivityRegisterChild::class.java))
        screen.findViewById<EditText>(R.id.etName).setText("Akosua")
        pickClass(screen, 1)
        assertEquals("KG 1", screen.findViewById<EditText>(R.id.etClass).text.toString())
        screen.findViewById<View>(R.id.ivAvatar2).performClick()
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        host.until { host.current is ActivityHome }

        val child = LoginRepo.getInstance(app).getAllChilds().single()
        assertEquals("Akosua", child.name)
        assertEquals("2", child.classess_id)
        assertEquals(Host.webService() + "assets/uploads/staticImages/k2.png", child.image_url)
    }

    @Test
    fun aFailedRegistrationAndAFailedClassLoadShowTheirMessage() {
        prefs.putString(PreferenceConstants.PARENT_ID, "404")
        val screen = host.start(Intent(app, ActivityRegisterChild::class.java))
        screen.findViewById<EditText>(R.id.etName).setText("Akosua")
        pickClass(screen, 0)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        host.until { ShadowToast.getTextOfLatestToast() == "Parent not found" }
        assertTrue(host.current is ActivityRegisterChild)

        prefs.putString(PreferenceConstants.CHILD_NAME, "Akosua")
        val edit = host.start(Intent(app, ActivityUpdateChild::class.java))
        pickClass(edit, 0)
        // Clears the registration's toast, so the wait below is met only by the update's own
        // reply.
        ShadowToast.reset()
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        host.until { ShadowToast.getTextOfLatestToast() == "Parent not found" }
        assertTrue(host.current is ActivityUpdateChild)

        StandIn.stop()
        try {
            host.start(Intent(app, ActivityRegisterChild::class.java))
            host.until { ShadowToast.getTextOfLatestToast().startsWith("Failed to connect") }
        } finally {
            StandIn.start()
        }
    }

    @Test
    fun deleteAfterConfirmingThenTheLastChild() {
        family("Kwame", "Esi")
        val list = childList()
        // A long press shows the delete icon on that row only.
        list.row(1).findViewById<View>(R.id.linChild).performLongClick()
        host.settle()
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.ivCross).visibility)
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.ivCross).visibility)

        list.row(1).findViewById<View>(R.id.ivCross).performClick()
        host.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // The list shrinks only after the delete reply arrives, so it is waited for.
        host.until { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Kwame"), names())
        assertTrue(host.current is ActivityHome)

        // A fresh list screen. Deleting the last child leads to the add-child screen, and the
        // stored list is then waited for on its own.
        childList().tapIcon(0, R.id.ivCross, R.id.btnYes)
        host.until { host.current is ActivityRegisterChild }
        host.until { names().isEmpty() }
    }

    @Test
    fun aRecreatedChildListOpensTheTappedChild() {
        family("Kwame")
        childList()
        // The fragment and its list are recreated with the activity, so they are looked up again
        // from the new activity before the tap.
        host.recreate()
        host.settle()
        val fragment = (host.current as ActivityHome).supportFragmentManager.findFragmentById(R.id.container)!!
        fragment.requireView().findViewById<RecyclerView>(R.id.rvChilds).row(0).findViewById<View>(R.id.linChild).performClick()
        host.settle()
        assertTrue(host.current is ActivitySelectedStudentHome)
    }

    @Test
    fun declinedDeleteHidesTheIcons() {
        family("Kwame", "Esi")
        val list = childList()
        // Answering no hides the icons again and keeps both children.
        list.tapIcon(1, R.id.ivCross, R.id.btnNo)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.ivCross).visibility)
        assertEquals(listOf("Kwame", "Esi"), names())
    }

    @Test
    fun logout() {
        family("Kwame")
        val list = childList()
        // Held before the tap so its state can still be checked once logout has closed it.
        val home = host.current!!
        list.tapIcon(0, R.id.ivCancel, R.id.iv_yes)
        assertTrue(home.isDestroyed)
        // Logout leaves the stored parent id as an empty string.
        assertEquals("", prefs.getString(PreferenceConstants.PARENT_ID))
    }

    @Test
    fun editAChild() {
        val parentId = family("Kwame", "Esi")
        // Edit needs no answer: the icon opens the edit screen directly, filled with that child's
        // name.
        childList().tapIcon(1, R.id.ivEdit)
        val screen = host.current as ActivityUpdateChild
        assertEquals("Esi", screen.findViewById<EditText>(R.id.etName).text.toString())
        // ivOk opens the image cropper; finishing it returns to the edit screen with no new image.
        screen.findViewById<View>(R.id.ivOk).performClick()
        host.settle()
        assertTrue(host.current is CropImageActivity)
        host.current!!.finish()
        host.settle()

        screen.findViewById<EditText>(R.id.etName).setText("Esi Mensah")
        pickClass(screen, 2)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        host.until { host.current is ActivityHome }
        assertEquals(listOf("Kwame", "Esi Mensah"), names())
        // Reads the family back from the service by signing in, to check the edit reached it and
        // not only the local store.
        val onService = await(LoginRepo.getInstance(app).callLoginApi2("efua@example.com", "android", "t")).first!!.result!!
        assertEquals(parentId, onService.id)
        assertEquals("3", onService.childs!!.single { it.name == "Esi Mensah" }.classess_id)
    }
}
