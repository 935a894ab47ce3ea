/*
 * Holds no state; the constructor accepts a font family and typeface and keeps neither.
 */
package com.jalmetro.filemanager.utils;

import android.graphics.Typeface;

public class CustomTypefaceSpan {
    public CustomTypefaceSpan(final String family, final Typeface type) {
    }
}
