/*
 * Settings screen for the private file area: on creation it clears the stored isChangedType flag,
 * reads the fingerprint setting and the stored AlbumCover value, and wires each row of the layout.
 * The password and security-question rows open EnterPasswordActivity in reset or SQ mode, while
 * the album row opens a popup whose two buttons write AlbumCover as 1 or 2. isChangedType ends up
 * true only if a choice differs from the value read when the screen opened.
 */
package com.jalmetro.filemanager.activity

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.databinding.ActivityPrivateFileSetBinding
import com.jalmetro.filemanager.utils.AppSettingManager
import com.jalmetro.filemanager.utils.KVUtils

class PrivateFileSetActivity : BaseActivity<ActivityPrivateFileSetBinding>() {
    /**
     * AlbumCover value captured in onCreate; the popup compares each choice against it and never
     * updates it.
     */
    private var albumType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every open, so the flag reflects only changes made during this visit.
        KVUtils.get()?.putBoolean("isChangedType", false)
        val fingerEnabled = AppSettingManager.readFinger()
        albumType = KVUtils.get()?.getInt("AlbumCover", 1)?:1
        binding?.let { mBinding ->
            mBinding.tvSetBack.setOnClickListener {
                this.finish()
            }
            mBinding.isbSwitchFinger.isOpened = fingerEnabled

            mBinding.isbSwitchFinger.setOnClickListener {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Stores the switch's state as it stands after the click; below API 23
                        // only a toast is shown and nothing is saved.
                        AppSettingManager.saveFinger(mBinding.isbSwitchFinger.isOpened)
                    } else {
                        Toast.makeText(this, "Your device does not support", Toast.LENGTH_SHORT).show()
                    }
            }

            mBinding.tvPwd.setOnClickListener {
                startActivity(
                    EnterPasswordActivity.generateIntent(
                        this,
                        isReset = true
                    )
                )
            }
            mBinding.tvSQ.setOnClickListener {
                startActivity(
                    EnterPasswordActivity.generateIntent(
                        this,
                        isSQ = true
                    )
                )
            }
            // A stored value of 1 shows the default label; any other value, such as 2, shows
            // custom.
            mBinding.tvAlbumType.text =
                getString(if (albumType == 1) R.string.default_string else R.string.custom)
            mBinding.tvAlbum.setOnClickListener {
                showPopupWindow()
            }
        }

    }

    private fun showPopupWindow() {

        //加载弹出窗体的布局
        val contentView = LayoutInflater.from(this@PrivateFileSetActivity)
            .inflate(R.layout.item_popup, null, false)
        val btnDefault: TextView = contentView.findViewById<TextView>(R.id.btn_default)
        val btnCustom: TextView = contentView.findViewById<TextView>(R.id.btn_custom)

        //设置可以获得焦点
        val popWindow = PopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true)
        popWindow.isTouchable = true
        // Returning false leaves touch events unconsumed, so the popup handles them normally.
        popWindow.setTouchInterceptor { v, event -> false }
        //设置点击窗体外边窗口消失
        popWindow.setBackgroundDrawable(ColorDrawable(0))//要为popWindow设置一个背景才有效
        // Anchored below tvAlbumType, shifted 200 px left and 10 px up.
        popWindow.showAsDropDown(binding!!.tvAlbumType, -200, -10)
        //这里设置popwindow显示的位置，是以tvAlbumType这个控件作为参考，x,y轴偏移多少，

        btnDefault.setOnClickListener {
            binding!!.tvAlbumType.text =
                getString(R.string.default_string)
            KVUtils.get()?.putInt(
                "AlbumCover", 1
            )
            // Because albumType stays fixed, opening with 2 and picking default sets the flag, and
            // picking custom afterwards does not clear it.
            if (albumType != 1){
                KVUtils.get()?.putBoolean(
                    "isChangedType", true
                )
            }
            popWindow.dismiss()
        }
        btnCustom.setOnClickListener {
            binding!!.tvAlbumType.text =
                getString(R.string.custom)
            KVUtils.get()?.putInt(
                "AlbumCover", 2
            )
            if (albumType != 2){
                KVUtils.get()?.putBoolean(
                    "isChangedType", true
                )
            }

            popWindow.dismiss()
        }
    }

}
