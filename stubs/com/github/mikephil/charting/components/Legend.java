// Small stand-in replacement for MPAndroidChart's Legend, written for this project, with only
// the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's legend; this stand-in only keeps its enabled flag and draws nothing. */
public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
