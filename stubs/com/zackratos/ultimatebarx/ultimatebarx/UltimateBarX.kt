// A small replacement for the UltimateBarX library, written for this project. It offers only the
// calls the app makes: statusBar { } and navigationBar { } on a FragmentActivity (and
// navigationBar(activity) { }), where the block may call transparent() and set `light`. After the
// block runs the settings are put on the activity's window: a transparent bar with the content
// drawn behind it, and dark (light = true) or light (light = false) bar icons.
package com.zackratos.ultimatebarx.ultimatebarx

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/** Settings for one system bar, filled in by the caller's block. */
class BarConfig internal constructor() {
    internal var transparent = false

    /** true: the bar has a light background, so its icons are drawn dark. */
    var light: Boolean = false

    /** Makes the bar transparent and lets the content draw behind it. */
    fun transparent(): BarConfig {
        transparent = true
        return this
    }
}

fun FragmentActivity.statusBar(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    applyBar(window, config, status = true)
}

fun FragmentActivity.navigationBar(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    applyBar(window, config, status = false)
}

/** The same as activity.navigationBar { }, for callers that pass the activity. */
@JvmName("navigationBarOf")
fun navigationBar(activity: FragmentActivity, block: BarConfig.() -> Unit) {
    activity.navigationBar(block)
}

@Suppress("DEPRECATION")
private fun applyBar(window: Window, config: BarConfig, status: Boolean) {
    val decor = window.decorView
    var flags = decor.systemUiVisibility
    if (config.transparent) {
        window.clearFlags(
            if (status) WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            else WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (status) {
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.navigationBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }
    if (status && Build.VERSION.SDK_INT >= 23) {
        flags = if (config.light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else if (!status && Build.VERSION.SDK_INT >= 26) {
        flags = if (config.light) flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
    decor.systemUiVisibility = flags
}
