/*
 * Lets the user either pick three security questions with answers or answer previously saved ones,
 * depending on three boolean extras built by generateIntent. initData reads the extras and splits
 * each stored "question====answer" string. initSpinner then either unlocks the three spinners for
 * choosing or locks them on the stored questions. The confirm button is enabled only while all
 * three answer fields hold text. onConfirmClicked either checks the typed answers against the
 * stored ones or adopts them, and goNextView saves all three pairs and then shows a toast or opens
 * the next screen. initData must run before initView, because the spinners read questionArray and
 * the parsed questions.
 */
package com.jalmetro.filemanager.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.databinding.ActivityQuestionBinding
import com.jalmetro.filemanager.utils.AppEvent
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.ToastUtils

class QuestionActivity : BaseActivity<ActivityQuestionBinding>() {

    private lateinit var spinner1: Spinner
    private lateinit var spinner2: Spinner
    private lateinit var spinner3: Spinner
    private lateinit var mAnswer1: EditText
    private lateinit var mAnswer2: EditText
    private lateinit var mAnswer3: EditText
    private lateinit var mConfirm: TextView
    private lateinit var questionArray: Array<String>

    private var isAnswer = false
    private var isVerifyAnswer = false
    private var isFromSetting = false
    private var isLostPwd = false

    private var question1 = ""
    private var answer1 = ""

    private var question2 = ""
    private var answer2 = ""

    private var question3 = ""
    private var answer3 = ""
    private var questionKV1 = AppSettingManager.readQuestionAndAnswer1()
    private var questionKV2 = AppSettingManager.readQuestionAndAnswer2()
    private var questionKV3 = AppSettingManager.readQuestionAndAnswer3()

    companion object {

        // With all flags left false, the activity opens in setup mode. The extra keys must match
        // the ones read in initData.
        fun generateIntent(context: Context, isAnswer: Boolean = false, isFromSetting: Boolean = false, isLostPwd: Boolean = false): Intent {
            return Intent(context, QuestionActivity::class.java).apply {
                putExtra("intent_key_is_answer", isAnswer)
                putExtra("intent_key_is_from_setting", isFromSetting)
                putExtra("intent_key_is_lost", isLostPwd)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initSpinner, called from initView, needs questionArray and the stored
        // questions that initData fills in.
        initData()
        initView()
        AppEvent.sendPageExpose("private_question")
    }

    private fun initData() {
        try {
            questionArray = resources.getStringArray(R.array.security_question)

            // If the intent or an extra is missing, the flag falls back to false.
            isAnswer = intent?.getBooleanExtra("intent_key_is_answer", false) ?: false
            isFromSetting = intent?.getBooleanExtra("intent_key_is_from_setting", false) ?: false
            isLostPwd = intent?.getBooleanExtra("intent_key_is_lost", false) ?: false

            // A stored value such as "Q====A" gives question "Q" and answer "A". A value without
            // the separator gives the whole string to both the question and the answer, and an
            // empty value gives "" to both.
            question1 = questionKV1.split("====").first()
            question2 = questionKV2.split("====").first()
            question3 = questionKV3.split("====").first()

            answer1 = questionKV1.split("====").last()
            answer2 = questionKV2.split("====").last()
            answer3 = questionKV3.split("====").last()
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        initSpinner()
        // Leaving through this button closes the screen without saving anything.
        findViewById<TextView>(R.id.tv_quest_back).setOnClickListener {
            finish()
        }

        mAnswer1 = findViewById(R.id.tv_quest_answer1)
        mAnswer2 = findViewById(R.id.tv_quest_answer2)
        mAnswer3 = findViewById(R.id.tv_quest_answer3)

        // Each watcher recomputes the button state from all three fields, so the button turns on
        // only after the last empty field gets text.
        mAnswer1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // 是否可以点击
                    mConfirm.isEnabled = isRealEnable()
                }

            }
        })


