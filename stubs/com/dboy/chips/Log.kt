// A small replacement for the Log helper of the ChipsLayoutManagerX library, written for this
// project: Log.e(tag, message) hands the message on to android.util.Log.e.
package com.dboy.chips

object Log {
    @JvmStatic
    fun e(tag: String, msg: String): Int = android.util.Log.e(tag, msg)
}
