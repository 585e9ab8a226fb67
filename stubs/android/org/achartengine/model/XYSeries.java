// Stand-in for the achartengine chart library, written from its caller.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** A list of (x, y) points. */
public class XYSeries {
    private final List<double[]> points = new ArrayList<>();

    /** The title only names a legend entry, and no legend is drawn. */
    public XYSeries(String title) {
    }

    public void add(double x, double y) {
        points.add(new double[] { x, y });
    }

    /** Points in the order added, each {x, y}. */
    public List<double[]> getPoints() {
        return points;
    }
}
