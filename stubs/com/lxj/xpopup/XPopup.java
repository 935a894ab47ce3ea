// A small replacement for the XPopup library's entry point, written for this project: only
// new XPopup.Builder(context).asCustom(popup).show(), where the popup is a CenterPopupView.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {

    public static class Builder {
        /** The popup shows in its own context. */
        public Builder(Context context) {
        }

        /** Hands back the popup itself; call show() on it. */
        public CenterPopupView asCustom(CenterPopupView popupView) {
            // This stub passes no builder options to the popup, unlike XPopup, whose asCustom
            // gives the popup the builder's settings.
            return popupView;
        }
    }
}
