/*
 * Builds and shows CustomDialog popups for a usage-stats permission prompt, a private-file
 * warning, an FTP edit form and an auto-clean prompt. Each method passes CustomDialog a layout and
 * an array of view ids, attaches the caller's listener, and sets the width to 8/9 of AppConfig's
 * window width. It then shows the dialog, turns off dismissal on outside touch, sets the key-down
 * forbid flag and returns the dialog to the caller. The FTP and auto-clean methods read getViews()
 * by position, so their casts rely on getViews() keeping the order of the id array.
 */
package com.jalmetro.filemanager.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.view.CustomDialog

object DialogManager{

    fun showUsageStatsPermissionDialog(context: Context, dialogListener: CustomDialog.OnCustomDialogItemClickListener): CustomDialog {
        return CustomDialog(
                context,
                R.layout.dialog_usage_stats_permission,
                intArrayOf(
                        R.id.btn_not_now,
                        R.id.btn_continue,
                        R.id.text_view_prompt_content,
                        R.id.cb_dialog
                )
        ).apply {
            setOnDialogItemClickListener(dialogListener)
            // The multiplication runs before the integer division to keep precision; a 1080-pixel
            // window gives 1080*8/9 = 960.
            setDialogWidth(AppConfig.getInstance().windowWidth * 8 / 9)
            this.show()
            this.setIsDismissTouchOut(false)
            this.setKeyDownForbid(true)
            // The prompt text is set from a string resource after the dialog is shown, which
            // replaces whatever the layout holds.
            findViewById<TextView>(R.id.text_view_prompt_content).setText(context.getString(R.string.text_permission_content))
        }
    }

    fun showPrivateFileWaringDialog(context: Context, dialogListener: CustomDialog.OnCustomDialogItemClickListener): CustomDialog {
        return CustomDialog(
                context,
                R.layout.dialog_private_file_warn,
                intArrayOf(
                        R.id.tv_warn_ok,
                        R.id.tv_warn_no
                )
        ).apply {
            setOnDialogItemClickListener(dialogListener)
            setDialogWidth(AppConfig.getInstance().windowWidth * 8 / 9)
            this.show()
            this.setIsDismissTouchOut(false)
            this.setKeyDownForbid(true)
        }
    }

    fun showFtpEditDialog(context: Context, dialogListener: CustomDialog.OnCustomDialogItemClickListener, path: String,
                          isAnony: Boolean, isShow: Boolean): CustomDialog {
       return CustomDialog(
              context,
              R.layout.dialog_ftp_edit,
              intArrayOf(
                      R.id.dialog_edit_path,
                      R.id.dialog_edit_name,
                      R.id.dialog_edit_pwd,
                      R.id.dialog_edit_group,
                      R.id.dialog_edit_rb,
                      R.id.dialog_edit_save,
                      R.id.dialog_edit_cancel,
                      R.id.dialog_edit_eye
              )
      ).apply {
          setOnDialogItemClickListener(dialogListener)
          setDialogWidth(AppConfig.getInstance().windowWidth * 8 / 9)
          this.show()
          this.setIsDismissTouchOut(false)
          this.setKeyDownForbid(true)

          // Each index matches the position of its id in the intArrayOf above, so reordering or
          // inserting ids means changing these indices and casts too, or the casts throw
          // ClassCastException.
          val tvPath = getViews()[0] as TextView
          val edtName = getViews()[1] as EditText
          val edtPwd = getViews()[2] as EditText
          val group = getViews()[3]  as Group
          val cbAnony = getViews()[4] as RadioButton
          val tvSave = getViews()[5] as TextView
          val tvCancel = getViews()[6] as TextView
          val tvEye =  getViews()[7] as ImageView

          tvPath.text = path
          cbAnony.isChecked = isAnony
          // When anonymous is checked, every view in the group is hidden; otherwise it is shown.
          if (isAnony) {
              group.visibility = View.GONE
          } else {
              group.visibility = View.VISIBLE
          }

          // When isShow is true, the password is masked and the eye-off icon is shown. When it is
          // false, the text shows in plain form and the eye-on icon is shown.
          if (isShow) {
              edtPwd.transformationMethod =
                 PasswordTransformationMethod.getInstance()
              tvEye.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_eye_off))
          } else {
              edtPwd.transformationMethod =
                 HideReturnsTransformationMethod.getInstance()
              tvEye.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_eye_on))
          }

      }
    }

    fun showAutoCleanDialog(context: Context, dialogListener: CustomDialog.OnCustomDialogItemClickListener, size: String): CustomDialog {
        return CustomDialog(
                context,
                R.layout.dialog_auto_clean,
                intArrayOf(
                        R.id.auto_clean_cb,
                        R.id.auto_clean_clean,
                        R.id.auto_clean_close,
                        R.id.auto_clean_content
                )
        ).apply {
            setOnDialogItemClickListener(dialogListener)
            setDialogWidth(AppConfig.getInstance().windowWidth * 8 / 9)
            this.show()
            this.setIsDismissTouchOut(false)
            this.setKeyDownForbid(true)
            // The size is wrapped in a red font tag ahead of the resource text, and its trailing
            // space separates the two.
            val s = "<font color=\'#ff0000\'>$size </font>" + context.getString(R.string.text_auto_clean_content)
            // The Html.fromHtml overload with a flags argument exists only from API 24 (N); older
            // versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // last() is the view for auto_clean_content, because that id is last in the array.
                getViews().last<View>()
                        .let { (it as TextView).text = Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT) }
            } else {
                getViews().last<View>()
                        .let { (it as TextView).text = Html.fromHtml(s) }
            }

        }
    }

}
