// Small stand-in replacement for MPAndroidChart's PieChart, written for this project, with only
// the members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A pie (or donut) chart: one slice per entry of its data set, angles proportional to the
 * values (negative values count as 0), starting at the rotation angle (degrees clockwise from
 * 3 o'clock). A tap on a slice selects it, a tap elsewhere selects nothing, and a drag rotates
 * the pie when rotation is enabled. The description and legend are not drawn.
 */
public class PieChart extends View {
    /** Share of the radius kept free so a selected slice can be drawn larger. */
    private static final float SELECTION_SHIFT = 0.05f;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float holeRadius = 50f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private int highlighted = -1;
    private float phase = 1f;
    private ValueAnimator animator;

    // Geometry of the last layout, set by layoutPie(): center, outer radius, unselected radius.
    private float cx, cy, radius, pieRadius;
    // Touch state.
    private float downX, downY, lastAngle;
    private boolean dragging;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Description settings change nothing on screen in this stub, unlike MPAndroidChart, whose
     * chart draws an enabled description as a text label.
     */
    public Description getDescription() {
        return description;
    }

    /**
     * Legend settings change nothing on screen in this stub, unlike MPAndroidChart, whose pie
     * chart draws its legend when it is enabled.
     */
    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Whether drawn values show each slice's share in percent rather than its raw value. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text != null ? text : "";
        invalidate();
    }

    /** Center text size in dp. */
    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
        invalidate();
    }

    /** Alpha 0..255 of the ring drawn just outside the hole. */
    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Radius of the translucent ring around the hole, in percent of the pie radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = normalize(angle);
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    /** Selects the slice at highs[0].getX(); null or empty clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    /** Grows the slices from nothing to their full angles over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) {
            animator.cancel();
        }
        if (durationMillis <= 0) {
            phase = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    /**
     * When no data has been set, this stub still draws the hole and the center text, while
     * MPAndroidChart draws its no-data message instead.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutPie();
        float density = getResources().getDisplayMetrics().density;
        List<PieEntry> entries = entries();
        float total = total(entries);
        float holeR = drawHole ? pieRadius * holeRadius / 100f : 0f;
        if (total > 0f) {
            List<Integer> colors = data.getDataSet().getColors();
            float start = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = sweep(entries.get(i), total);
                float r = i == highlighted ? radius : pieRadius;
                oval.set(cx - r, cy - r, cx + r, cy + r);
                slicePaint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
                canvas.drawArc(oval, start, sweep, true, slicePaint);
                start += sweep;
            }
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(Color.alpha(transparentCircleColor) * transparentCircleAlpha / 255);
                canvas.drawCircle(cx, cy, pieRadius * transparentCircleRadius / 100f, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, slicePaint);
        }
        if (total > 0f && data.isDrawValuesEnabled()) {
            PercentFormatter formatter = data.getValueFormatter();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(13f * density);
            float labelR = drawHole ? (pieRadius + holeR) / 2f : pieRadius * 0.6f;
            float start = rotationAngle;
            for (PieEntry e : entries) {
                float sweep = sweep(e, total);
                if (sweep > 0f) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float value = usePercentValues ? Math.max(0f, e.getY()) / total * 100f : e.getY();
                    String text = formatter != null ? formatter.getFormattedValue(value)
                            : String.format(Locale.getDefault(), "%.1f", value);
                    drawCentered(canvas, text, cx + (float) Math.cos(mid) * labelR,
                            cy + (float) Math.sin(mid) * labelR);
                }
                start += sweep;
            }
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(centerTextSize * density);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f;
            for (String line : lines) {
                drawCentered(canvas, line, cx, y);
                y += lineHeight;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotationEnabled && !highlightPerTap) {
            return super.onTouchEvent(event);
        }
        layoutPie();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastAngle = angleAt(x, y);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                // Rotation here follows the finger only and stops when it lifts, whereas
                // MPAndroidChart by default keeps the pie turning after a fling and slows it down
                // gradually.
                if (dragging && rotationEnabled) {
                    float angle = angleAt(x, y);
                    setRotationAngle(rotationAngle + angle - lastAngle);
                    lastAngle = angle;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging && highlightPerTap) {
                    tap(x, y);
                    performClick();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the slice under (x, y) and tells the listener, or clears the selection. */
    private void tap(float x, float y) {
        int index = sliceAt(x, y);
        highlighted = index;
        invalidate();
        if (listener == null) {
            return;
        }
        if (index >= 0) {
            PieEntry entry = entries().get(index);
            listener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
        } else {
            listener.onNothingSelected();
        }
    }

    /** Index of the slice under (x, y), or -1 for the hole, the background or no data. */
    private int sliceAt(float x, float y) {
        List<PieEntry> entries = entries();
        float total = total(entries);
        double dist = Math.hypot(x - cx, y - cy);
        if (total <= 0f || dist > radius || (drawHole && dist < pieRadius * holeRadius / 100f)) {
            return -1;
        }
        float angle = normalize(angleAt(x, y) - rotationAngle);
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sweep(entries.get(i), total);
            if (angle >= start && angle < start + sweep) {
                return dist <= (i == highlighted ? radius : pieRadius) ? i : -1;
            }
            start += sweep;
        }
        return -1;
    }

    /** Works out the pie's center and radii from the view size, padding and extra offsets. */
    private void layoutPie() {
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + offsetLeft * density;
        float top = getPaddingTop() + offsetTop * density;
        float right = getWidth() - getPaddingRight() - offsetRight * density;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom * density;
        cx = (left + right) / 2f;
        cy = (top + bottom) / 2f;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        pieRadius = radius * (1f - SELECTION_SHIFT);
    }

    private List<PieEntry> entries() {
        PieDataSet set = data != null ? data.getDataSet() : null;
        return set != null ? set.getEntries() : Collections.emptyList();
    }

    private static float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.max(0f, e.getY());
        }
        return total;
    }

    /** The slice's angle in degrees at the current animation phase. */
    private float sweep(PieEntry e, float total) {
        return Math.max(0f, e.getY()) / total * 360f * phase;
    }

    /** Angle of (x, y) around the center, in degrees clockwise from 3 o'clock, 0..360. */
    private float angleAt(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - cy, x - cx)));
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0f ? a + 360f : a;
    }

    private void drawCentered(Canvas canvas, String text, float x, float y) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
