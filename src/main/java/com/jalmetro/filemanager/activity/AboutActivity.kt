/*
 * Shows an about screen where a back control closes it, two underlined labels open the privacy and
 * terms pages through launchUrl, and a version line is filled from the installed package's version
 * name and code. A page-exposure event is sent each time the screen is created.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.databinding.ActivityAboutBinding
import com.jalmetro.filemanager.utils.AppEvent

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            binding?.apply {
                tvBack.setOnClickListener {
                    finish()
                }
                // Wrapping the string in u tags and parsing it as HTML gives underlined text, so
                // the labels read as links.
                tvClickPp.text = Html.fromHtml("<u>${getString(R.string.text_pp)}</u>")
                tvClickTs.text = Html.fromHtml("<u>${getString(R.string.text_ts)}</u>")
                tvClickPp.setOnClickListener {
                    launchUrl("https://app-docs.example/privacy.html")
                }
                tvClickTs.setOnClickListener {
                    launchUrl("https://app-docs.example/terms.html")
                }
                try {
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    val versionName = packageInfo.versionName
                    val versionCode = packageInfo.versionCode
                    // The format string receives the version name first and the code second; if
                    // the package lookup throws, the label is left unchanged.
                    textViewCurrentVersion.text = String.format(getString(R.string.text_app_version),versionName,versionCode)
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
        AppEvent.sendPageExpose("setting_about")
    }

    companion object {
        fun generateIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
