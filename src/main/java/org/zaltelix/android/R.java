package org.zaltelix.android;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fade_in = 2130771996;
        public static final int fade_out = 2130771997;
        public static final int slide_in = 2130772010;
        public static final int slide_out = 2130772011;

        private anim() {}
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034206;
        public static final int purple_200 = 2131034704;
        public static final int purple_500 = 2131034705;
        public static final int purple_700 = 2131034706;
        public static final int shimmer_placeholder = 2131034713;
        public static final int teal_200 = 2131034720;
        public static final int teal_700 = 2131034721;
        public static final int text_shadow = 2131034722;
        public static final int white = 2131034725;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;

        private dimen() {}
    }

    public static final class drawable {
        public static final int alert_icon = 2131165298;
        public static final int alert_icon2 = 2131165299;
        public static final int allpage_icon = 2131165300;
        public static final int allpages_icon = 2131165301;
        public static final int arrow_left = 2131165302;
        public static final int bg = 2131165305;
        public static final int bottom_navigation_background = 2131165306;
        public static final int bottom_navigation_color_selector = 2131165307;
        public static final int calender_icon = 2131165316;
        public static final int call_icon = 2131165317;
        public static final int chat_text = 2131165318;
        public static final int error_404 = 2131165324;
        public static final int flid_logo = 2131165325;
        public static final int folder_icon = 2131165326;
        public static final int gallery_icon = 2131165327;
        public static final int gallery_icon2 = 2131165328;
        public static final int home_g1 = 2131165329;
        public static final int home_g2 = 2131165330;
        public static final int home_g3 = 2131165331;
        public static final int home_g4 = 2131165332;
        public static final int home_g5 = 2131165333;
        public static final int home_icon = 2131165334;
        public static final int home_menu = 2131165335;
        public static final int home_notification = 2131165336;
        public static final int homebg = 2131165337;
        public static final int ic_baseline_wifi_off_24 = 2131165338;
        public static final int ic_calendar_event_fill = 2131165339;
        public static final int ic_chevron_right = 2131165340;
        public static final int ic_dashboard_black_24dp = 2131165342;
        public static final int ic_home_black_24dp = 2131165343;
        public static final int ic_launcher_background = 2131165345;
        public static final int ic_launcher_foreground = 2131165346;
        public static final int ic_menu_list = 2131165350;
        public static final int ic_notifications_black_24dp = 2131165355;
        public static final int messenger_icon = 2131165374;
        public static final int messenger_icon2 = 2131165375;
        public static final int nav_bg = 2131165413;
        public static final int nointernet = 2131165415;
        public static final int person_icon = 2131165428;
        public static final int phone_icon = 2131165429;
        public static final int rd_logo = 2131165430;
        public static final int round_bg = 2131165431;
        public static final int round_bg2 = 2131165432;
        public static final int search_background = 2131165433;
        public static final int white_color = 2131165437;

        private drawable() {}
    }

    public static final class font {
        public static final int solaimanlipi = 2131230720;

        private font() {}
    }

    public static final class id {
        public static final int actionBar = 2131296309;
        public static final int allPagesList = 2131296336;
        public static final int appbarTitle = 2131296344;
        public static final int banner = 2131296352;
        public static final int container = 2131296392;
        public static final int date = 2131296405;
        public static final int description = 2131296413;
        public static final int error = 2131296448;
        public static final int exclusiveNotice = 2131296449;
        public static final int home_fragment = 2131296484;
        public static final int image = 2131296492;
        public static final int layout = 2131296504;
        public static final int linearLayout = 2131296511;
        public static final int linearLayout3 = 2131296512;
        public static final int link_fb = 2131296513;
        public static final int link_rate_app = 2131296514;
        public static final int link_title = 2131296515;
        public static final int link_web = 2131296516;
        public static final int main1 = 2131296521;
        public static final int mainCategory = 2131296522;
        public static final int menu = 2131296547;
        public static final int mobile_navigation = 2131296552;
        public static final int moreMain1 = 2131296559;
        public static final int name = 2131296585;
        public static final int nav_view = 2131296588;
        public static final int navigation_all_pages = 2131296589;
        public static final int navigation_gallery = 2131296596;
        public static final int navigation_home = 2131296598;
        public static final int navigation_messengerLink = 2131296599;
        public static final int navigation_phoneNumber = 2131296600;
        public static final int notice = 2131296609;
        public static final int noticeList = 2131296610;
        public static final int opinion = 2131296617;
        public static final int phone = 2131296632;
        public static final int photo = 2131296633;
        public static final int postBy = 2131296636;
        public static final int progressBar = 2131296639;
        public static final int progress_circular = 2131296640;
        public static final int refresh = 2131296645;
        public static final int restartapp = 2131296647;
        public static final int searchPostList = 2131296666;
        public static final int searchView = 2131296667;
        public static final int some_id = 2131296697;
        public static final int subCategory = 2131296720;
        public static final int subCategoryList = 2131296721;
        public static final int subPostList = 2131296722;
        public static final int submit = 2131296724;
        public static final int text = 2131296741;
        public static final int title = 2131296758;
        public static final int toast = 2131296761;
        public static final int version = 2131296779;
        public static final int webView = 2131296789;

        private id() {}
    }

    public static final class layout {
        public static final int activity_home_page = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int adapter_all_pages = 2131492894;
        public static final int adapter_main_category1 = 2131492895;
        public static final int adapter_notice = 2131492896;
        public static final int adapter_post = 2131492897;
        public static final int adapter_sub = 2131492898;
        public static final int adapter_sub1 = 2131492899;
        public static final int customdialog2 = 2131492901;
        public static final int customdialog3 = 2131492902;
        public static final int fragment_all_pages_details = 2131492918;
        public static final int fragment_allpages = 2131492919;
        public static final int fragment_category1 = 2131492920;
        public static final int fragment_home = 2131492921;
        public static final int fragment_menu2 = 2131492922;
        public static final int fragment_notice2 = 2131492923;
        public static final int fragment_opinion = 2131492924;
        public static final int fragment_post_details = 2131492925;
        public static final int fragment_sub = 2131492926;
        public static final int fragment_sub_post = 2131492927;
        public static final int fragment_u_r_l = 2131492928;
        public static final int no_item_found = 2131492977;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {}
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int hello_blank_fragment = 2131886126;
        public static final int see_more = 2131886234;
        public static final int title_activity_home_page = 2131886236;
        public static final int title_dashboard = 2131886237;
        public static final int title_home = 2131886238;
        public static final int title_notifications = 2131886239;

        private string() {}
    }

    public static final class style {
        public static final int Theme_FLIDFisheriesAndLivestockInformationDepartment = 2131952134;
        public static final int some_id = 2131952672;

        private style() {}
    }

    public static final class transition {
        public static final int fade = 2132082688;
        public static final int slide_right = 2132082689;

        private transition() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {}
    }
}
