package tl.study;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int iphone_compass=0x7f020000;
        public static final int iphone_needle=0x7f020001;
        public static final int panel=0x7f020002;
        public static final int wood_pale_blue_pine=0x7f020003;
    }
    public static final class id {
        public static final int about_content=0x7f050000;
        public static final int adtl=0x7f050003;
        public static final int compass=0x7f050002;
        public static final int title=0x7f050001;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int East=0x7f040005;
        public static final int North=0x7f040002;
        public static final int North_east=0x7f040006;
        public static final int North_west=0x7f040007;
        public static final int South=0x7f040003;
        public static final int South_east=0x7f040008;
        public static final int South_west=0x7f040009;
        public static final int West=0x7f040004;
        public static final int about=0x7f04000c;
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int menu_about=0x7f04000a;
        public static final int menu_check=0x7f04000b;
    }
}
