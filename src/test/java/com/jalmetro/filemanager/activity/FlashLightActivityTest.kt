package com.jalmetro.filemanager.activity

import android.content.Context
import android.hardware.camera2.CameraManager
import org.robolectric.RuntimeEnvironment
import com.back.light.file.explorer.manager.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashLightActivityTest {

    @Test
    fun torchFollowsTheScreenTheSwitchAndBack() {
        val cameraManager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val camera = shadowOf(cameraManager)
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())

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