        mAnswer2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // 是否可以点击
                    mConfirm.isEnabled = isRealEnable()
                }

            }
        })

        mAnswer3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // 是否可以点击
                    mConfirm.isEnabled = isRealEnable()
                }

            }
        })

        mConfirm = findViewById(R.id.text_view_confirm)
        mConfirm.setOnClickListener {
            onConfirmClicked()
        }
        // Sets the starting state, because the watchers only fire on a later edit.
        mConfirm.isEnabled = isRealEnable()

    }

    private fun isRealEnable(): Boolean {
        // Any character, including a space, counts as an answer here.
        return mAnswer1.text.isNotEmpty() && mAnswer2.text.isNotEmpty() && mAnswer3.text.isNotEmpty()
    }

    /**
     * 初始化下拉框
     */
    private fun initSpinner() {
        spinner1 = findViewById(R.id.spinner1)
        spinner2 = findViewById(R.id.spinner2)
        spinner3 = findViewById(R.id.spinner3)

        spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selection also fires after setSelection in builderSpinner. In setup mode
                // this sets question1 to the default entry, and in answer mode it sets it to the
                // stored question again.
                question1 = questionArray[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                question2 = questionArray[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        spinner3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                question3 = questionArray[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // When no flag is set, the user is choosing questions. The default indices 0, 1 and 2 give
        // each spinner a different starting question.
        if (!isLostPwd && !isFromSetting && !isAnswer) { // 若未开启  则代表需要选择问题和答案
            binding!!.tvQuestTitle.text =
                this.getString(R.string.text_please_choose_your_security_question)
            spinner1.isEnabled = true
            spinner2.isEnabled = true
            spinner3.isEnabled = true

            builderSpinner(spinner1, 0)
            builderSpinner(spinner2, 1)
            builderSpinner(spinner3, 2)
        } else { // 若已开启  则代表回答问题

            binding!!.tvQuestTitle.text = this.getString(R.string.text_please_answer)

            // In answer mode the questions are shown but cannot be changed.
            spinner1.isEnabled = false
            spinner2.isEnabled = false
            spinner3.isEnabled = false

            try {
                // indexOf gives -1 when a stored question is not among the entries. If building a
                // spinner throws, the catch below falls back to setup mode.
                builderSpinner(spinner1, questionArray.indexOf(question1))
                builderSpinner(spinner2, questionArray.indexOf(question2))
                builderSpinner(spinner3, questionArray.indexOf(question3))
            } catch (e: Exception) {

                binding!!.tvQuestTitle.text =
                    this.getString(R.string.text_please_choose_your_security_question)
                spinner1.isEnabled = true
                spinner2.isEnabled = true
                spinner3.isEnabled = true

                builderSpinner(spinner1, 0)
                builderSpinner(spinner2, 1)
                builderSpinner(spinner3, 2)
            }

        }

    }

    /**
     * 创建下拉框
     *
     * @param spinner : 控件
     * @param selectIndex : 默认选择
     */
    private fun builderSpinner(spinner: Spinner, selectIndex: Int) {
        // Each call builds a new adapter over the same question array. A spinner rebuilt later
        // therefore starts again from selectIndex.
        val questionAdapter = ArrayAdapter<String>(
            this,
            R.layout.spinner_item_security_question,
            questionArray
        )
        questionAdapter.setDropDownViewResource(R.layout.spinner_item_security_question)
        spinner.adapter = questionAdapter
        spinner.setSelection(selectIndex)

        // The 500 ms delay lets the spinner be laid out first, so its width and height are real
        // values. The list is then as wide as the spinner and opens 10 px below its bottom edge.
        spinner.postDelayed({
            spinner.dropDownWidth = spinner.width
            spinner.dropDownVerticalOffset = spinner.height + 10
        }, 500L)
    }

    private fun onConfirmClicked() {
        // 忘记密码或从设置进入时，需要先验证答案
        if (isLostPwd || (isFromSetting && isAnswer && !isVerifyAnswer)) {

            // The view moves 15 px left and back. With repeatCount 3 in reverse mode it makes four
            // 100 ms passes, about 400 ms in all.
            val shakeAnim = TranslateAnimation(0f, -15f, 0f, 0f).apply {
                interpolator = OvershootInterpolator()
                duration = 100
                repeatCount = 3
                repeatMode = Animation.REVERSE
            }

            // The comparison is exact, so case and spaces must match. Only the first wrong field
            // shakes, and nothing is saved.
            if (answer1 != mAnswer1.text.toString()) {
                mAnswer1.startAnimation(shakeAnim)
                return

            } else if (answer2 != mAnswer2.text.toString()) {
                mAnswer2.startAnimation(shakeAnim)
                return
            } else if (answer3 != mAnswer3.text.toString()) {
                mAnswer3.startAnimation(shakeAnim)
                return
            }

            // 从设置进入且答案验证通过，则重新选择问题
            if (isFromSetting && isAnswer) {
                // Marks the check as passed, so the next confirm stores new answers instead of
                // checking again.
                isVerifyAnswer = true

                spinner1.isEnabled = true
                spinner2.isEnabled = true
                spinner3.isEnabled = true

                // Resets the spinners to the distinct defaults 0, 1 and 2 for a fresh choice.
                builderSpinner(spinner1, 0)
                builderSpinner(spinner2, 1)
                builderSpinner(spinner3, 2)

                binding!!.tvQuestTitle.text =
                    this.getString(R.string.text_please_choose_your_security_question)

                // Clearing the fields fires the watchers, which disable confirm until three new
                // answers are typed.
                mAnswer1.setText("")
                mAnswer2.setText("")
                mAnswer3.setText("")
                // Returns without saving. The old pairs stay stored until the second confirm.
                return
            }
        } else {
            // Setup mode, the second confirm after verification, and any other flag combination
            // all take the typed answers as the new ones.
            answer1 = mAnswer1.text.toString()

            answer2 = mAnswer2.text.toString()

            answer3 = mAnswer3.text.toString()

        }
        // On the lost-password path the answers have just matched, so goNextView writes back the
        // same answers with the questions the spinners show.
        goNextView()
    }

    private fun goNextView() {

        // The question text comes from the spinner listeners, and each pair is saved through its
        // own setter.
        AppSettingManager.saveQuestionAndAnswer1(question1, answer1)
        AppSettingManager.saveQuestionAndAnswer2(question2, answer2)
        AppSettingManager.saveQuestionAndAnswer3(question3, answer3)

        // 如果是从设置进来的
        if (isFromSetting) {
            // A settings visit only confirms with a toast. Other entries move on: to
            // EnterPasswordActivity with true after a lost password, or to PrivateFileActivity
            // otherwise.
            ToastUtils.showLongToast(this, R.string.label_success)
        } else {
            if (isLostPwd) {
                startActivity(EnterPasswordActivity.generateIntent(this, true))
            } else {
                startActivity(Intent(this, PrivateFileActivity::class.java))
            }
        }

        // The activity closes on every path, so it does not stay on the back stack.
        finish()

    }

}
