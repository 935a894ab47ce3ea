/*
 * Shows the vault's help layout; its back text closes the screen.
 */
package com.jalmetro.filemanager.activity

import android.os.Bundle
import com.jalmetro.filemanager.databinding.ActivityHelpBinding

/** How the vault is used. */
class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.tvHelpBack?.setOnClickListener { finish() }
    }
}
