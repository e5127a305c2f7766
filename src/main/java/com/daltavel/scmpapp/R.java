package com.daltavel.scmpapp;

public final class R {
    private R() {}

    public static final class anim {
        public static int anim_slide_in_up = 2130771980;
        public static int anim_slide_in_up_accelerate = 2130771981;
        public static int anim_slide_out_down = 2130771982;
        public static int anim_slide_out_down_accelerate = 2130771983;
        public static int animation_enter_from_left = 2130771984;
        public static int animation_enter_from_right = 2130771985;
        public static int animation_exit_to_left = 2130771986;
        public static int animation_exit_to_right = 2130771987;
        public static int no_anim = 2130772013;

        private anim() {}
    }

    public static final class array {
        public static int iap_benefits = 2130903042;
        public static int iap_full_page_benefits = 2130903043;

        private array() {}
    }

    public static final class bool {
        public static int isTabletDevice = 2131034118;

        private bool() {}
    }

    public static final class color {
        public static int black = 2131099686;
        public static int black_2 = 2131099687;
        public static int black_alpha4D = 2131099688;
        public static int black_alphaCC = 2131099689;
        public static int blue = 2131099690;
        public static int brown_grey = 2131099697;
        public static int brown_grey_2 = 2131099698;
        public static int brownish_grey = 2131099699;
        public static int charcoal_grey = 2131099710;
        public static int charcoal_grey_three = 2131099711;
        public static int charcoal_grey_two = 2131099712;
        public static int cold_blue = 2131099714;
        public static int conversation_body = 2131099743;
        public static int conversation_gold = 2131099744;
        public static int covid_earth_yellow = 2131099745;
        public static int covid_icon_grey = 2131099746;
        public static int covid_link_blue = 2131099747;
        public static int covid_needle_black = 2131099748;
        public static int covid_rice_white = 2131099749;
        public static int cyan_blue = 2131099750;
        public static int dark = 2131099751;
        public static int darkCream = 2131099752;
        public static int darkRed = 2131099753;
        public static int dark_2 = 2131099754;
        public static int dark_grey = 2131099755;
        public static int dark_grey_alpha_30 = 2131099756;
        public static int dark_grey_blue = 2131099757;
        public static int dark_grey_blue_2 = 2131099758;
        public static int dark_indigo = 2131099759;
        public static int dark_navy = 2131099760;
        public static int deep_sky_blue = 2131099761;
        public static int denim_blue = 2131099762;
        public static int dodger_blue = 2131099805;
        public static int dodger_blue_2 = 2131099806;
        public static int dodger_blue_3 = 2131099807;
        public static int dodger_blue_4 = 2131099808;
        public static int dodger_blue_5 = 2131099809;
        public static int dodger_blue_alpha0D = 2131099810;
        public static int dodger_blue_alpha1A = 2131099811;
        public static int dodger_blue_alpha33 = 2131099812;
        public static int dodger_blue_alpha4D = 2131099813;
        public static int dodger_blue_alpha80 = 2131099814;
        public static int dodger_blue_alphaCC = 2131099815;
        public static int dusty_blue = 2131099816;
        public static int gainsboro = 2131099829;
        public static int gallery_icon_bg_color = 2131099830;
        public static int gdpr_bg_color = 2131099831;
        public static int gray_3b3d3f = 2131099832;
        public static int gray_43c = 2131099833;
        public static int gray_43c_1a = 2131099834;
        public static int gray_663b3d3f = 2131099835;
        public static int grey = 2131099836;
        public static int grey_33d4d4cb = 2131099837;
        public static int grey_3b3d3f = 2131099838;
        public static int grey_d4d4cb = 2131099839;
        public static int greyish = 2131099840;
        public static int greyishBrown = 2131099841;
        public static int greyishBrown_2 = 2131099842;
        public static int greyish_2 = 2131099843;
        public static int greyish_2_alpha4D = 2131099844;
        public static int greyish_3 = 2131099845;
        public static int greyish_4 = 2131099846;
        public static int hamburger_overlay_gray = 2131099847;
        public static int highlight_blue = 2131099848;
        public static int hot_icon_text_color = 2131099851;
        public static int light_gold = 2131099852;
        public static int light_gray_4 = 2131099853;
        public static int light_grey = 2131099854;
        public static int light_grey_2 = 2131099855;
        public static int light_grey_3 = 2131099856;
        public static int light_grey_blue = 2131099857;
        public static int light_grey_separator_line = 2131099858;
        public static int light_teal = 2131099859;
        public static int lightishRed = 2131099860;
        public static int marigold = 2131099861;
        public static int marigold_2 = 2131099862;
        public static int marigold_alpha30 = 2131099863;
        public static int marigold_alpha80 = 2131099864;
        public static int marigold_alpha99 = 2131099865;
        public static int midnight_blue = 2131099900;
        public static int midnight_blue_2 = 2131099901;
        public static int midnight_blue_alphaD9 = 2131099902;
        public static int midnight_blue_alphaF2 = 2131099903;
        public static int mud_brown = 2131099955;
        public static int navy_blue = 2131099956;
        public static int navy_blue2 = 2131099957;
        public static int navy_blue_alpha00 = 2131099958;
        public static int navy_blue_alpha33 = 2131099959;
        public static int navy_blue_alpha50 = 2131099960;
        public static int navy_blue_alpha80 = 2131099961;
        public static int navy_blue_alpha99 = 2131099962;
        public static int navy_blue_alphaB3 = 2131099963;
        public static int navy_blue_alphaE6 = 2131099964;
        public static int ocre = 2131099968;
        public static int off_white = 2131099969;
        public static int off_white_alphaF5 = 2131099970;
        public static int old_lace = 2131099971;
        public static int pale = 2131099972;
        public static int pale_peach = 2131099973;
        public static int pinkish_grey_two = 2131099974;
        public static int plus_black = 2131099975;
        public static int pure_white = 2131099984;
        public static int pure_white_alpha1A = 2131099985;
        public static int pure_white_alpha33 = 2131099986;
        public static int pure_white_alpha80 = 2131099987;
        public static int pure_white_alpha99 = 2131099988;
        public static int pure_white_alphaB3 = 2131099989;
        public static int pure_white_alphaBF = 2131099990;
        public static int pure_white_alphaCC = 2131099991;
        public static int purplish_brown = 2131099992;
        public static int scmp_frame_color_blue = 2131099996;
        public static int scmp_frame_color_yellow = 2131099997;
        public static int solid_black = 2131100002;
        public static int solid_black_alpha1A = 2131100003;
        public static int solid_black_alpha33 = 2131100004;
        public static int solid_black_alpha40 = 2131100005;
        public static int solid_black_alpha4D = 2131100006;
        public static int solid_black_alpha66 = 2131100007;
        public static int solid_black_alpha80 = 2131100008;
        public static int solid_black_alpha99 = 2131100009;
        public static int solid_black_alphaB3 = 2131100010;
        public static int solid_black_alphaBF = 2131100011;
        public static int solid_black_alphaCC = 2131100012;
        public static int solid_black_alphaD9 = 2131100013;
        public static int solid_black_alphaDE = 2131100014;
        public static int solid_black_alphaE6 = 2131100015;
        public static int solid_black_alphaF5 = 2131100016;
        public static int solitude = 2131100017;
        public static int solitude_grey = 2131100018;
        public static int splash_bg_color = 2131100019;
        public static int spotlight_circle_icon_bg_color = 2131100020;
        public static int steel_grey = 2131100021;
        public static int strawberry = 2131100022;
        public static int style_article_image_caption_text_color = 2131100023;
        public static int switch_track_checked_on_dark = 2131100030;
        public static int switch_track_unchecked_on_dark = 2131100031;
        public static int tangerine_yellow = 2131100032;
        public static int tealish = 2131100033;
        public static int transparent = 2131100038;
        public static int tx_link_blue = 2131100039;
        public static int very_light_pink = 2131100040;
        public static int very_light_pink_2 = 2131100041;
        public static int very_light_pink_2_alpha33 = 2131100042;
        public static int very_light_pink_3 = 2131100043;
        public static int very_light_pink_4 = 2131100044;
        public static int very_light_pink_5 = 2131100045;
        public static int very_light_pink_6 = 2131100046;
        public static int very_light_pink_7 = 2131100047;
        public static int very_light_pink_8 = 2131100048;
        public static int very_light_pink_8_alpha4D = 2131100049;
        public static int very_light_pink_9 = 2131100050;
        public static int warm_grey = 2131100051;
        public static int warm_grey_2 = 2131100052;
        public static int warm_grey_2_alpha4D = 2131100053;
        public static int warm_grey_3 = 2131100054;
        public static int whisper_grey = 2131100055;
        public static int white_ = 2131100056;
        public static int white_2 = 2131100057;
        public static int white_4 = 2131100058;
        public static int white_5 = 2131100059;
        public static int white_5_2 = 2131100060;
        public static int white_5_opc30 = 2131100061;
        public static int white_6 = 2131100062;
        public static int white_6ef = 2131100063;
        public static int white_7 = 2131100064;
        public static int white_be3 = 2131100065;

        private color() {}
    }
}
