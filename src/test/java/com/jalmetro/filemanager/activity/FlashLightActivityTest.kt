/*
 * Checks that FlashLightActivity turns on the torch of camera "0" as soon as it opens, and that
 * the switch toggles it. Back needs two presses: the first only turns the torch off, the second
 * finishes the screen.
 */
package com.jalmetro.filemanager.activity

import org.robolectric.RuntimeEnvironment
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.Host
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashLightActivityTest {

    @Test
    fun torchFollowsTheScreenTheSwitchAndBack() {
        // The camera must exist before the activity is built, since the torch is expected on right
        // after setup.
        val camera = shadowOf(Host.addCamera(RuntimeEnvironment.getApplication()))

        val controller = Robolectric.buildActivity(FlashLightActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(camera.getTorchMode("0"))

        val switch = activity.findViewById<android.view.View>(R.id.switch_btn)
        switch.performClick()
        assertFalse(camera.getTorchMode("0"))
        switch.performClick()
        assertTrue(camera.getTorchMode("0"))

        activity.onBackPressed()
        assertFalse(camera.getTorchMode("0"))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
