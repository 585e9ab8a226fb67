package com.briteren.android.utils;

public class ConstantUtil {
    /**
     * X labels of the bar charts, one a bar: the per-day charts use the first seven, the top-10
     * charts all ten.
     */
    public static final String[] barLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
}
