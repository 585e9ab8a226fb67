package com.quavavel.httpclient;

public final class R {
    public static final class string {
        public static final int action_settings = 0x7f060070;
        public static final int app_name = 0x7f060075;
        public static final int hello_world = 0x7f060098;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f09000b;
        public static final int AppTheme = 0x7f0900a5;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080456;
        public static final int activity_vertical_margin = 0x7f080490;
    }
}
