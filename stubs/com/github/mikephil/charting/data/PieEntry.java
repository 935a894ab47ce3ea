// Small stand-in replacement for MPAndroidChart's PieEntry, written for this project, with only
// the members the app calls.
package com.github.mikephil.charting.data;

/** One pie slice; its value is the entry's y. */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(value);
    }
}
