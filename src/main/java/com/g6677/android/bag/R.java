package com.g6677.android.bag;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int dt_bg=0x7f020000;
        public static final int free_btn=0x7f020001;
        public static final int ht_btn=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int menuk=0x7f020005;
        public static final int slt_bg=0x7f020006;
        public static final int splash=0x7f020007;
        public static final int tw1_bg=0x7f020008;
        public static final int tw2_bg=0x7f020009;
    }
    public static final class id {
        public static final int SplashImageView=0x7f050006;
        public static final int TheSplashLayout=0x7f050005;
        public static final int adContentLayout=0x7f050004;
        public static final int adParentLayout=0x7f050003;
        public static final int app_name=0x7f05000e;
        public static final int cell=0x7f05000c;
        public static final int close_button=0x7f050009;
        public static final int content_listview=0x7f05000b;
        public static final int free_button=0x7f05000f;
        public static final int game_gl_surfaceview=0x7f050002;
        public static final int glContentLayout=0x7f050000;
        public static final int icon=0x7f05000d;
        public static final int main_bg=0x7f050007;
        public static final int textField=0x7f050001;
        public static final int title_textview=0x7f05000a;
        public static final int topbar=0x7f050008;
    }
    public static final class layout {
        public static final int game_demo=0x7f030000;
        public static final int main=0x7f030001;
        public static final int splash=0x7f030002;
        public static final int spread_more_list_acitivity=0x7f030003;
        public static final int spread_more_list_item=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int tip_saved=0x7f040002;
        public static final int tip_savefailed=0x7f040003;
        public static final int tip_waiting=0x7f040001;
    }
}
