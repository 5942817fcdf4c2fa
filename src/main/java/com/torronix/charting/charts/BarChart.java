/*
 * Draws bar data sets onto an Android View and turns touches into highlights, scrolling and x
 * zoom. The horizontal view state is two values: lowestVisibleX, the x at the content's left edge,
 * and the scale held in the ViewPortHandler. lowestVisibleX() and visibleXRange() clamp these on
 * every read, and pixelX() and pixelY() map data values into the content rectangle.
 * computeContentRect() has to run before that mapping, so onDraw and onTouchEvent both call it
 * first. onDraw paints in layers: grid, clipped bars, axis lines, labels, borders and legend, with
 * the marker on top.
 */
package com.torronix.charting.charts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import com.torronix.charting.components.AxisBase;
import com.torronix.charting.components.Description;
import com.torronix.charting.components.Legend;
import com.torronix.charting.components.MarkerView;
import com.torronix.charting.components.XAxis;
import com.torronix.charting.components.YAxis;
import com.torronix.charting.data.BarData;
import com.torronix.charting.data.BarDataSet;
import com.torronix.charting.data.BarEntry;
import com.torronix.charting.formatter.ValueFormatter;
import com.torronix.charting.highlight.Highlight;
import com.torronix.charting.listener.OnChartValueSelectedListener;
import com.torronix.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart: the bars of its data sets over an x axis (one x unit per bar slot) and a y axis on
 * each side, with labels, grid lines and axis lines as the axes are configured.
 *
 * <p>A tap highlights the nearest bar (within the maximum highlight distance), shows the marker
 * over it and tells the listener; a tap on the highlighted bar clears it. When fewer bars are
 * visible than there are (visible x range maximum, or zoom) a horizontal drag scrolls them; a
 * pinch zooms the x axis. The y axis always shows the whole range of the visible data.
 */
