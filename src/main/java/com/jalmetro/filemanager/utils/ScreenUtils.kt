/*
 * Holds an Activity only through a weak reference, so it can still be garbage-collected.
 */
package com.jalmetro.filemanager.utils

import android.app.Activity
import java.lang.ref.WeakReference

class ScreenUtils(act: Activity) {


    private val activity = WeakReference<Activity>(act)

    companion object
}
