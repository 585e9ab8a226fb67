package com.quavavel.cz_view_lib;

public final class R {
    public static final class styleable {
        public static final int[] TypeFaceEditView = {R.attr.editCustomFont};
        public static final int TypeFaceEditView_editCustomFont = 0;
        public static final int[] TypeFaceTextView = {R.attr.customFont};
        public static final int TypeFaceTextView_customFont = 0;
        public static final int[] round_image_view = {R.attr.circleColor, R.attr.circleWidth};
        public static final int round_image_view_circleColor = 0;
        public static final int round_image_view_circleWidth = 1;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f09000b;
        public static final int AppTheme = 0x7f0900a5;
    }

    public static final class string {
        public static final int action_settings = 0x7f060070;
        public static final int app_name = 0x7f060075;
        public static final int hello_world = 0x7f060098;
        public static final int ok = 0x7f0600ae;
    }

    public static final class layout {
        public static final int activity_main = 0x7f030027;
        public static final int custom_toast_layout = 0x7f030038;
    }

    public static final class id {
        public static final int message = 0x7f0d016b;
    }

    public static final class drawable {
        public static final int app_theme_color_round_background = 0x7f020056;
        public static final int ic_launcher = 0x7f0200ed;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080456;
        public static final int activity_vertical_margin = 0x7f080490;
    }

    public static final class color {
        public static final int app_theme_color = 0x7f0b000f;
        public static final int white = 0x7f0b0099;
    }

    public static final class attr {
        public static final int editCustomFont = 0x7f0101a2;
        public static final int customFont = 0x7f0101a3;
        public static final int circleColor = 0x7f0101b8;
        public static final int circleWidth = 0x7f0101b9;
    }
}
