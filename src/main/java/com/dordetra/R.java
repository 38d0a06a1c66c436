package com.dordetra;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int about_icon=0x7f020000;
        public static final int albuquerque=0x7f020001;
        public static final int boston=0x7f020002;
        public static final int buffalo=0x7f020003;
        public static final int cedar_rapids=0x7f020004;
        public static final int chicago=0x7f020005;
        public static final int columbus=0x7f020006;
        public static final int columbusga=0x7f020007;
        public static final int detroit=0x7f020008;
        public static final int flint=0x7f020009;
        public static final int fort_worth=0x7f02000a;
        public static final int fresno=0x7f02000b;
        public static final int houston=0x7f02000c;
        public static final int ic_menu_close_clear_cancel=0x7f02000d;
        public static final int ic_menu_info_details=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int jackson=0x7f020010;
        public static final int los_angeles=0x7f020011;
        public static final int louisville=0x7f020012;
        public static final int memphis=0x7f020013;
        public static final int miami=0x7f020014;
        public static final int midland=0x7f020015;
        public static final int minneapolis=0x7f020016;
        public static final int muncie=0x7f020017;
        public static final int newark=0x7f020018;
        public static final int neworleans=0x7f020019;
        public static final int newyork=0x7f02001a;
        public static final int notification_icon=0x7f02001b;
        public static final int omaha=0x7f02001c;
        public static final int philadelphia=0x7f02001d;
        public static final int phoenix=0x7f02001e;
        public static final int pittsburgh=0x7f02001f;
        public static final int police_sirens=0x7f020020;
        public static final int portland=0x7f020021;
        public static final int rochester=0x7f020022;
        public static final int sacramento=0x7f020023;
        public static final int san_diego=0x7f020024;
        public static final int springfield=0x7f020025;
        public static final int toledo=0x7f020026;
        public static final int tucson=0x7f020027;
        public static final int virginia_beach=0x7f020028;
        public static final int washington=0x7f020029;
    }
    public static final class id {
        public static final int RelativeLayout02=0x7f070001;
        public static final int ScrollView01=0x7f070000;
        public static final int about=0x7f07001b;
        public static final int about_text=0x7f070007;
        public static final int about_text2=0x7f070008;
        public static final int about_text2a=0x7f070009;
        public static final int about_text2b=0x7f07000a;
        public static final int about_text3=0x7f07000b;
        public static final int about_text4=0x7f07000c;
        public static final int about_text5=0x7f07000d;
        public static final int audio_stream_text=0x7f070005;
        public static final int btn_back=0x7f070018;
        public static final int btn_center=0x7f070015;
        public static final int btn_cityselect=0x7f070010;
        public static final int btn_play=0x7f070014;
        public static final int btn_stop=0x7f070016;
        public static final int city_desc=0x7f070013;
        public static final int city_image=0x7f070012;
        public static final int city_info=0x7f07001a;
        public static final int city_info_url=0x7f070003;
        public static final int city_title=0x7f070011;
        public static final int exit=0x7f07001c;
        public static final int feed_notes=0x7f070004;
        public static final int listening=0x7f070017;
        public static final int more_info_text=0x7f070002;
        public static final int myTitle=0x7f070019;
        public static final int ok_button=0x7f070006;
        public static final int text_title=0x7f07000f;
        public static final int title_image=0x7f07000e;
    }
    public static final class layout {
        public static final int cityinfo=0x7f030000;
        public static final int dialog=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int main=0x7f030003;
        public static final int main_playstream=0x7f030004;
        public static final int mytitle=0x7f030005;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int about_text=0x7f040003;
        public static final int about_text2=0x7f040004;
        public static final int about_text2a=0x7f040005;
        public static final int about_text2b=0x7f040006;
        public static final int about_text3=0x7f040007;
        public static final int about_text4=0x7f040008;
        public static final int about_text5=0x7f040009;
        public static final int app_name=0x7f040002;
        public static final int error_text=0x7f04000a;
        public static final int listening=0x7f040001;
        public static final int text_title=0x7f040000;
    }
    public static final class style {
        public static final int customTheme=0x7f050000;
    }
}
