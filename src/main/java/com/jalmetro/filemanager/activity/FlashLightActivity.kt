/*
 * Full-screen torch screen that turns the device flashlight on as soon as it opens and again on
 * every resume. A single switch button toggles the light through switchFlashLight, which keeps
 * flashLightOpenStatus, the background image and the torch mode of the first listed camera in
 * step.
 */
package com.jalmetro.filemanager.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.back.light.file.explorer.manager.R

class FlashLightActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var switchBtn: View
    private lateinit var backGround: View
    /**
     * Records whether the torch was last switched on; only switchFlashLight changes it, while
     * onClick and onBackPressed read it to decide what to do.
     */
    private var flashLightOpenStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.activity_flash_light)
        backGround=findViewById(R.id.bg_flash_light)
        switchBtn=findViewById(R.id.switch_btn)
        switchBtn.setOnClickListener(this)
        switchFlashLight(true)
    }

    override fun onResume() {
        super.onResume()
        // Turns the torch on again each time the screen returns to the foreground, even if the
        // user switched it off before leaving.
        switchFlashLight(true)
    }

    @SuppressLint("WrongConstant")
    private  fun initWindow() {
        // requestWindowFeature has to run before setContentView, which is why onCreate calls
        // initWindow first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.switch_btn->{
                switchFlashLight(!flashLightOpenStatus)
            }
        }
    }

    private fun switchFlashLight(to: Boolean) {
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Torch control through setTorchMode needs API 23; on older devices the call does nothing,
        // so the status flag and the background stay unchanged too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (to){
                flashLightOpenStatus=true
                backGround.background= ContextCompat.getDrawable(this,R.mipmap.flash_light_turn_on)
                // Uses the first id in cameraIdList, whichever camera the system lists first.
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
            }else{
                flashLightOpenStatus=false
                backGround.background=ContextCompat.getDrawable(this, R.mipmap.flash_light_turn_off)
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
            }
        }
    }

    // While the light is on, back only turns it off instead of leaving
    override fun onBackPressed() {
        if (flashLightOpenStatus){
            switchFlashLight(false)
        }else{
            super.onBackPressed()
        }
    }

    companion object{
        fun generateIntent(context: Context)= Intent(context,FlashLightActivity::class.java)
    }
}
