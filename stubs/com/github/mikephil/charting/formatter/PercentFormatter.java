// Small stand-in replacement for MPAndroidChart's PercentFormatter, written for this project,
// with only the members the app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Writes a value as a percent with one decimal, e.g. 42.5 as "42.5 %". */
public class PercentFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
