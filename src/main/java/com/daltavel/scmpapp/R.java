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

  public static final class string {
    private string() {}

    public static int account_fragment_tag = 2131820571;

    public static int account_privacy_policy = 2131820572;

    public static int account_scmp_family = 2131820573;

    public static int account_terms_of_service = 2131820574;

    public static int account_tnc_statement_label = 2131820575;

    public static int activate_account_alert_message_segment = 2131820576;

    public static int add_follow = 2131820577;

    public static int add_follow_without_plus = 2131820578;

    public static int add_section_hint = 2131820579;

    public static int add_section_tutorial_content_highlight_text_01 = 2131820580;

    public static int add_section_tutorial_content_highlight_text_02 = 2131820581;

    public static int add_section_tutorial_content_text = 2131820582;

    public static int add_section_tutorial_negative_text = 2131820583;

    public static int add_section_tutorial_positive_text = 2131820584;

    public static int advert_placeholder_title = 2131820585;

    public static int after_promotion_login_bookmark_action_label = 2131820586;

    public static int after_promotion_login_history_action_label = 2131820587;

    public static int after_promotion_login_message = 2131820588;

    public static int after_promotion_login_mynews_action_label = 2131820589;

    public static int alerts_news_alert_title = 2131820590;

    public static int alerts_news_alert_title_emphasis = 2131820591;

    public static int alerts_news_button_title_done = 2131820592;

    public static int alerts_news_button_title_enable = 2131820593;

    public static int alerts_popup_btn_negative = 2131820594;

    public static int alerts_popup_btn_positive = 2131820595;

    public static int alerts_popup_desc = 2131820596;

    public static int alerts_popup_title = 2131820597;

    public static int and = 2131820598;

    public static int app_name = 2131820600;

    public static int article_header_live_updated_time_text = 2131820602;

    public static int article_header_reading_time_highlight_text = 2131820603;

    public static int article_header_reading_time_text = 2131820604;

    public static int article_home_advert_sponsor_section_empty_text = 2131820605;

    public static int article_home_infographic = 2131820606;

    public static int article_home_podcast = 2131820607;

    public static int article_home_video = 2131820608;

    public static int article_homepage_box_widget_more_comment_text = 2131820609;

    public static int article_live_alert_title = 2131820610;

    public static int article_live_footer_updated_time_text = 2131820611;

    public static int article_live_header_end_text = 2131820612;

    public static int article_live_highlight_text = 2131820613;

    public static int article_live_on_label_text = 2131820614;

    public static int article_notification_display_name = 2131820615;

    public static int article_notification_display_name_no_placeholder = 2131820616;

    public static int article_series_article = 2131820617;

    public static int article_series_infographic = 2131820618;

    public static int article_series_new = 2131820619;

    public static int article_series_opinion = 2131820620;

    public static int article_series_other_top_title = 2131820621;

    public static int article_series_podcast = 2131820622;

    public static int article_series_updated = 2131820623;

    public static int article_series_video = 2131820624;

    public static int author_by = 2131820625;

    public static int author_by_author_name = 2131820626;

    public static int author_page_areas_of_expertise = 2131820627;

    public static int author_page_education = 2131820628;

    public static int author_page_languages_spoken = 2131820629;

    public static int author_page_latest_article_group_header = 2131820630;

    public static int author_published = 2131820631;

    public static int author_published_updated = 2131820632;

    public static int author_updated = 2131820633;

    public static int auto_renew_content = 2131820634;

    public static int auto_renew_dismiss = 2131820635;

    public static int auto_renew_exclusive_1_month = 2131820636;

    public static int auto_renew_exclusive_1_year = 2131820637;

    public static int auto_renew_exclusive_already_subscriber = 2131820638;

    public static int auto_renew_exclusive_dismiss = 2131820639;

    public static int auto_renew_exclusive_login = 2131820640;

    public static int auto_renew_exclusive_month_unit = 2131820641;

    public static int auto_renew_exclusive_recommend = 2131820642;

    public static int auto_renew_exclusive_renew_title = 2131820643;

    public static int auto_renew_exclusive_restore_purchase = 2131820644;

    public static int auto_renew_exclusive_title = 2131820645;

    public static int auto_renew_exclusive_year_unit = 2131820646;

    public static int auto_renew_subscribe = 2131820647;

    public static int auto_renew_title = 2131820648;

    public static int billing_fragment_tag = 2131820656;

    public static int bookmarks_added_success_msg = 2131820657;

    public static int bookmarks_empty_login = 2131820658;

    public static int bookmarks_empty_subtitle = 2131820659;

    public static int bookmarks_empty_title = 2131820660;

    public static int bookmarks_icon_label = 2131820661;

    public static int bookmarks_removed_success_msg = 2131820662;

    public static int bookmarks_settings_title = 2131820663;

    public static int cancel = 2131820666;

    public static int change_font_size_icon_label = 2131820667;

    public static int choose_plus_notification_keep_me_posted = 2131820672;

    public static int choose_plus_notification_title = 2131820673;

    public static int choose_plus_notification_title_highlight = 2131820674;

    public static int clear = 2131820675;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820677;

    public static int comment_tag_conversations = 2131820723;

    public static int comment_tag_conversations_body_title_feature = 2131820724;

    public static int comment_tag_conversations_body_title_replies = 2131820725;

    public static int comment_tag_conversations_body_title_up_vote = 2131820726;

    public static int comment_tag_conversations_close = 2131820727;

    public static int comment_tag_conversations_from_editor = 2131820728;

    public static int comment_tag_conversations_join_conversation = 2131820729;

    public static int comment_tag_conversations_post = 2131820730;

    public static int comment_tag_conversations_post_title = 2131820731;

    public static int comment_tag_conversations_read_all = 2131820732;

    public static int comment_tag_conversations_view_all = 2131820733;

    public static int comments_icon_label = 2131820734;

    public static int confirm = 2131820753;

    public static int content_node_also_read_title = 2131820754;

    public static int copy_icon_label = 2131820755;

    public static int corrected_string = 2131820757;

    public static int covid_bars_and_clubs = 2131820758;

    public static int covid_days = 2131820759;

    public static int covid_intl_cn = 2131820760;

    public static int covid_intl_hk = 2131820761;

    public static int covid_intl_hk_data_based = 2131820762;

    public static int covid_intl_last_updated = 2131820763;

    public static int covid_intl_percent_text = 2131820764;

    public static int covid_intl_sg = 2131820765;

    public static int covid_intl_source = 2131820766;

    public static int covid_intl_subtitle = 2131820767;

    public static int covid_intl_title = 2131820768;

    public static int covid_intl_us = 2131820769;

    public static int covid_intl_vaccine_dose = 2131820770;

    public static int covid_karaoke = 2131820771;

    public static int covid_person_per_table = 2131820772;

    public static int covid_restaurants = 2131820773;

    public static int covid_source_from = 2131820774;

    public static int custom_rail_section_header_action_top_menu = 2131820775;

    public static int customize_feed_button_title = 2131820776;

    public static int customize_feed_edit = 2131820777;

    public static int customize_feed_subtitle = 2131820778;

    public static int customize_feed_title = 2131820779;

    public static int debate_dialogue_read_label = 2131820780;

    public static int default_web_client_id = 2131820782;

    public static int dont_want_content = 2131820784;

    public static int dont_want_free_access = 2131820785;

    public static int email_subscription_check_email = 2131820786;

    public static int email_subscription_daily = 2131820787;

    public static int email_subscription_empty_email = 2131820788;

    public static int email_subscription_error = 2131820789;

    public static int email_subscription_hint = 2131820790;

    public static int email_subscription_invalid_email = 2131820791;

    public static int email_subscription_marketing = 2131820792;

    public static int email_subscription_privacy_policy_span = 2131820793;

    public static int email_subscription_scmp_today = 2131820794;

    public static int email_subscription_sign_up = 2131820795;

    public static int email_subscription_sign_up_now = 2131820796;

    public static int email_subscription_sub_header = 2131820797;

    public static int email_subscription_success = 2131820798;

    public static int email_subscription_tnc = 2131820799;

    public static int email_subscription_tnc_span = 2131820800;

    public static int empty_string = 2131820801;

    public static int error_bookmarks_add = 2131820802;

    public static int error_bookmarks_remove = 2131820803;

    public static int error_bookmarks_show = 2131820804;

    public static int error_personalization_full = 2131820806;

    public static int error_personalization_not_enough = 2131820807;

    public static int facebook_app_id = 2131820862;

    public static int facebook_client_token = 2131820863;

    public static int fb_login_protocol_scheme = 2131820867;

    public static int feature_article = 2131820869;

    public static int feature_author = 2131820870;

    public static int feature_bookmark = 2131820871;

    public static int feature_comments = 2131820872;

    public static int feature_debug_menu = 2131820873;

    public static int feature_home = 2131820874;

    public static int feature_info = 2131820875;

    public static int feature_login = 2131820876;

    public static int feature_menu = 2131820877;

    public static int feature_onboarding = 2131820878;

    public static int feature_personalization = 2131820879;

    public static int feature_search = 2131820880;

    public static int feature_video = 2131820881;

    public static int firebase_database_url = 2131820882;

    public static int focus_topic_biztech_econ = 2131820883;

    public static int focus_topic_biztech_econ_desc = 2131820884;

    public static int focus_topic_china_asia = 2131820885;

    public static int focus_topic_china_asia_desc = 2131820886;

    public static int focus_topic_everything_hk = 2131820887;

    public static int focus_topic_everything_hk_desc = 2131820888;

    public static int focus_topic_lifestyle = 2131820889;

    public static int focus_topic_lifestyle_desc = 2131820890;

    public static int follow_desc = 2131820891;

    public static int follow_mynews = 2131820892;

    public static int followed = 2131820893;

    public static int following = 2131820894;

    public static int font_size_control_panel_label = 2131820895;

    public static int free_to_read_debug_menu_device_time_toast_text = 2131820896;

    public static int free_to_read_debug_menu_server_time_toast_text = 2131820897;

    public static int ga_event_action_topic_banner_click = 2131820898;

    public static int ga_event_action_video_pause = 2131820899;

    public static int ga_event_action_video_play = 2131820900;

    public static int ga_event_action_video_progress = 2131820901;

    public static int ga_event_cat_topic_banner = 2131820902;

    public static int ga_event_cat_vidly_video = 2131820903;

    public static int gcm_defaultSenderId = 2131820904;

    public static int google_api_key = 2131820908;

    public static int google_app_id = 2131820909;

    public static int google_crash_reporting_api_key = 2131820910;

    public static int google_storage_bucket = 2131820911;

    public static int header_node_by = 2131820912;

    public static int header_node_opinion = 2131820913;

    public static int header_node_scmp_columnist = 2131820914;

    public static int history_clear_message = 2131820916;

    public static int history_empty_login = 2131820917;

    public static int history_empty_title = 2131820918;

    public static int history_feature_history_title = 2131820919;

    public static int home_index_live_title = 2131820920;

    public static int home_index_personalization_title = 2131820921;

    public static int home_plus_main_summary_button_text = 2131820922;

    public static int home_plus_main_summary_last_updated = 2131820923;

    public static int home_plus_main_summary_next_updated = 2131820924;

    public static int home_plus_main_summary_previous_button_text = 2131820925;

    public static int home_plus_main_summary_section_text = 2131820926;

    public static int home_plus_news_agenda_empty_desc_1 = 2131820927;

    public static int home_plus_news_agenda_empty_desc_2 = 2131820928;

    public static int home_plus_news_agenda_filter_apply = 2131820929;

    public static int home_plus_news_agenda_filter_end_date = 2131820930;

    public static int home_plus_news_agenda_filter_key_event = 2131820931;

    public static int home_plus_news_agenda_filter_start_date = 2131820932;

    public static int home_plus_news_agenda_header_text = 2131820933;

    public static int home_plus_news_agenda_show_less = 2131820934;

    public static int home_plus_news_agenda_show_more = 2131820935;

    public static int iap_all_set_subtitle = 2131820936;

    public static int iap_all_set_title = 2131820937;

    public static int iap_already_subscribed = 2131820938;

    public static int iap_already_subscribed_logged_in = 2131820939;

    public static int iap_cancel_any_time = 2131820940;

    public static int iap_dont_miss_out = 2131820941;

    public static int iap_feature_list_included_title = 2131820942;

    public static int iap_full_page_header_US = 2131820943;

    public static int iap_full_page_sub_header = 2131820944;

    public static int iap_full_page_sub_header_US = 2131820945;

    public static int iap_hard_sign_in_wall_header = 2131820946;

    public static int iap_hard_sign_in_wall_sub_header = 2131820947;

    public static int iap_header_archive_wall = 2131820948;

    public static int iap_maybe_later = 2131820949;

    public static int iap_plus_free_string = 2131820950;

    public static int iap_plus_free_then_string = 2131820951;

    public static int iap_plus_full_page_sub_header = 2131820952;

    public static int iap_plus_price_string = 2131820953;

    public static int iap_price_string = 2131820954;

    public static int iap_reached_limit = 2131820955;

    public static int iap_recommended = 2131820956;

    public static int iap_restore = 2131820957;

    public static int iap_save_discount = 2131820958;

    public static int iap_show_benefit = 2131820959;

    public static int iap_sign_in = 2131820960;

    public static int iap_sub_header_archive_wall = 2131820961;

    public static int iap_subscribe = 2131820962;

    public static int iap_subscribe_button_offer = 2131820963;

    public static int iap_subscribe_button_upgrade = 2131820964;

    public static int iap_subscribe_scmp = 2131820965;

    public static int iap_subscribe_scmp_plus = 2131820966;

    public static int iap_subscribe_tnc_hint = 2131820967;

    public static int iap_subscribe_tnc_hint_plus = 2131820968;

    public static int iap_subscribe_tnc_plus_content = 2131820969;

    public static int iap_subscribe_tnc_standard_content = 2131820970;

    public static int iap_subscribe_tnc_title = 2131820971;

    public static int iap_tnc = 2131820972;

    public static int iap_velocity_most_popular = 2131820973;

    public static int iap_velocity_wall_header = 2131820974;

    public static int iap_velocity_wall_sub_header = 2131820975;

    public static int iap_welcome_page_sub_header = 2131820976;

    public static int icon_add = 2131820977;

    public static int icon_add_circle = 2131820978;

    public static int icon_airplane = 2131820979;

    public static int icon_alerts_menu = 2131820980;

    public static int icon_arrow_back = 2131820981;

    public static int icon_arrow_back_rounded = 2131820982;

    public static int icon_arrow_clear = 2131820983;

    public static int icon_arrow_collapse = 2131820984;

    public static int icon_arrow_down = 2131820985;

    public static int icon_arrow_expand = 2131820986;

    public static int icon_arrow_left = 2131820987;

    public static int icon_arrow_right = 2131820988;

    public static int icon_arrow_up = 2131820989;

    public static int icon_article = 2131820990;

    public static int icon_audio = 2131820991;

    public static int icon_back_header = 2131820992;

    public static int icon_bookmark = 2131820993;

    public static int icon_bookmarked = 2131820994;

    public static int icon_btn_info = 2131820995;

    public static int icon_bug = 2131820996;

    public static int icon_burger = 2131820997;

    public static int icon_circle_add = 2131820998;

    public static int icon_circle_add_border = 2131820999;

    public static int icon_circle_thin_tick = 2131821000;

    public static int icon_circle_tick = 2131821001;

    public static int icon_clear = 2131821002;

    public static int icon_close_menu = 2131821003;

    public static int icon_coffee = 2131821004;

    public static int icon_comment = 2131821005;

    public static int icon_copy_v6 = 2131821007;

    public static int icon_double_colon = 2131821008;

    public static int icon_edition_asia = 2131821009;

    public static int icon_edition_hk = 2131821010;

    public static int icon_edition_int = 2131821011;

    public static int icon_edition_us = 2131821012;

    public static int icon_email = 2131821013;

    public static int icon_email_menu = 2131821014;

    public static int icon_facebook = 2131821015;

    public static int icon_facebook_round = 2131821016;

    public static int icon_flag_abacus = 2131821017;

    public static int icon_flag_inkstone = 2131821018;

    public static int icon_flag_scmp = 2131821019;

    public static int icon_following_menu = 2131821020;

    public static int icon_font_size = 2131821021;

    public static int icon_google = 2131821022;

    public static int icon_half_person = 2131821023;

    public static int icon_home = 2131821024;

    public static int icon_home_2 = 2131821025;

    public static int icon_info = 2131821026;

    public static int icon_info_graphic = 2131821027;

    public static int icon_instagram = 2131821028;

    public static int icon_keyboard_arrow_down = 2131821029;

    public static int icon_linkedin = 2131821030;

    public static int icon_live = 2131821031;

    public static int icon_logo_type = 2131821032;

    public static int icon_logo_type_postmagazine = 2131821033;

    public static int icon_logo_type_scmpfilm = 2131821034;

    public static int icon_logo_type_scmpspotlight = 2131821035;

    public static int icon_logo_type_style = 2131821036;

    public static int icon_logo_type_twia = 2131821037;

    public static int icon_long_read = 2131821038;

    public static int icon_maximize_view = 2131821039;

    public static int icon_menu_close = 2131821040;

    public static int icon_menu_open = 2131821041;

    public static int icon_minimize_view = 2131821042;

    public static int icon_needle = 2131821043;

    public static int icon_one_person = 2131821044;

    public static int icon_opinion = 2131821045;

    public static int icon_opinion_white = 2131821046;

    public static int icon_photo_gallery = 2131821047;

    public static int icon_photo_view = 2131821048;

    public static int icon_play = 2131821049;

    public static int icon_plus = 2131821050;

    public static int icon_podcast = 2131821051;

    public static int icon_quote = 2131821052;

    public static int icon_read_more = 2131821053;

    public static int icon_readings_menu = 2131821054;

    public static int icon_reload_alt = 2131821055;

    public static int icon_reorder = 2131821056;

    public static int icon_right_arrow_with_circle = 2131821057;

    public static int icon_rubbish_bin = 2131821058;

    public static int icon_search = 2131821059;

    public static int icon_section_rail_close = 2131821060;

    public static int icon_section_rail_swipe_right = 2131821061;

    public static int icon_setting_menu = 2131821062;

    public static int icon_setting_menu_2 = 2131821063;

    public static int icon_share = 2131821064;

    public static int icon_share_v6 = 2131821065;

    public static int icon_spotlight = 2131821066;

    public static int icon_star = 2131821067;

    public static int icon_style_bold_image = 2131821068;

    public static int icon_style_image = 2131821069;

    public static int icon_swap_vertical = 2131821070;

    public static int icon_swipe_right = 2131821071;

    public static int icon_text_view = 2131821072;

    public static int icon_thin_arrow_right = 2131821073;

    public static int icon_tick = 2131821074;

    public static int icon_tick_light = 2131821075;

    public static int icon_topic_follow = 2131821076;

    public static int icon_topic_follow_1 = 2131821077;

    public static int icon_topic_followed = 2131821078;

    public static int icon_twitch = 2131821079;

    public static int icon_twitter = 2131821080;

    public static int icon_two_people = 2131821081;

    public static int icon_video = 2131821082;

    public static int icon_youtube = 2131821083;

    public static int intent_action_send_title = 2131821085;

    public static int keep_me_posted = 2131821087;

    public static int knowledge_articles_widget_label = 2131821088;

    public static int knowledge_question_prefix = 2131821089;

    public static int landing_page_email_register_btn_label = 2131821090;

    public static int landing_page_login_promo_bookmark_name = 2131821091;

    public static int landing_page_login_promo_commenting_name = 2131821092;

    public static int landing_page_login_promo_desc = 2131821093;

    public static int landing_page_login_promo_mynews_name = 2131821094;

    public static int landing_page_sign_in_btn_label = 2131821095;

    public static int landing_page_skip_sign_in_label = 2131821096;

    public static int live_author_from = 2131821108;

    public static int live_introduction = 2131821109;

    public static int live_rail_video_time = 2131821110;

    public static int live_timeline_title = 2131821111;

    public static int live_update = 2131821112;

    public static int login_err_missing_google_id_token = 2131821113;

    public static int login_fb_request_email_msg = 2131821114;

    public static int login_promo_title = 2131821115;

    public static int login_promotion_bookmark_desc = 2131821116;

    public static int login_promotion_bookmark_title = 2131821117;

    public static int login_promotion_history_desc = 2131821118;

    public static int login_promotion_history_title = 2131821119;

    public static int login_promotion_mynews_desc = 2131821120;

    public static int login_promotion_mynews_title = 2131821121;

    public static int login_promotion_register = 2131821122;

    public static int login_promotion_sign_in = 2131821123;

    public static int logout_message = 2131821124;

    public static int menu_action_notification_count_max_text = 2131821145;

    public static int menu_edition_title = 2131821146;

    public static int menu_footer_alert = 2131821147;

    public static int menu_footer_bookmarks = 2131821148;

    public static int menu_footer_comments = 2131821149;

    public static int menu_footer_edition = 2131821150;

    public static int menu_footer_following = 2131821151;

    public static int menu_footer_history = 2131821152;

    public static int menu_footer_newsletters = 2131821153;

    public static int menu_footer_settings = 2131821154;

    public static int menu_profile_binding_button_title = 2131821155;

    public static int menu_profile_binding_no_login_title = 2131821156;

    public static int menu_profile_binding_title = 2131821157;

    public static int menu_profile_e_paper_text = 2131821158;

    public static int menu_profile_e_paper_text_bold_part = 2131821159;

    public static int menu_profile_manage_subscription = 2131821160;

    public static int menu_profile_name_header = 2131821161;

    public static int menu_profile_nav_alert = 2131821162;

    public static int menu_profile_nav_bookmark = 2131821163;

    public static int menu_profile_nav_connect = 2131821164;

    public static int menu_profile_nav_history = 2131821165;

    public static int menu_profile_no_subscription_title = 2131821166;

    public static int menu_profile_restore_subscription = 2131821167;

    public static int menu_profile_sign_in = 2131821168;

    public static int menu_profile_subscribe_title = 2131821169;

    public static int menu_profile_subscription = 2131821170;

    public static int menu_sign_in_up = 2131821171;

    public static int my_news_add_button_added = 2131821208;

    public static int my_news_add_button_over_limit_cancel = 2131821209;

    public static int my_news_add_button_over_limit_edit = 2131821210;

    public static int my_news_add_button_over_limit_title = 2131821211;

    public static int my_news_add_button_removed = 2131821212;

    public static int my_news_add_button_title = 2131821213;

    public static int my_news_bold_text = 2131821214;

    public static int my_news_italic_text = 2131821215;

    public static int my_news_more = 2131821216;

    public static int my_news_not_open_app_msg = 2131821217;

    public static int my_news_not_open_app_with_first_name = 2131821218;

    public static int my_news_not_open_app_without_first_name = 2131821219;

    public static int no_network_error_msg = 2131821223;

    public static int node_retry_button_title = 2131821224;

    public static int node_retry_title = 2131821225;

    public static int noline_break_space = 2131821226;

    public static int notification_action_bookmark_label = 2131821227;

    public static int notification_action_share_label = 2131821228;

    public static int notification_channel_general = 2131821229;

    public static int notification_channel_local_push = 2131821230;

    public static int ok = 2131821238;

    public static int opinion_footer_node_title = 2131821239;

    public static int opinion_list_hero_scmp_columnist = 2131821240;

    public static int opinion_list_scmp_columnist = 2131821241;

    public static int opinion_node_opinion = 2131821242;

    public static int opinion_node_opinion_preview = 2131821243;

    public static int personalization_daily5_sub_title = 2131821249;

    public static int personalization_daily5_title = 2131821250;

    public static int personalization_empty_title = 2131821251;

    public static int personalization_following = 2131821252;

    public static int personalization_picker_button_text = 2131821253;

    public static int personalization_picker_tut_bold_text = 2131821254;

    public static int personalization_picker_tut_text = 2131821255;

    public static int personalization_profile_login = 2131821256;

    public static int personalization_profile_login_highlight = 2131821257;

    public static int personalization_profile_sub_title = 2131821258;

    public static int personalization_profile_sub_title_highlighted = 2131821259;

    public static int personalization_profile_title = 2131821260;

    public static int personalization_profile_title_bold_part = 2131821261;

    public static int personalization_profile_title_italic_part = 2131821262;

    public static int personalization_search_bar_hint = 2131821263;

    public static int personalization_search_empty_title = 2131821264;

    public static int personalization_search_show_more = 2131821265;

    public static int personalization_section_most_comment = 2131821266;

    public static int personalization_section_title = 2131821267;

    public static int personalization_section_top_story = 2131821268;

    public static int plus_archive_sub_title = 2131821269;

    public static int plus_archive_title = 2131821270;

    public static int plus_fact_sheet_download_link_text = 2131821271;

    public static int plus_fact_sheet_download_link_text_for_CFT = 2131821272;

    public static int plus_free_trial_reminder_button = 2131821273;

    public static int plus_free_trial_reminder_desc = 2131821274;

    public static int plus_free_trial_reminder_title = 2131821275;

    public static int plus_news_agenda_detail_event_description_tile_text = 2131821276;

    public static int plus_news_agenda_detail_hkt_time_format_text = 2131821277;

    public static int plus_news_agenda_detail_toolbar_text = 2131821278;

    public static int plus_subscription_churn_user_title = 2131821279;

    public static int plus_subscription_iap_subscriber_title = 2131821280;

    public static int plus_subscription_iap_subscriber_title_bold_text = 2131821281;

    public static int plus_subscription_in_app_bound_subscriber_content = 2131821282;

    public static int plus_subscription_in_app_bound_subscriber_content_highlight = 2131821283;

    public static int plus_subscription_intro_text_01 = 2131821284;

    public static int plus_subscription_intro_text_02 = 2131821285;

    public static int plus_subscription_intro_text_03 = 2131821286;

    public static int plus_subscription_intro_why_scmp_plus = 2131821287;

    public static int plus_subscription_new_user_title = 2131821288;

    public static int plus_subscription_new_user_title_bold_text = 2131821289;

    public static int plus_subscription_non_plus_subscriber_title = 2131821290;

    public static int plus_subscription_non_subscriber_content = 2131821291;

    public static int plus_subscription_non_subscriber_content_highlight = 2131821292;

    public static int plus_subscription_non_subscriber_login_btn_text = 2131821293;

    public static int plus_subscription_non_subscriber_login_text = 2131821294;

    public static int plus_subscription_non_subscriber_web_learn_more_text = 2131821295;

    public static int plus_subscription_non_subscriber_web_upgrade_now_text = 2131821296;

    public static int plus_subscription_web_non_subscriber_content = 2131821297;

    public static int plus_subscription_web_non_subscriber_content_highlight = 2131821298;

    public static int project_id = 2131821299;

    public static int promotion_access_expire = 2131821300;

    public static int promotion_already_subscribed = 2131821301;

    public static int promotion_currently_enjoy = 2131821302;

    public static int promotion_free_already_subscriber_content = 2131821303;

    public static int promotion_free_already_subscriber_title = 2131821304;

    public static int promotion_free_trail_all_set_content = 2131821305;

    public static int promotion_free_trail_all_set_title = 2131821306;

    public static int promotion_good_news = 2131821307;

    public static int promotion_hope_enjoy_3_month = 2131821308;

    public static int promotion_miss_out_access_1 = 2131821309;

    public static int promotion_miss_out_access_2 = 2131821310;

    public static int promotion_offer_3_month = 2131821311;

    public static int promotion_please_try_again = 2131821312;

    public static int promotion_r_u_sure = 2131821313;

    public static int promotion_sign_up_login = 2131821314;

    public static int promotion_something_wrong = 2131821315;

    public static int promotion_start_reading = 2131821316;

    public static int promotion_stay_tuned = 2131821317;

    public static int promotion_try_again = 2131821318;

    public static int promotion_try_close = 2131821319;

    public static int promotion_welcome_back = 2131821320;

    public static int promotion_yes_i_sure = 2131821321;

    public static int promotion_yes_sure = 2131821322;

    public static int rail_checking = 2131821323;

    public static int rail_loading = 2131821324;

    public static int rail_tap_to_refresh = 2131821325;

    public static int read_more_title = 2131821326;

    public static int read_time_label = 2131821327;

    public static int register_wall_content_text = 2131821328;

    public static int register_wall_header_text = 2131821329;

    public static int register_wall_ready_to_subscribe_highlight_part_text = 2131821330;

    public static int register_wall_ready_to_subscribe_text = 2131821331;

    public static int register_wall_sign_google_text = 2131821332;

    public static int register_wall_sign_other_text = 2131821333;

    public static int related_topic_title_text = 2131821334;

    public static int reload_icon_label = 2131821335;

    public static int search_bar_cancel_btn_label = 2131821343;

    public static int search_bar_hint = 2131821344;

    public static int search_history_title = 2131821345;

    public static int search_menu_trending_topic_title = 2131821347;

    public static int search_no_result_message = 2131821348;

    public static int search_no_result_message_action = 2131821349;

    public static int search_plus_filter = 2131821350;

    public static int search_plus_filter_bold_text = 2131821351;

    public static int search_plus_label = 2131821352;

    public static int search_related_topic_title = 2131821353;

    public static int search_result_article_count_message = 2131821354;

    public static int search_result_articles_count_message = 2131821355;

    public static int search_result_author_and = 2131821356;

    public static int search_result_show_all_text = 2131821357;

    public static int search_result_show_less = 2131821358;

    public static int see_more = 2131821359;

    public static int series_articles_widget_label = 2131821360;

    public static int setting_cache_cleared = 2131821361;

    public static int setting_item_clear_cache = 2131821362;

    public static int setting_item_faqs = 2131821363;

    public static int setting_item_manage_consent = 2131821364;

    public static int setting_item_video_setting = 2131821365;

    public static int share_article_content = 2131821366;

    public static int share_article_content_bold_part = 2131821367;

    public static int share_article_content_bullet_point_part_1 = 2131821368;

    public static int share_article_content_bullet_point_part_2 = 2131821369;

    public static int share_article_content_bullet_point_part_2_bold = 2131821370;

    public static int share_article_content_copy_text = 2131821371;

    public static int share_article_content_share_text = 2131821372;

    public static int share_article_video_content_bold_part = 2131821373;

    public static int share_article_video_content_bullet_point_part_1 = 2131821374;

    public static int share_copy_toast_message = 2131821375;

    public static int share_fab_button_expand_content_highlight_text = 2131821376;

    public static int share_fab_button_expand_content_text = 2131821377;

    public static int share_image_label = 2131821378;

    public static int share_label = 2131821379;

    public static int share_sns_icon_label = 2131821380;

    public static int share_sns_title_prefix = 2131821381;

    public static int share_sponsor_article_content_bold_part = 2131821382;

    public static int share_video_message_read_more_title = 2131821383;

    public static int show_less = 2131821384;

    public static int show_more = 2131821385;

    public static int sign_in_or_register = 2131821386;

    public static int smart_embed_title = 2131821387;

    public static int snackbar_close_btn_label = 2131821388;

    public static int snackbar_resend_email_btn_label = 2131821389;

    public static int snackbar_view_btn_label = 2131821390;

    public static int social_disconnect_alert_message = 2131821391;

    public static int social_disconnect_alert_negative_btn_label = 2131821392;

    public static int social_disconnect_alert_positive_btn_label = 2131821393;

    public static int spotlight_listen = 2131821394;

    public static int spotlight_play = 2131821395;

    public static int spotlight_start = 2131821396;

    public static int spotlight_view = 2131821397;

    public static int ssl_error_confirmation_cancel = 2131821398;

    public static int ssl_error_confirmation_message = 2131821399;

    public static int ssl_error_confirmation_proceed = 2131821400;

    public static int start_exploring = 2131821401;

    public static int style_article_header_story_text = 2131821403;

    public static int style_article_header_sub_headline_prefix = 2131821404;

    public static int style_article_topic_following_text = 2131821405;

    public static int style_article_topic_not_followed_text = 2131821406;

    public static int style_node_square_375_story_text = 2131821407;

    public static int style_spotlight_read_more = 2131821408;

    public static int subscribe_already_bind_title = 2131821409;

    public static int subscribe_binding_alert_done_ok = 2131821410;

    public static int subscribe_binding_alert_done_subtitle = 2131821411;

    public static int subscribe_binding_alert_done_subtitle_with_email = 2131821412;

    public static int subscribe_binding_alert_done_title = 2131821413;

    public static int subscribe_binding_alert_link = 2131821414;

    public static int subscribe_binding_alert_message = 2131821415;

    public static int subscribe_binding_alert_title = 2131821416;

    public static int subscribe_binding_alert_title_active = 2131821417;

    public static int subscribe_btn_label = 2131821418;

    public static int subscribe_default_bind_error_code_title = 2131821419;

    public static int subscribe_default_bind_error_title = 2131821420;

    public static int subscribe_piano_jwt_error_message = 2131821421;

    public static int subscribe_promo_msg = 2131821422;

    public static int subscribe_promo_msg_button_title = 2131821423;

    public static int subscription_alert_body = 2131821424;

    public static int subscription_alert_free_page_view_count_label = 2131821425;

    public static int subscription_alert_free_page_view_count_latest_label = 2131821426;

    public static int subscription_alert_free_page_view_count_latest_style_text = 2131821427;

    public static int subscription_alert_free_page_view_count_style_text = 2131821428;

    public static int subscription_alert_sign_in_option_label = 2131821429;

    public static int subscription_alert_sign_in_option_label_link_keyword = 2131821430;

    public static int subscription_alert_subscribe_label = 2131821431;

    public static int subscription_alert_subscribe_now_btn_label = 2131821432;

    public static int subscription_alert_title = 2131821433;

    public static int survey_noti_body = 2131821434;

    public static int survey_noti_title = 2131821435;

    public static int three_months_paywall_desc = 2131821439;

    public static int three_months_paywall_explore_text = 2131821440;

    public static int three_months_paywall_limited_time_offer = 2131821441;

    public static int three_months_paywall_login_button_text = 2131821442;

    public static int three_months_paywall_subscription_question_text = 2131821443;

    public static int three_months_paywall_title = 2131821444;

    public static int three_months_paywall_unlock_button_text = 2131821445;

    public static int three_months_subscribe_btn_label = 2131821446;

    public static int title_feature_billing = 2131821447;

    public static int title_feature_games = 2131821448;

    public static int title_feature_info = 2131821449;

    public static int today = 2131821450;

    public static int topic_card_label = 2131821451;

    public static int topic_default_title = 2131821452;

    public static int topic_sponsor_title = 2131821453;

    public static int v6_landing_continue = 2131821454;

    public static int v6_landing_dismiss = 2131821455;

    public static int v6_landing_do_later = 2131821456;

    public static int v6_landing_dont_want_free_access = 2131821457;

    public static int v6_landing_expired_sign_up_login = 2131821458;

    public static int v6_landing_free = 2131821459;

    public static int v6_landing_free_trail_14_days_button_text = 2131821460;

    public static int v6_landing_free_trail_check_box_text = 2131821461;

    public static int v6_landing_free_trail_check_box_text_highlight = 2131821462;

    public static int v6_landing_free_trail_sub_title_text = 2131821463;

    public static int v6_landing_i_do_not_want_a_free_trail = 2131821464;

    public static int v6_landing_next = 2131821465;

    public static int v6_landing_no_card_required = 2131821466;

    public static int v6_landing_notice_1 = 2131821467;

    public static int v6_landing_notify_alert_sub_title_text = 2131821468;

    public static int v6_landing_or = 2131821469;

    public static int v6_landing_posted = 2131821470;

    public static int v6_landing_select_three = 2131821471;

    public static int v6_landing_sign_up_login_hint = 2131821472;

    public static int v6_landing_skip = 2131821473;

    public static int v6_landing_title_1 = 2131821474;

    public static int v6_landing_title_2 = 2131821475;

    public static int v6_landing_title_3 = 2131821476;

    public static int v6_landing_title_4 = 2131821477;

    public static int v6_landing_title_free_trail = 2131821478;

    public static int v6_landing_title_free_trail_login = 2131821479;

    public static int version_control_fallback_msg = 2131821480;

    public static int version_control_negative_btn_txt = 2131821481;

    public static int version_control_positive_btn_txt = 2131821482;

    public static int version_control_soft_negative_btn_txt = 2131821483;

    public static int want_free_access = 2131821484;

    public static int web_view_reload_button = 2131821486;

    public static int web_view_reload_title = 2131821487;

    public static int welcome_btn_continue = 2131821488;

    public static int welcome_notification_desc_1 = 2131821489;

    public static int welcome_notification_desc_2 = 2131821490;

    public static int welcome_title = 2131821491;

    public static int whats_new = 2131821492;

    public static int whats_new_start = 2131821493;

    public static int whats_new_subtitle = 2131821494;

    public static int whats_new_title = 2131821495;

    public static int widget_header_photo = 2131821496;

    public static int widget_header_video = 2131821497;

    public static int yesterday = 2131821498;
  }
}
