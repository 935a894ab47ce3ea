/*
 * A pattern lock with two modes, chosen by isSetting. In checking mode, a drawn pattern's MD5 is
 * compared with the stored hash. In setting mode, firstDraw holds the first drawing's hash until a
 * second, matching drawing saves it. showStep recomputes the title, subtitle and lost-pattern link
 * from isReset, firstDraw and the stored hash, so it runs again after each of them changes. A
 * matching pattern and a successful fingerprint both go through entered, which picks the next
 * screen and finishes.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.databinding.ActivityEnterPasswordBinding
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.ToastUtils
import java.security.MessageDigest

/**
 * The vault's lock. With no pattern saved, or isReset, a new pattern is drawn twice and saved (as
 * its MD5); on first use the security questions come next, then the vault. Otherwise the saved
 * pattern (or, when switched on, a fingerprint) opens the vault (the question setup while no
 * questions are stored), or with isSQ the question setup.
 */
class EnterPasswordActivity : BaseActivity<ActivityEnterPasswordBinding>() {

    /**
     * isReset and isSQ come from the intent extras in onCreate and do not change after that.
     */
    private var isReset = false
    private var isSQ = false
    /**
     * Hash of the first drawing while setting: null before the first draw and again after a
     * mismatch.
     */
    private var firstDraw: String? = null

    companion object {
        fun generateIntent(context: Context, isReset: Boolean = false, isSQ: Boolean = false): Intent {
            return Intent(context, EnterPasswordActivity::class.java).apply {
                putExtra("intent_key_is_reset", isReset)
                putExtra("intent_key_is_sq", isSQ)
            }
        }

        /**
         * The cell numbers are joined with no separator, hashed, and each byte is written as two
         * lowercase hex digits, giving 32 characters; for example, [0, 1, 2, 5] hashes the text
         * "0125".
         */
        private fun md5(pattern: List<Int>): String =
            MessageDigest.getInstance("MD5").digest(pattern.joinToString("").toByteArray())
                .joinToString("") { "%02x".format(it) }
    }

    /**
     * Read afresh on every use. It is true while a reset was asked for or no hash is stored, so it
     * turns false once a first pattern is saved.
     */
    private val isSetting: Boolean
        get() = isReset || AppSettingManager.readPrivateFilePatternMd5().isEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReset = intent.getBooleanExtra("intent_key_is_reset", false)
        isSQ = intent.getBooleanExtra("intent_key_is_sq", false)
        binding?.apply {
            tvPwdBack.setOnClickListener { finish() }
            tvLostPwd.setOnClickListener {
                startActivity(QuestionActivity.generateIntent(this@EnterPasswordActivity, isLostPwd = true))
            }
            patterLockView.setOnPatternListener { onPattern(it) }
        }
        showStep()
        // The fingerprint prompt is offered only when checking, never while a new pattern is being
        // drawn.
        if (!isSetting) askFinger()
    }

    private fun showStep(subTitle: Int? = null) {
        binding?.apply {
            tvTitle.setText(
                when {
                    !isSetting -> R.string.text_enter_pattern
                    firstDraw != null -> R.string.text_draw_again
                    isReset -> R.string.text_draw_new_pattern
                    else -> R.string.text_draw_pattern
                }
            )
            if (subTitle == null) tvSubTitle.text = "" else tvSubTitle.setText(subTitle)
            // INVISIBLE hides the link while setting but keeps its space in the layout.
            tvLostPwd.visibility = if (isSetting) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun onPattern(pattern: List<Int>) {
        val lock = binding!!.patterLockView
        if (!isSetting) {
            if (md5(pattern) == AppSettingManager.readPrivateFilePatternMd5()) {
                entered()
            } else {
                // A wrong pattern only marks the lock and shows a subtitle; the screen stays open
                // for another try.
                lock.isWrong = true
                showStep(R.string.text_wrong_pattern)
            }
            return
        }
        // Fewer than four cells is refused before hashing, and firstDraw is left alone, so a
        // too-short second draw keeps the first one.
        if (pattern.size < 4) {
            lock.isWrong = true
            showStep(R.string.text_pattern_too_short)
            return
        }
        val drawn = md5(pattern)
        val first = firstDraw
        if (first == null) {
            firstDraw = drawn
            lock.clearPattern()
            showStep()
        } else if (first != drawn) {
            // A mismatch drops the first drawing, so the user starts again from the first draw.
            firstDraw = null
            lock.isWrong = true
            showStep(R.string.text_pattern_mismatch)
        } else {
            // Read before saving, because the stored hash is no longer empty after
            // savePrivateFilePatternMd5.
            val firstUse = AppSettingManager.readPrivateFilePatternMd5().isEmpty()
            AppSettingManager.savePrivateFilePatternMd5(drawn)
            // Only a first setup that is not a reset goes on to the security questions; a reset
            // just shows a toast.
            if (firstUse && !isReset) {
                startActivity(QuestionActivity.generateIntent(this))
            } else {
                ToastUtils.showLongToast(this, R.string.label_success)
            }
            finish()
        }
    }

    private fun entered() {
        // isSQ takes priority over the check for missing questions.
        if (isSQ) {
            startActivity(QuestionActivity.generateIntent(this, isAnswer = true, isFromSetting = true))
        } else if (AppSettingManager.readQuestionAndAnswer1().isEmpty()) {
            // The questions were never set (their setup was left): set them up as on first use.
            startActivity(QuestionActivity.generateIntent(this))
        } else {
            startActivity(Intent(this, PrivateFileActivity::class.java))
        }
        finish()
    }

    private fun askFinger() {
        // The prompt needs Android 10 or later, the user's fingerprint setting, and a biometric
        // that canAuthenticate reports as usable; otherwise only the pattern works.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !AppSettingManager.readFinger() ||
            getSystemService(BiometricManager::class.java)?.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS
        ) {
            return
        }
        BiometricPrompt.Builder(this)
            .setTitle(getString(R.string.text_private_file))
            .setNegativeButton(getString(R.string.text_use_pattern), mainExecutor) { _, _ -> }
            .build()
            .authenticate(CancellationSignal(), mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                // Only success is handled; a failed or cancelled prompt falls back to drawing the
                // pattern.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    entered()
                }
            })
    }
}
