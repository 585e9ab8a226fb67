// Stand-in for the achartengine chart library, written from its caller.
package org.achartengine.renderer;

import android.graphics.Color;

/** How one series is drawn: bars take only its colour. */
public class XYSeriesRenderer {
    int color = Color.BLUE;

    public void setColor(int color) {
        this.color = color;
    }

    // Points, lines and value texts are not drawn for bars, so these have no effect.

    public void setFillPoints(boolean fill) {}
    public void setLineWidth(float width) {}
    public void setDisplayChartValues(boolean display) {}
    public void setDisplayChartValuesDistance(int distance) {}
}
