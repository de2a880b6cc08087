/*
 * Tests paying through the Play subscription, the Slydepay record that follows, and the agent card
 * screen. Before each test, a parent is registered with the web service and their details are
 * stored, with END_DATE set to "NA". The paid test plays Google Play's part by calling the billing
 * listener directly. It then follows the app from SlydePayActivity to ActivityHome and its child
 * list. The other tests check that a purchase without a Play reply stays on Payment, that the
 * unpaid subject screen offers both ways to pay, and how the agent screen handles PINs and the
 * call button.
 */
package com.fenbetra.graidup

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.fenbetra.graidup.Host.Companion.await
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.agent.AgentActivity
import com.fenbetra.graidup.ui.agent.SlydePayActivity
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.selectSubject.ActivitySelectSubject
import com.fenbetra.graidup.ui.register.RegisterViewModel
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel
import com.fenbetra.graidup.ui.selectchild.FragmentSelectChild
import com.fenbetra.graidup.utils.GraidupConstants
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.models.PurchaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Play subscription with the Slydepay record, and the agent card. */
class PaymentTest : AppTest() {

    /**
     * Runs before each test, so every test starts with a registered parent whose details are
     * stored.
     */
    @Before
    fun parent() {
        val parent = await(RegisterViewModel(app).apply {
            model.name = "Efua Mensah"
            model.email = "efua@example.com"
            model.mobile = "0241234567"
        }.callRegisterApi()).first
        prefs.putString(PreferenceConstants.PARENT_ID, parent.id!!)
        prefs.putString(PreferenceConstants.PARENT_NAME, parent.name!!)
        prefs.putString(PreferenceConstants.PARENT_EMAIL, "efua@example.com")
        prefs.putString(PreferenceConstants.PARENT_PHONE, "0241234567")
        // END_DATE starts at "NA"; the paid test waits until Home's reply has replaced it.
        prefs.putString(PreferenceConstants.END_DATE, "NA")
    }

    private fun openPayment(): Payment {
        val payment = host.start(Intent(app, Payment::class.java)) as Payment
        host.settle()
        // Once opened and settled, the payment screen has stored the amount "0.00".
        assertEquals("0.00", prefs.getString(PreferenceConstants.AMOUNT))
        return payment
    }

    @Test
    fun unpaidThePurchaseNeverCompletes() {
        val payment = openPayment()
        payment.findViewById<View>(R.id.but).performClick()
        // No purchase event ever arrives, so after a second of the clock the app is still on
        // Payment and has stored no code.
        host.run(1_000)
        assertTrue(host.current is Payment)
        assertEquals("", prefs.getString(PreferenceConstants.CODE))
    }

    @Test
    fun aPaidPurchaseIsRecordedBySlydepayAndEndsOnTheChildList() {
        // A child is registered first, so the child list reached at the end has a name to show.
        val children = await(RegisterChildViewModel(app).apply {
            model.parent_id.value = prefs.getString(PreferenceConstants.PARENT_ID)
            model.name = "Kwame"
            model.classes_id.value = 1
        }.callRegisterChildApi()).first.result!!.childs!!
        LoginRepo.getInstance(app).insertAllChild(ArrayList(children))
        prefs.putBoolean(PreferenceConstants.FIRSTCHECKWHY, true)
        val payment = openPayment()
        // Test code plays Google Play's part: the purchase goes through and is acknowledged.
        val connector = Payment::class.java.getDeclaredField("billingConnector")
            .apply { isAccessible = true }.get(payment) as BillingConnector
        // The purchase token "play-token-1" is what the app stores as CODE once the purchase is
        // acknowledged.
        val purchase = PurchaseInfo(GraidupConstants.PRODUCT_ID, "play-token-1")
        // Calls the listener in the order a real purchase gives: purchased, then acknowledged.
        connector.billingEventListener.onProductsPurchased(listOf(purchase))
        connector.billingEventListener.onPurchaseAcknowledged(purchase)
        host.settle()
        assertEquals("play-token-1", prefs.getString(PreferenceConstants.CODE))
        // After the acknowledgement the app moves to SlydePayActivity.
        assertTrue(host.current is SlydePayActivity)

        host.until { host.current is ActivityHome }
        // Home asks the service for the end date; on a device its reply lands well within Home's
        // three seconds, so here the clock waits for it.
        val end = System.currentTimeMillis() + 10_000
        // Only idles the main looper, which runs due tasks without moving its clock forward. So
        // Home's timer cannot fire before the end-date reply lands, and the loop gives up after
        // ten seconds of real time.
        while (prefs.getString(PreferenceConstants.END_DATE) == "NA" && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The end date is the value the service's reply carries, stored in place of "NA".
        assertEquals("12/12/50", prefs.getString(PreferenceConstants.END_DATE))
        // host.until moves the clock forward, so Home's timer now fires and the child list
        // fragment attaches.
        host.until { (host.current as ActivityHome).supportFragmentManager.findFragmentById(R.id.container) != null }
        val home = host.current as ActivityHome
        val list = home.supportFragmentManager.findFragmentById(R.id.container) as FragmentSelectChild
        assertTrue(Host.texts(list.requireView()).contains("Kwame"))
    }

    @Test
    fun unpaidTheSubjectsOfferTheSubscriptionOrAnAgentCard() {
        prefs.putString(PreferenceConstants.CHILD_ID, "1")
        prefs.putString(PreferenceConstants.CLASS_ID, "1")
        // Without a paid end date, the subject screen shows its offer dialog while it is being set
        // up, so the dialog exists without a settle.
        host.start(Intent(app, ActivitySelectSubject::class.java))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linSlydepay).performClick()
        host.settle()
        assertTrue(host.current is Payment)

        // Destroys every activity, so the second visit starts from an empty stack.
        host.close()
        host.start(Intent(app, ActivitySelectSubject::class.java))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linAgent).performClick()
        host.settle()
        assertTrue(host.current is AgentActivity)
    }

    @Test
    fun theAgentRefusesAnEmptyOrUnverifiedPinAndDials() {
        val agent = host.start(Intent(app, AgentActivity::class.java))
        // An empty PIN is refused straight away with a toast, with no call to the service.
        agent.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Please Enter PIN", ShadowToast.getTextOfLatestToast())

        agent.findViewById<EditText>(R.id.etPIN).setText("4821")
        agent.findViewById<View>(R.id.btnSubmit).performClick()
        // A PIN is sent to the service, and the failure toast appears only when the reply lands,
        // so the test waits for it.
        host.until { ShadowToast.getTextOfLatestToast() == "Card could not be verified" }
        assertTrue(host.current is AgentActivity)

        agent.findViewById<View>(R.id.im_call).performClick()
        host.settle()
        // No activity of the app answers a dial intent, so Host keeps it in outside; the last one
        // must dial PHONE_AGENT.
        assertEquals(Intent.ACTION_DIAL, host.outside.last().action)
        assertEquals("tel:" + GraidupConstants.PHONE_AGENT, host.outside.last().data.toString())
    }
}
