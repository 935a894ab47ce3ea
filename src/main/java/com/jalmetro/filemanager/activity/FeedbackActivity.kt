/*
 * Collects a feedback description and an optional email, then passes both to AppEvent and closes.
 * A text watcher on the description keeps a character counter and the send button's enabled state
 * in step. Tapping send runs uploadFeedback, which reports the feedback, shows a success toast and
 * finishes.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.ToastUtils

class FeedbackActivity : BaseActivity2(), View.OnClickListener {
    private lateinit var mDescription: EditText
    private lateinit var mEmail: EditText
    lateinit var mSend: TextView

    override fun initView() {
        initTitleBar()
        mEmail = findViewById(R.id.et_email)
        mDescription = findViewById(R.id.et_description)
        val length = findViewById<TextView>(R.id.tv_length)
        val back = findViewById<TextView>(R.id.tv_back)

        back.setOnClickListener {
            finish()
        }


        // The watcher reads mSend only when the text changes, so mSend, assigned a few lines
        // below, must be set before the user can type.
        bindTextWatcher(mDescription, length)

        mSend = findViewById(R.id.tv_send)

        mSend.setOnClickListener(this)

        // Starts disabled because the description is empty; onTextChanged enables it again once at
        // least one character is present.
        mSend.isEnabled = false

    }


    private fun bindTextWatcher(editText: EditText, lengthView: TextView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length over 500, for example 12/500; the 500 is only text, and
                // nothing here stops input at that size.
                lengthView.text = StringBuilder().append(s.length.toString()).append("/500")
                mSend.isEnabled = s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }


    companion object {
        fun generateIntent(context: Context) = Intent(context, FeedbackActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_feed_back

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_send -> {
                uploadFeedback()
            }
        }
    }

    private fun uploadFeedback() {
        val content = mDescription.text.toString()
        var email = mEmail.text.toString()
        if (email.isBlank()) {
            // An empty or whitespace-only email becomes "-" so the report always carries a
            // non-blank value.
            email = "-"
        }
        AppEvent.uploadFeedback(this, content, email)
        ToastUtils.showCommonSuccess(this)
        finish()
    }
}