public class BarChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int LABEL_COLOR = Color.DKGRAY;
    private static final int GRID_COLOR = Color.LTGRAY;
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int BORDER_COLOR = Color.BLACK;
    // share of the y range left free above the highest bar
    private static final float SPACE_TOP = 0.1f;
    private static final float PADDING_DP = 5f;
    private static final float VALUE_TEXT_SIZE_DP = 9f;
    private static final float NO_DATA_TEXT_SIZE_DP = 12f;
    private static final float LEGEND_FORM_SIZE_DP = 8f;
    private static final float LEGEND_TEXT_SIZE_DP = 10f;

    /**
     * Pixels per dp from the display metrics; the dp sizes in this class are multiplied by it to
     * get pixels.
     */
    private final float density;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    /**
     * Overrides nothing, so the bar value labels use ValueFormatter's own getFormattedValue.
     */
    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };

    /**
     * The three paints are shared by all drawing steps, so each step sets the colour, text size,
     * alignment or stroke it uses before it draws.
     */
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle, reused for every bar in drawBars.
     */
    private final RectF barRect = new RectF();

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private BarData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    /**
     * setHighlight sets this together with highlightedEntry: either both are null, or both hold
     * the Highlight and the entry it matched.
     */
    private Highlight highlighted;
    private BarEntry highlightedEntry;

    // left, top, right, bottom in px; null while the offsets are computed from the labels
    private float[] customOffsets;
    /**
     * In dp, like extraBottomOffset. computeContentRect multiplies both by density and ignores
     * them while customOffsets is set.
     */
    private float extraRightOffset;
    private float extraBottomOffset;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private float maxHighlightDistance;
    private int noDataTextColor = Color.BLACK;
    // 0: no maximum
    private float visibleXRangeMaximum;
    // the x value at the content's left edge, before clamping to the data's range
    private float lowestVisibleX = -Float.MAX_VALUE;
    // share of each data set's bars drawn (animateX)
    private float phaseX = 1f;
    /**
     * Kept so that a new animateX call, or detaching the view, can cancel the running animation.
     */
    private ValueAnimator animator;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // The default reach of a tap is 500 dp, stored in pixels just as setMaxHighlightDistance
        // stores it.
        maxHighlightDistance = 500f * density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Highlight h = nearestHighlight(e.getX());
                // A tap on the bar that is already highlighted, or far from every visible bar,
                // ends with null, which clears the highlight and calls onNothingSelected.
                if (h != null && isHighlighted(h)) {
                    h = null;
                }
                setHighlight(h);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (canDrag()) {
                    // Only a mostly horizontal drag takes the gesture from the parent, so a mostly
                    // vertical drag can still scroll an enclosing view.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        disallowParentIntercept();
                    }
                    // distanceX is the previous x minus the current x, so a finger moving left
                    // gives a positive value and reveals bars further to the right.
                    scrollByPixels(distanceX);
                } else if (highlightPerDragEnabled) {
                    Highlight h = nearestHighlight(e2.getX());
                    if (h != null && !isHighlighted(h)) {
                        setHighlight(h);
                    }
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled || !hasEntries()) {
                    return false;
                }
                float factor;
                if (pinchZoom) {
                    factor = detector.getScaleFactor();
                } else {
                    // Without pinch zoom only the horizontal span between the fingers counts; a
                    // previous span of zero gives a factor of 1 rather than a division by zero.
                    factor = detector.getPreviousSpanX() > 0f ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                }
                disallowParentIntercept();
                zoomX(factor, detector.getFocusX());
                return true;
            }
        });
    }

    // ---- data ----

    public BarData getData() {
        return data;
    }

    /** Shows data (null for none) from its first bar, with nothing highlighted. */
    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        // lowestVisibleX() clamps -Float.MAX_VALUE to xMin - 0.5, the left edge of the first bar.
        // The zoom held in viewPortHandler is not reset here.
        lowestVisibleX = -Float.MAX_VALUE;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    // ---- components ----

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** Drawn over the highlighted bar; null for none. */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    // ---- layout ----

    /**
     * Fixes the space around the bars, in pixels, instead of fitting it to the labels. The extra
     * offsets no longer apply then.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Space added on the right of the fitted offsets, in dp. */
    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float extraRightOffset) {
        this.extraRightOffset = extraRightOffset;
    }

    /** Space added below the fitted offsets, in dp. */
    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float extraBottomOffset) {
        this.extraBottomOffset = extraBottomOffset;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that the bar at xValue is the first one shown. */
    public void moveViewToX(float xValue) {
        // Each bar's slot runs from x - 0.5 to x + 0.5, so moveViewToX(3) stores 2.5, the left
        // edge of bar 3. lowestVisibleX() clamps the value later, so the last bars can't be moved
        // past the right edge.
        lowestVisibleX = xValue - 0.5f;
        invalidate();
    }

    /** Draws the bars growing in, one after the other from the left, over durationMillis. */
    public void animateX(int durationMillis) {
        if (animator != null) {
            // Cancelling also runs the old animation's onAnimationEnd, which sets phaseX to 1
            // before the new animation starts again from 0.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs on cancel, so bars left half drawn by a cancelled animation are
                // then shown in full.
                phaseX = 1f;
                invalidate();
            }
        });
        animator.start();
    }

    // ---- touch ----

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * Only the x axis zooms: with pinch zoom on, it follows the whole span between the fingers,
     * off, only their horizontal span.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    /** Whether dragging moves the highlight along, when the drag doesn't scroll. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /** How far from a bar's centre, in dp, a tap still highlights it. */
    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance * density;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands the touch on when touch is off or there is nothing to select,
        // scroll or zoom.
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        // the touch may come before the first draw, or after the offsets changed
        computeContentRect();
        // The scale detector sees every event so it can follow a pinch. The gesture detector is
        // skipped during a pinch, so the fingers don't also scroll or tap.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Stops the animator's updates once the view is gone; its end listener then leaves
            // phaseX at 1.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean canDrag() {
        // Dragging needs fewer x units visible than the data spans, and the 1e-3 margin keeps
        // float rounding from making a fully zoomed-out chart draggable. For example, 10 bars at
        // scale 1 show 10 of 10 units, so they can't be dragged.
        return dragEnabled && hasEntries() && visibleXRange() < totalXRange() - 1e-3f;
    }

    private void scrollByPixels(float distanceX) {
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0f) {
            return;
        }
        // Converts pixels to x units by the visible share: with a 500 px content width and 5
        // visible units, a 100 px drag moves 1 unit. It starts from the clamped value, so dragging
        // past an end builds up no distance that must be dragged back.
        lowestVisibleX = lowestVisibleX() + distanceX / content.width() * visibleXRange();
        invalidate();
    }

    // zooms the x axis by factor, keeping the value under focusX in place
    private void zoomX(float factor, float focusX) {
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0f) {
            return;
        }
        // Worked example: bars at x 0..9, unzoomed (left edge -0.5, range 10), with factor 2 at
        // the centre. share is 0.5 and focusValue is 4.5; the new scale of 2 gives a range of 5,
        // so the left edge becomes 2.0 and 4.5 stays under the fingers.
        float share = (focusX - content.left) / content.width();
        float focusValue = lowestVisibleX() + share * visibleXRange();
        // The new scale is built from the effective one (total over visible), so the limits
        // applied in visibleXRange() carry into it before the factor is applied.
        viewPortHandler.setScaleX(totalXRange() / visibleXRange() * factor);
        lowestVisibleX = focusValue - share * visibleXRange();
        invalidate();
    }

    // the visible bar nearest to x (px), if within the maximum highlight distance
    private Highlight nearestHighlight(float x) {
        if (!hasEntries()) {
            return null;
        }
        Highlight nearest = null;
        // Starting at the maximum distance excludes farther bars. With <=, a later entry or data
        // set wins a tie, such as two sets with bars at the same x.
        float nearestDistance = maxHighlightDistance;
        List<BarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (BarEntry e : sets.get(i).getEntries()) {
                if (!isVisible(e.getX())) {
                    continue;
                }
                float distance = Math.abs(pixelX(e.getX()) - x);
                if (distance <= nearestDistance) {
                    nearestDistance = distance;
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return nearest;
    }

    private boolean isHighlighted(Highlight h) {
        // Matches on data set index and x only; y is not compared.
        return highlighted != null && highlighted.getDataSetIndex() == h.getDataSetIndex() && highlighted.getX() == h.getX();
    }

    private void setHighlight(Highlight h) {
        highlightedEntry = h == null ? null : entryAt(h);
        // If no entry has that x, both fields end up null. The listener is told on every call,
        // including a clear when nothing was highlighted.
        highlighted = highlightedEntry == null ? null : h;
        invalidate();
        if (selectionListener != null) {
            if (highlighted != null) {
                selectionListener.onValueSelected(highlightedEntry, highlighted);
            } else {
                selectionListener.onNothingSelected();
            }
        }
    }

    private BarEntry entryAt(Highlight h) {
        BarDataSet set = data.getDataSets().get(h.getDataSetIndex());
        for (BarEntry e : set.getEntries()) {
            // Exact float comparison works because nearestHighlight takes the Highlight's x from
            // an entry's getX().
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    // ---- geometry ----

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float totalXRange() {
        // Each bar fills a slot one x unit wide, centred on its x, so x 0..9 spans 10 units, from
        // -0.5 to 9.5.
        return data.getXMax() - data.getXMin() + 1f;
    }

    private float visibleXRange() {
        float total = totalXRange();
        float scale = viewPortHandler.getScaleX();
        if (visibleXRangeMaximum > 0f) {
            // A visible range maximum raises the lowest allowed scale: 10 total units with a
            // maximum of 4 need scale 2.5, which shows 4 units.
            scale = Math.max(scale, total / visibleXRangeMaximum);
        }
        // The scale is kept between 1 (everything visible) and viewPortHandler's maximum. The
        // maximum is applied last, so with a maximum scale of 2 the same chart shows 5 units, not
        // 4.
        scale = Math.min(Math.max(scale, 1f), viewPortHandler.getMaxScaleX());
        return total / scale;
    }

    private float lowestVisibleX() {
        float min = data.getXMin() - 0.5f;
        float max = data.getXMax() + 0.5f - visibleXRange();
        // Keeps the view inside the bar slots: for x 0..9 with 4 units showing, the left edge
        // stays between -0.5 and 5.5. Because the scale is at least 1, the upper bound is never
        // below the lower one.
        return Math.max(min, Math.min(lowestVisibleX, max));
    }

    private boolean isVisible(float x) {
        float low = lowestVisibleX();
        // A bar counts as visible when any part of its slot is in view: with the left edge at 2.5
        // and 4 units showing, x 3 to 6 pass and x 2 and 7 don't.
        return x + 0.5f > low && x - 0.5f < low + visibleXRange();
    }

    private float pixelX(float x) {
        RectF content = viewPortHandler.getContentRect();
        // A linear map: lowestVisibleX() lands on content.left, and lowestVisibleX() +
        // visibleXRange() lands on content.right.
        return content.left + (x - lowestVisibleX()) / visibleXRange() * content.width();
    }

    // {min, max} of a y axis
    private float[] yRange(YAxis axis) {
        // Both axes use the data's y values and differ only in the axis minimum. The range
        // includes zero unless an axis minimum above zero is set, and gains one unit when max
        // isn't above min. SPACE_TOP then adds 10% on top, so y from 0 to 50 gives {0, 55}.
        float min = axis.hasAxisMinimum() ? axis.getAxisMinimum() : Math.min(0f, data.getYMin());
        float max = Math.max(0f, data.getYMax());
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max + (max - min) * SPACE_TOP};
    }

    private float pixelY(float y, float[] range) {
        RectF content = viewPortHandler.getContentRect();
        // range[0] maps to content.bottom and range[1] to content.top, because screen y grows
        // downward.
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    // label values of a y axis: round steps, about labelCount of them
    private List<Float> yLabelValues(YAxis axis, float[] range) {
        List<Float> values = new ArrayList<>();
        int count = Math.max(1, axis.getLabelCount());
        double raw = (range[1] - range[0]) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        // Rounds the raw step up to 1, 2, 5 or 10 times a power of ten. For {0, 55} with 5 labels:
        // raw is 11, magnitude 10, normalized 1.1, so the step is 20 and the labels are 0, 20 and
        // 40.
        double step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        // Starts at the first multiple of the step at or above the minimum. The tiny tolerance
        // keeps a top value equal to the maximum from being lost to rounding, and + 0f turns -0
        // into 0.
        for (double v = Math.ceil(range[0] / step) * step; v <= range[1] + step * 1e-6; v += step) {
            values.add((float) v + 0f);
        }
        return values;
    }

    // label positions of the x axis within the visible range
    private List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        float range = visibleXRange();
        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
        if (xAxis.getLabelCount() > 0 && range / xAxis.getLabelCount() > step) {
            // The step grows to a whole multiple of the granularity, large enough for labelCount
            // labels to cover the range: 20 units, 6 labels and granularity 1 give ceil(3.33) = 4.
            step = (float) Math.ceil(range / xAxis.getLabelCount() / step) * step;
        }
        float low = lowestVisibleX();
        // Labels fall on multiples of the step, starting at the first one at or after the left
        // edge: an edge of -0.5 and a step of 4 over a 20-unit range give 0, 4, 8, 12 and 16.
        for (float v = (float) Math.ceil(low / step) * step; v <= low + range; v += step) {
            // + 0f turns -0 (e.g. ceil(-0.5)) into 0, which is labelled without a sign
            values.add(v + 0f);
        }
        return values;
    }

    private boolean drawsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float textHeight(float sizeDp) {
        // This changes the shared text paint's size as a side effect, so code that draws text
        // afterwards sets its own size.
        textPaint.setTextSize(sizeDp * density);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private float yLabelWidth(YAxis axis, float[] range) {
        textPaint.setTextSize(axis.getTextSize() * density);
        float width = 0f;
        for (float v : yLabelValues(axis, range)) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width;
    }

    private void computeContentRect() {
        RectF content = viewPortHandler.getContentRect();
        // Fixed offsets are used as given; the extra offsets, labels and legend are then not
        // measured.
        if (customOffsets != null) {
            content.set(customOffsets[0], customOffsets[1], getWidth() - customOffsets[2], getHeight() - customOffsets[3]);
            return;
        }
        // Fitted layout, at density 2: padding is 10 px, so a left axis whose widest label is 40
        // px gets a left offset of 10 + 40 + 10 = 60.
        float padding = PADDING_DP * density;
        float left = padding;
        float top = padding;
        float right = padding + extraRightOffset * density;
        float bottom = padding + extraBottomOffset * density;
        if (drawsLabels(axisLeft)) {
            left += yLabelWidth(axisLeft, yRange(axisLeft)) + padding;
        }
        if (drawsLabels(axisRight)) {
            right += yLabelWidth(axisRight, yRange(axisRight)) + padding;
        }
        if (drawsLabels(xAxis)) {
            float labels = textHeight(xAxis.getTextSize()) + padding;
            // Any x axis position other than BOTTOM reserves its label row at the top.
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labels;
            } else {
                top += labels;
            }
        }
        if (legend.isEnabled()) {
            // The legend row is as tall as the larger of its square and its text, matching the row
            // drawLegend lays out at the bottom.
            bottom += Math.max(LEGEND_FORM_SIZE_DP * density, textHeight(LEGEND_TEXT_SIZE_DP)) + padding;
        }
        content.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data only the no-data text is drawn, centred horizontally with its baseline at
        // mid-height.
        if (!hasEntries()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(NO_DATA_TEXT_SIZE_DP * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // Recomputed on each draw, because the label widths follow the data and the axis settings.
        computeContentRect();
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        float[] leftRange = yRange(axisLeft);
        // The right range only places the right axis' grid and labels; the bars are scaled to the
        // left range.
        float[] rightRange = yRange(axisRight);

        if (drawGridBackground) {
            barPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, barPaint);
        }
        drawGrid(canvas, leftRange, rightRange);

        int saved = canvas.save();
        // Clipping cuts off bars scrolled partly out of the content area. The axes and labels are
        // drawn after the restore, outside the clip.
        canvas.clipRect(content);
        drawBars(canvas, leftRange);
        canvas.restoreToCount(saved);

        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, axisLeft, leftRange, true);
        drawYLabels(canvas, axisRight, rightRange, false);
        if (drawBorders) {
            linePaint.setColor(BORDER_COLOR);
            linePaint.setStrokeWidth(density);
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        // The marker is drawn last, so it covers everything else, and only while its bar is in
        // view.
        if (marker != null && highlightedEntry != null && isVisible(highlightedEntry.getX())) {
            marker.refreshContent(highlightedEntry, highlighted);
            // Anchored at the top of a positive bar, or at the zero line for a negative bar, and
            // never above the content's top.
            float top = pixelY(Math.max(highlightedEntry.getY(), 0f), leftRange);
            marker.draw(canvas, pixelX(highlightedEntry.getX()), Math.max(top, content.top));
        }
    }

    private void drawGrid(Canvas canvas, float[] leftRange, float[] rightRange) {
        RectF content = viewPortHandler.getContentRect();
        linePaint.setColor(GRID_COLOR);
        linePaint.setStrokeWidth(density);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xLabelValues()) {
                // Centred labels, and the grid lines that follow them, sit half a granularity to
                // the right of their label value.
                float x = pixelX(xAxis.isCenterAxisLabels() ? v + xAxis.getGranularity() / 2f : v);
                // Grid lines are drawn before the clip, so lines outside the content are skipped
                // here by hand.
                if (x >= content.left && x <= content.right) {
                    canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                }
            }
        }
        YAxis[] axes = {axisLeft, axisRight};
        float[][] ranges = {leftRange, rightRange};
        for (int i = 0; i < axes.length; i++) {
            if (!axes[i].isEnabled()) {
                continue;
            }
            if (axes[i].isDrawGridLinesEnabled()) {
                linePaint.setColor(GRID_COLOR);
                for (float v : yLabelValues(axes[i], ranges[i])) {
                    float y = pixelY(v, ranges[i]);
                    canvas.drawLine(content.left, y, content.right, y, linePaint);
                }
            }
            // The zero line is drawn only when zero lies within the axis range, which yRange()
            // ensures unless an axis minimum above zero is set.
            if (axes[i].isDrawZeroLineEnabled() && ranges[i][0] <= 0f && ranges[i][1] >= 0f) {
                linePaint.setColor(Color.GRAY);
                float y = pixelY(0f, ranges[i]);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
    }

    private void drawBars(Canvas canvas, float[] range) {
        List<BarDataSet> sets = data.getDataSets();
        float halfWidth = BarData.BAR_WIDTH / 2f;
        // Bars rise from zero, clamped into the range; with an axis minimum above zero they start
        // at the content's bottom instead.
        float base = pixelY(Math.max(range[0], Math.min(0f, range[1])), range);
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = sets.get(i);
            List<BarEntry> entries = set.getEntries();
            // During animateX, each set shows its first ceil(size × phaseX) entries in list order:
            // 10 entries at phase 0.25 show 3.
            int shown = (int) Math.ceil(entries.size() * phaseX);
            for (int j = 0; j < shown; j++) {
                BarEntry e = entries.get(j);
                if (!isVisible(e.getX())) {
                    continue;
                }
                float top = pixelY(e.getY(), range);
                // BAR_WIDTH is in x units; min and max keep the rectangle valid for bars below
                // zero as well.
                barRect.set(pixelX(e.getX() - halfWidth), Math.min(top, base), pixelX(e.getX() + halfWidth), Math.max(top, base));
                barPaint.setColor(set.getColor());
                canvas.drawRect(barRect, barPaint);
                if (highlighted != null && highlighted.getDataSetIndex() == i && highlighted.getX() == e.getX()) {
                    barPaint.setColor(set.getHighLightColor());
                    // setAlpha has to follow setColor, which replaces the alpha; the next bar's
                    // setColor replaces it again.
                    barPaint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(barRect, barPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(LABEL_COLOR);
                    textPaint.setTextSize(VALUE_TEXT_SIZE_DP * density);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Value text sits just above a positive bar, or one text height below the
                    // bottom of a negative bar.
                    float y = e.getY() >= 0f ? barRect.top - PADDING_DP * density / 2f : barRect.bottom + textHeight(VALUE_TEXT_SIZE_DP);
                    canvas.drawText(valueFormatter.getFormattedValue(e.getY()), barRect.centerX(), y, textPaint);
                }
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        if (xAxis.isEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            // The x axis line follows the label position: the bottom edge for BOTTOM, the top edge
            // otherwise.
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.isEnabled()) {
            linePaint.setColor(axisLeft.getAxisLineColor());
            linePaint.setStrokeWidth(axisLeft.getAxisLineWidth() * density);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled()) {
            linePaint.setColor(axisRight.getAxisLineColor());
            linePaint.setStrokeWidth(axisRight.getAxisLineWidth() * density);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!drawsLabels(xAxis)) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float padding = PADDING_DP * density;
        textPaint.setColor(LABEL_COLOR);
        textPaint.setTextSize(xAxis.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so at the bottom the text's top begins one padding below the
        // content; at the top its descent ends one padding above it.
        float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + padding - metrics.ascent
                : content.top - padding - metrics.descent;
        for (float v : xLabelValues()) {
            float x = pixelX(xAxis.isCenterAxisLabels() ? v + xAxis.getGranularity() / 2f : v);
            // Labels placed outside the content are skipped, since nothing clips them.
            if (x < content.left || x > content.right) {
                continue;
            }
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x, baseline, textPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] range, boolean left) {
        if (!drawsLabels(axis)) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float padding = PADDING_DP * density;
        textPaint.setColor(LABEL_COLOR);
        textPaint.setTextSize(axis.getTextSize() * density);
        // Left labels are right-aligned to end one padding before the content, and right labels
        // start one padding after it.
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Shifts the baseline so that the middle of the text sits on the value's line.
        float centre = -(metrics.ascent + metrics.descent) / 2f;
        float x = left ? content.left - padding : content.right + padding;
        for (float v : yLabelValues(axis, range)) {
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, pixelY(v, range) + centre, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        float padding = PADDING_DP * density;
        float form = LEGEND_FORM_SIZE_DP * density;
        textPaint.setColor(LABEL_COLOR);
        textPaint.setTextSize(LEGEND_TEXT_SIZE_DP * density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float rowHeight = Math.max(form, metrics.descent - metrics.ascent);
        // One row, whose bottom is one padding above the view's bottom, inside the space
        // computeContentRect reserved.
        float centre = getHeight() - padding - rowHeight / 2f;
        float x = padding;
        for (BarDataSet set : data.getDataSets()) {
            barPaint.setColor(set.getColor());
            canvas.drawRect(x, centre - form / 2f, x + form, centre + form / 2f, barPaint);
            // Each legend entry is a square in the set's colour, then half a padding, then the
            // label if there is one, then two paddings before the next set.
            x += form + padding / 2f;
            if (set.getLabel() != null) {
                canvas.drawText(set.getLabel(), x, centre - (metrics.ascent + metrics.descent) / 2f, textPaint);
                x += textPaint.measureText(set.getLabel());
            }
            x += padding * 2f;
        }
    }
}
