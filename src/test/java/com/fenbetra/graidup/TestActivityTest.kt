/*
 * Checks under Robolectric that the Test activity, once set up, has inflated the layout that holds
 * the testa image view.
 */
package com.fenbetra.graidup

import androidx.appcompat.widget.AppCompatImageView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    // The Test screen shows its layout, with its image view.
    @Test
    fun showsItsLayout() {
        // setup() runs the activity through create, start and resume, so findViewById sees the
        // inflated layout.
        val activity = Robolectric.buildActivity(com.fenbetra.graidup.Test::class.java).setup().get()
        assertNotNull(activity.findViewById<AppCompatImageView>(R.id.testa))
    }
}
