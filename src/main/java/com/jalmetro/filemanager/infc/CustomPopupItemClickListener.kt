package com.jalmetro.filemanager.infc

import android.os.Bundle
import android.view.View

/** A tap in a custom popup: the view, what it asks for (action), and the values it hands on. */
interface CustomPopupItemClickListener {
    /**
     * bundle may be null when the action hands on no values.
     */
    fun customViewClick(v: View, action: Int, bundle: Bundle?)
}
