/*
 * Checks for an app update by fetching the store's web listing with Jsoup, reading the text next
 * to "Current Version" and comparing it with the fixed local version "1.0.15". It can also open
 * the app's store listing, falling back from the market scheme to the web page. The fetch blocks
 * for up to 30 seconds, so it must run off the main thread.
 */
package com.jalmetro.filemanager.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri

import java.io.IOException

import kotlin.Triple

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

object CheckUpdateUtils {
    private val tag = "${CheckUpdateUtils::class.java.simpleName}=="
    /**
     * Kept between calls, so a failed fetch returns the last version found.
     */
    private var newVersion: String? = null

    /**
     * 从google play中获取版本号
     */
    @Suppress("SpellCheckingInspection")
    private fun getVersionGooglePlay(): String? {
        try {
            val url = "https://play.google.com/store/apps/details?id=com.back.light.file.explorer.manager&hl=en"
            val doc = Jsoup.connect(url)
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com").get()
            // Each sibling of a matching element overwrites newVersion, so the last sibling's text
            // wins.
            val div = doc.getElementsContainingOwnText("Current Version")
            for (ele: Element in div) {
                LogTracer.print(tag, "ele:${ele}")
                if (ele.siblingElements() != null) {
                    LogTracer.print(tag, "ele.siblingElements:${ele.siblingElements()}")
                    val sibElemets = ele.siblingElements()
                    for (sibElemet in sibElemets) {
                        newVersion = sibElemet.text()
                    }
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions reach the catch in
            // startCheckVersion.
            e.printStackTrace()
        }

        return newVersion
    }

    fun startCheckVersion(): Triple<String?, String?, Boolean> {
        try {
            val versionName = getVersionGooglePlay()
            LogTracer.print(tag, "versionName:${versionName}")
            LogTracer.print(tag, "VERSION_CODE:1.0.15")
            // The first element is the fixed local version. A found version that differs counts
            // as an update; a failed lookup (null) does not.
            return Triple<String?, String?, Boolean>("1.0.15", versionName, (versionName != null && versionName != "1.0.15"))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is reported as no update.
            return Triple<String?, String?, Boolean>(null, null, false)
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun jumpToGooglePlay(activity: Activity?) {
        activity ?: return
        val mIntent = Intent(
                Intent.ACTION_VIEW
        ).setData(Uri.parse("market://details?id=${activity.packageName}"))
        val resolveAvtivity = activity.packageManager?.let { mIntent.resolveActivity(it) }
        // When no app handles the market URI, the same intent is retried with the web listing.
        if (resolveAvtivity != null) {
            activity.startActivity(mIntent)
        } else {
            mIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            activity.startActivity(mIntent)
        }

    }


}
