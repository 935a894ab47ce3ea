// Small stand-in replacement for MPAndroidChart's PieDataSet, written for this project, with
// only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie with their colours; slice i takes colour i, cycling when colours run out.
 * The label is not shown (there is no legend drawing), so it is not kept.
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    /**
     * Starts empty, so slices draw gray; MPAndroidChart starts with one default colour.
     */
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors != null ? colors : new ArrayList<>();
    }

    /** Entries carry no icons here, so there is nothing to switch. */
    public void setDrawIcons(boolean enabled) {
    }
}
