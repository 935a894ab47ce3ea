// A small replacement for XPopup's CenterPopupView, written for this project. The subclass names
// its layout in getImplLayoutId(); show() inflates it into this view, calls onCreate() once, and
// shows the view in a platform Dialog in the middle of the screen. getPopupWidth() and
// getPopupHeight() give its size in pixels, 0 for the default (85% of the screen's width, and the
// content's height). dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class CenterPopupView extends FrameLayout {
    private Dialog dialog;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected void onCreate() {
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /**
     * This stub shows and dismisses the popup with no animation, unlike XPopup, which animates a
     * CenterPopupView by default.
     */
    public CenterPopupView show() {
        if (dialog == null) {
            addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            onCreate();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = getPopupWidth() > 0 ? getPopupWidth()
                : getResources().getDisplayMetrics().widthPixels * 85 / 100;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
