package cl.obdavo.capacitorbarcodescanner;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}
        public static int scanner_animation = 2130772000;
    }
    public static final class attr {
        private attr() {}
        public static int fullscreenBackgroundColor = 2130903500;
        public static int fullscreenTextColor = 2130903501;
    }
    public static final class color {
        private color() {}
        public static int black_overlay = 2131034145;
        public static int light_blue_600 = 2131034224;
        public static int light_blue_900 = 2131034225;
        public static int light_blue_A200 = 2131034226;
        public static int light_blue_A400 = 2131034227;
    }
    public static final class drawable {
        private drawable() {}
        public static int close = 2131165280;
        public static int scan = 2131165369;
    }
    public static final class id {
        private id() {}
        public static int barcode_line = 2131230809;
        public static int btn_ok = 2131230821;
        public static int codes_counter = 2131230849;
        public static int constraintLayout = 2131230855;
        public static int preview_view = 2131231075;
    }
    public static final class layout {
        private layout() {}
        public static int activity_scanner = 2131427357;
    }
    public static final class string {
        private string() {}
        public static int dummy_button = 2131623999;
        public static int dummy_content = 2131624000;
        public static int title_activity_barcode_scanner = 2131624089;
    }
    public static final class style {
        private style() {}
        public static int ThemeOverlay_Android_FullscreenContainer = 2131690092;
        public static int Theme_Android = 2131689986;
        public static int Theme_Android_Fullscreen = 2131689987;
        public static int Widget_Theme_Android_ActionBar_Fullscreen = 2131690541;
        public static int Widget_Theme_Android_ButtonBar_Fullscreen = 2131690542;
    }
    public static final class styleable {
        private styleable() {}
        public static int[] FullscreenAttrs = new int[]{
            2130903500, 2130903501
        };
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
    }
}
