package com.commit451.inkpageindicator;

public final class R {
    public static final class styleable {
        public static final int[] InkPageIndicator = {R.attr.dotDiameter, R.attr.dotGap, R.attr.animationDuration, R.attr.pageIndicatorColor, R.attr.currentPageIndicatorColor};
        public static final int InkPageIndicator_dotDiameter = 0;
        public static final int InkPageIndicator_dotGap = 1;
        public static final int InkPageIndicator_animationDuration = 2;
        public static final int InkPageIndicator_pageIndicatorColor = 3;
        public static final int InkPageIndicator_currentPageIndicatorColor = 4;
    }

    public static final class attr {
        public static final int dotDiameter = 0x7f010141;
        public static final int dotGap = 0x7f010142;
        public static final int animationDuration = 0x7f010143;
        public static final int pageIndicatorColor = 0x7f010144;
        public static final int currentPageIndicatorColor = 0x7f010145;
    }
}
