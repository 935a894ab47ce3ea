package com.jalmetro.filemanager

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.activity.FrontActivity
import com.jalmetro.filemanager.service.CleanerService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start on its host here, Robolectric: `mvn -B -q test -Dtest=StartApp`.
 * Launches the manifest's MAIN/LAUNCHER activity (or -Dstart.activity=<class>), grants what a user
 * would grant on the way and accepts the first-run agreement, runs the main looper, follows each
 * screen the app opens, then prints the activity in front with its texts and saves its screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Host.phone(app)
        Host.grantStorage(app)
        val cameras = Host.addCamera(app)
        // Android hands the junk scan's service to the screen that binds it.
        Host.bindable(app, CleanerService::class.java)

        val name = System.getProperty("start.activity")
        // An empty property counts as unset.
        var intent = if (name.isNullOrEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest has no MAIN/LAUNCHER activity: give -Dstart.activity=<class>")
        } else {
            Intent().setClassName(app, name)
        }
        // Seconds of looper time per screen, 10 by default; a value that is not a number throws
        // here.
        val seconds = (System.getProperty("start.seconds") ?: "10").toLong()
        var front: Activity? = null
        // The loop ends when a screen starts nothing, or only starts something outside the app,
        // such as a browser.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            front = Host.start(cls, intent)
            println("started: ${cls.name}")
            // idleFor advances the looper's clock, so splash delays fire without waiting in real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            if (front is FrontActivity) {
                // A new user agrees to the terms and starts.
                front.findViewById<View>(R.id.cb_splash).performClick()
                front.findViewById<View>(R.id.tv_start).performClick()
            }
            // nextStartedActivity consumes the intent, so each launch is followed once.
            intent = shadowOf(front).nextStartedActivity
                ?.takeIf { it.component?.packageName == app.packageName }
        }
        // front is set at least once, because intent starts non-null.
        val activity = front!!
        println("in front: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        // A failure reading the torch mode means no torch line is printed.
        val torch = runCatching { shadowOf(cameras).getTorchMode("0") }.getOrNull()
        if (torch != null) println("torch: " + if (torch) "on" else "off")
        val png = File("target/screen.png")
        // The path is relative to the working directory, and target/ must already exist.
        png.outputStream().use {
            activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("screen saved to ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // GONE and INVISIBLE views are skipped along with everything under them; blank texts are
        // dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
