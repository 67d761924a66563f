package com.bytedance.msdk.adapter.gdt;

// Generated R resource ID constants for the GDT adapter module
public final class R {

    public static final class anim {
        public static final int slide_right_in = 2130772038;
        public static final int slide_up = 2130772039;
    }

    public static final class drawable {
        public static final int gdt_ic_express_pause = 2131231301;
        public static final int gdt_ic_express_play = 2131231302;
        public static final int tt_gdt_logo = 2131231980;
    }

    public static final class id {
        public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131297722;
        public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131297723;
        public static final int tt_mediation_gdt_developer_view_tag_key = 2131297724;
    }

    public static final class integer {
        public static final int min_screen_width_bucket = 2131361808;
    }

    public static final class string {
        public static final int app_name = 2131755059;
    }

    public static final class style {
        public static final int DialogAnimationRight = 2131820788;
        public static final int DialogAnimationUp = 2131820789;
        public static final int DialogFullScreen = 2131820790;
    }

    public static final class xml {
        public static final int gdt_file_path = 2131951618;
    }
}
