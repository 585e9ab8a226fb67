// Stand-in for the achartengine chart library, written from its caller.
package org.achartengine.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** How a whole chart is drawn, with one renderer per series. */
public class XYMultipleSeriesRenderer {
    /** Vertical bars along a horizontal X axis, the only layout. */
    public enum Orientation { HORIZONTAL }

    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private final Map<Double, String> xTextLabels = new HashMap<>();
    private final Map<Double, String> yTextLabels = new HashMap<>();
    private final double[] range = new double[4];
    private final Paint xLabels = new Paint(), yLabels = new Paint();
    private double barSpacing;
    private int[] margins = { 20, 30, 10, 20 };
    private int backgroundColor;
    private boolean applyBackgroundColor;

    public XYMultipleSeriesRenderer() {
        xLabels.setColor(Color.DKGRAY);
        yLabels.setColor(Color.DKGRAY);
    }

    /**
     * Draws, on a canvas of the given size, each x as a group of side-by-side bars (one per
     * series, paired with the series renderers by index), then the X and Y text labels.
     */
    public void draw(Canvas canvas, XYMultipleSeriesDataset dataset, int width, int height) {
        float left = margins[1], bottom = height - margins[2];
        double xScale = (width - margins[3] - left) / (range[1] - range[0]);
        double yScale = (bottom - margins[0]) / (range[3] - range[2]);
        if (applyBackgroundColor) {
            canvas.drawColor(backgroundColor);
        }
        // Each x owns one unit; its group leaves barSpacing of the group width free.
        List<XYSeries> series = dataset.getSeries();
        int n = series.size();
        float bar = (float) (xScale / (1 + barSpacing) / n);
        Paint paint = new Paint();
        for (int s = 0; s < n; s++) {
            paint.setColor(renderers.get(s).color);
            for (double[] p : series.get(s).getPoints()) {
                float x = (float) (left + (p[0] - range[0]) * xScale) + bar * (s - n / 2f);
                float y = (float) (bottom - (p[1] - range[2]) * yScale);
                canvas.drawRect(x, y, x + bar, bottom, paint);
            }
        }
        for (Map.Entry<Double, String> e : xTextLabels.entrySet()) {
            float x = (float) (left + (e.getKey() - range[0]) * xScale);
            canvas.drawText(e.getValue(), x, bottom + xLabels.getTextSize(), xLabels);
        }
        float size = yLabels.getTextSize();
        for (Map.Entry<Double, String> e : yTextLabels.entrySet()) {
            float y = (float) (bottom - (e.getKey() - range[2]) * yScale);
            canvas.drawText(e.getValue(), left - size / 4, y + size / 3, yLabels);
        }
    }

    public void addSeriesRenderer(XYSeriesRenderer r) {
        renderers.add(r);
    }

    public void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public void addYTextLabel(double y, String text) {
        yTextLabels.put(y, text);
    }

    public void setXAxisMin(double min) {
        range[0] = min;
    }

    public void setXAxisMax(double max) {
        range[1] = max;
    }

    public void setYAxisMin(double min) {
        range[2] = min;
    }

    public void setYAxisMax(double max) {
        range[3] = max;
    }

    /** Gap between bar groups, as a fraction of a group's width. */
    public void setBarSpacing(double spacing) {
        barSpacing = spacing;
    }

    /** {top, left, bottom, right} in pixels. */
    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void setLabelsTextSize(float size) {
        xLabels.setTextSize(size);
        yLabels.setTextSize(size);
    }

    public void setXLabelsColor(int color) {
        xLabels.setColor(color);
    }

    /** There is one Y scale, so scale is ignored. */
    public void setYLabelsColor(int scale, int color) {
        yLabels.setColor(color);
    }

    public void setXLabelsAlign(Paint.Align align) {
        xLabels.setTextAlign(align);
    }

    public void setYLabelsAlign(Paint.Align align) {
        yLabels.setTextAlign(align);
    }

    // Only bars and text labels are drawn: no numeric labels, axes, ticks, grid, titles,
    // legend, zoom or pan, so these have no effect.

    public void setOrientation(Orientation o) {}
    public void setXLabels(int count) {}
    public void setYLabels(int count) {}
    public void setChartTitleTextSize(float size) {}
    public void setAxisTitleTextSize(float size) {}
    public void setTextTypeface(String family, int style) {}
    public void setLegendHeight(int height) {}
    public void setFitLegend(boolean fit) {}
    public void setShowGrid(boolean show) {}
    public void setShowGridX(boolean show) {}
    public void setShowGridY(boolean show) {}
    public void setShowTickMarks(boolean show) {}
    public void setShowAxes(boolean show) {}
    public void setAxesColor(int color) {}
    public void setXAxisColor(int color) {}
    public void setYAxisColor(int color) {}
    public void setMarginsColor(int color) {}
    public void setAntialiasing(boolean on) {}
    public void setInScroll(boolean in) {}
    public void setClickEnabled(boolean on) {}
    public void setPanEnabled(boolean x, boolean y) {}
    public void setZoomEnabled(boolean on) {}
    public void setZoomEnabled(boolean x, boolean y) {}
    public void setExternalZoomEnabled(boolean on) {}
    public void setZoomButtonsVisible(boolean visible) {}
}
