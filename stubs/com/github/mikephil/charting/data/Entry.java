// Small stand-in replacement for MPAndroidChart's Entry, written for this project, with only
// the members the app calls.
package com.github.mikephil.charting.data;

/** One data point of a chart; only its value (y) is kept. */
public class Entry {
    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
