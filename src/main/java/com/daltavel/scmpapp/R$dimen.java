package com.daltavel.scmpapp;

/**
 * Each field holds an Android resource ID for a dimension, not a size in pixels or dp. Read the
 * actual size through Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset,
 * which scale it for the current screen density. The fields are static but not final, so they are
 * not compile-time constants. They cannot serve as switch case labels, and every read goes through
 * the field rather than a copied literal. Nothing in this class stops a write to a field, and a
 * write would change the result of every later lookup that uses it.
 */
public final class R$dimen {
        /**
         * IDs follow the standard 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
         * index. For 0x7f070051 the package is 0x7f, the type is 0x07 (shared by every field here,
         * since all are dimensions), and the entry is 0x0051, which is 81. An ID that does not
         * start with 0x7f07 does not belong to this class.
         */
        public static int account_inapp_purchase_login_card_padding=0x7f070051;
        public static int account_inapp_purchase_login_card_radius=0x7f070052;
        public static int account_tnc_statement_label_font_size=0x7f070053;
        public static int account_tnc_statement_margin=0x7f070054;
        public static int account_tnc_statement_margin_horizontal=0x7f070055;
        public static int account_tnc_statement_margin_vertical=0x7f070056;
        public static int account_tnc_statement_text_margin_bottom=0x7f070057;
        public static int action_bar_action_alert_icon_size=0x7f070058;
        public static int action_bar_action_icon_margin=0x7f070059;
        public static int action_bar_action_icon_min_size=0x7f07005a;
        public static int action_bar_action_icon_min_size_small=0x7f07005b;
        public static int action_bar_action_icon_row_min_width=0x7f07005c;
        public static int action_bar_action_icon_size=0x7f07005d;
        public static int action_bar_action_icon_size_small=0x7f07005e;
        public static int action_bar_action_share_icon_size=0x7f07005f;
        public static int action_bar_action_text_badge_margin_bottom=0x7f070060;
        public static int action_bar_action_text_badge_margin_left=0x7f070061;
        public static int action_bar_action_text_badge_padding=0x7f070062;
        public static int action_bar_action_text_badge_padding_vertical=0x7f070063;
        public static int action_bar_action_text_badge_size=0x7f070064;
        public static int action_bar_action_text_margin=0x7f070065;
        public static int action_bar_action_text_size=0x7f070066;
        public static int action_bar_back_right_margin=0x7f070067;
        public static int action_bar_back_right_small_margin=0x7f070068;
        public static int action_bar_back_top_margin=0x7f070069;
        public static int action_bar_burger_padding=0x7f07006a;
        public static int action_bar_height=0x7f07006b;
        public static int action_bar_icon_padding_left=0x7f07006c;
        public static int action_bar_icon_padding_right=0x7f07006d;
        public static int action_bar_logo_margin=0x7f07006e;
        public static int action_bar_logo_size=0x7f07006f;
        public static int action_bar_opinion_separator_width=0x7f070070;
        public static int action_bar_padding=0x7f070071;
        /**
         * Entry indices need not be consecutive; the next field jumps by two. Never compute an ID
         * by adding an offset to a neighbouring field. Always reference the field by name.
         */
        public static int action_bar_separator_height=0x7f070072;
        /**
         * The entry index resumes here after the jump, so code that assumes a fixed distance
         * between this field and action_bar_separator_height would resolve the wrong resource.
         */
        public static int action_bar_title_fade_in_x_offset=0x7f070074;
        public static int action_bar_title_margin_horizontal=0x7f070075;
        public static int action_bar_title_text_size=0x7f070076;
        public static int action_bar_title_underline_height=0x7f070077;
        public static int action_bar_touch_expansion_bound=0x7f070078;
        public static int action_bar_touch_expansion_bound_large=0x7f070079;
        public static int add_section_hint_cross_size=0x7f07007a;
        public static int add_section_hint_margin_start=0x7f07007b;
        public static int add_section_hint_padding=0x7f07007c;
        public static int add_section_hint_text_size=0x7f07007d;
        public static int add_section_hint_text_width=0x7f07007e;
        public static int add_section_hint_triangle_height=0x7f07007f;
        public static int add_section_hint_triangle_size=0x7f070080;
        public static int add_section_pop_content_top_margin=0x7f070081;
        public static int add_section_pop_height=0x7f070082;
        public static int add_section_pop_width=0x7f070083;
        public static int add_section_pop_x_offset=0x7f070084;
        public static int add_section_tutorial_padding=0x7f070085;
        public static int add_section_tutorial_pop_content_text_size=0x7f070086;
        public static int add_section_tutorial_pop_horizontal_margin=0x7f070087;
        public static int add_section_tutorial_pop_negative_button_margin_top=0x7f070088;
        public static int add_section_tutorial_pop_positive_button_margin_text_size=0x7f070089;
        public static int add_section_tutorial_pop_positive_button_margin_top=0x7f07008a;
        public static int add_section_tutorial_pop_tips_size=0x7f07008b;
        public static int add_section_tutorial_pop_top_margin=0x7f07008c;
        public static int add_section_tutorial_pop_triangle_top_margin=0x7f07008d;
        public static int add_section_tutorial_triangle_size=0x7f07008e;
        public static int add_top_menu_margin=0x7f07008f;
        public static int add_top_menu_text_size=0x7f070090;
        public static int advert_margin=0x7f070091;
        public static int advert_margin_for_style=0x7f070092;
        public static int advert_native_top_bottom_height=0x7f070093;
        public static int advert_node_bottom_margin_for_style=0x7f070094;
        public static int advert_node_extra_margin_vertical=0x7f070095;
        public static int advert_padding=0x7f070096;
        public static int advert_placeholder_text_height=0x7f070097;
        public static int advert_placeholder_text_margin=0x7f070098;
        public static int advert_placeholder_text_size=0x7f070099;
        /**
         * Despite the name, this field's value is a nonzero ID like every other field. Passing the
         * field itself where a size is expected would apply the ID number as a length instead of
         * the stored dimension.
         */
        public static int advert_zero_margin=0x7f07009a;
        public static int alerts_header_bottom_edge_bar_size=0x7f07009b;
        public static int alerts_header_description_font_size=0x7f07009c;
        public static int alerts_header_description_padding_bottom=0x7f07009d;
        public static int alerts_header_layout_margin_top=0x7f07009e;
        public static int alerts_header_padding_all=0x7f07009f;
        public static int alerts_header_title_padding_bottom=0x7f0700a0;
        public static int alerts_header_title_padding_horizontal=0x7f0700a1;
        public static int alerts_header_title_padding_top=0x7f0700a2;
        public static int alerts_header_title_padding_vertical=0x7f0700a3;
        public static int alerts_item_category_margin_top=0x7f0700a4;
        public static int alerts_item_checkbox_size=0x7f0700a5;
        public static int alerts_item_icon_font_size=0x7f0700a6;
        public static int alerts_item_icon_size=0x7f0700a7;
        public static int alerts_item_name_font_size=0x7f0700a8;
        public static int alerts_item_padding_bottom=0x7f0700a9;
        public static int alerts_item_padding_top=0x7f0700aa;
        public static int alerts_item_separator_height=0x7f0700ab;
        public static int alerts_list_header_title_font_size=0x7f0700ac;
        public static int alerts_list_item_name_padding_left=0x7f0700ad;
        public static int alerts_list_item_padding_left=0x7f0700ae;
        /**
         * The next field starts a new name group and the entry index jumps again. Ordering is by
         * name, and the numbering only rises; it does not step by one.
         */
        public static int alerts_list_item_padding_right=0x7f0700af;
        /**
         * Every appwidget_ field is still a resource ID. A home-screen widget layout applies these
         * values in the widget's own process, where the same ID has to resolve against the same
         * package.
         */
        public static int appwidget_divider_height=0x7f0700b1;
        public static int appwidget_header_height=0x7f0700b2;
        public static int appwidget_header_logo_height=0x7f0700b3;
        public static int appwidget_header_logo_text_height=0x7f0700b4;
        public static int appwidget_header_logo_text_margin=0x7f0700b5;
        public static int appwidget_header_padding=0x7f0700b6;
        public static int appwidget_header_refresh_image_size=0x7f0700b7;
        public static int appwidget_header_refresh_size=0x7f0700b8;
        public static int appwidget_header_separator_height=0x7f0700b9;
        /**
         * Width and height are separate fields with separate IDs. Changing one leaves the other
         * unchanged, so any aspect ratio between them holds only if both are kept in step.
         */
        public static int appwidget_item_big_image_height=0x7f0700ba;
        public static int appwidget_item_big_image_width=0x7f0700bb;
        public static int appwidget_item_height=0x7f0700bc;
        public static int appwidget_item_image_size=0x7f0700bd;
        public static int appwidget_item_padding_horizontal=0x7f0700be;
        public static int appwidget_item_padding_vertical=0x7f0700bf;
        public static int appwidget_item_section_font_size=0x7f0700c0;
        public static int appwidget_item_text_margin=0x7f0700c1;
        public static int appwidget_item_time_font_size=0x7f0700c2;
        public static int appwidget_item_title_font_size=0x7f0700c3;
        public static int appwidget_radius=0x7f0700c4;
        public static int article_action_author_names_max_width=0x7f0700c5;
        public static int article_action_author_size=0x7f0700c6;
        public static int article_action_bar_section_font_size=0x7f0700c7;
        public static int article_action_bar_section_separator_margin_horizontal=0x7f0700c8;
        public static int article_action_item_margin_right=0x7f0700c9;
        public static int article_action_item_size=0x7f0700ca;
        public static int article_action_item_space=0x7f0700cb;
        public static int article_action_item_space_small=0x7f0700cc;
        public static int article_action_item_touch_expansion=0x7f0700cd;
        public static int article_action_width_buffer=0x7f0700ce;
        /**
         * Field names keep their exact spelling, such as h123. Java names are case-sensitive and
         * must match the reference exactly.
         */
        public static int article_content_h123_padding_top_offset=0x7f0700cf;
        public static int article_content_h3_padding_bottom_offset=0x7f0700d0;
        public static int article_content_h3_padding_top_offset=0x7f0700d1;
        public static int article_content_h4_padding_bottom_offset=0x7f0700d2;
        public static int article_content_h4_padding_top_offset=0x7f0700d3;
        public static int article_content_header_padding_bottom_offset=0x7f0700d4;
        public static int article_content_margin_vertical=0x7f0700d5;
        public static int article_header_reading_time_text_margin_top=0x7f0700d6;
        public static int article_header_reading_time_text_min_height=0x7f0700d7;
        public static int article_header_reading_time_text_size=0x7f0700d8;
        public static int article_hero_content_padding_bottom=0x7f0700d9;
        public static int article_hero_content_padding_top=0x7f0700da;
        public static int article_hero_image_time_margin_bottom=0x7f0700db;
        public static int article_hero_image_time_margin_top=0x7f0700dc;
        public static int article_hero_section=0x7f0700dd;
        public static int article_hero_title=0x7f0700de;
        public static int article_hero_title_spacing=0x7f0700df;
        public static int article_home_recommended_padding_vertical=0x7f0700e0;
        public static int article_home_recommended_title_line_height=0x7f0700e1;
        public static int article_home_recommended_title_text_size=0x7f0700e2;
        public static int article_home_sponsor_advert_margin_vertical=0x7f0700e3;
        public static int article_homepage_box_article_padding=0x7f0700e4;
        public static int article_homepage_box_article_podcast_image_size=0x7f0700e5;
        public static int article_homepage_box_article_podcast_right_margin=0x7f0700e6;
        public static int article_homepage_box_article_podcast_small_image_size=0x7f0700e7;
        public static int article_homepage_box_article_section_top_margin=0x7f0700e8;
        public static int article_homepage_box_article_title_line_height=0x7f0700e9;
        public static int article_homepage_box_article_title_right_margin=0x7f0700ea;
        public static int article_homepage_box_article_title_text_size=0x7f0700eb;
        public static int article_homepage_box_article_title_top_margin=0x7f0700ec;
        public static int article_homepage_box_radius=0x7f0700ed;
        public static int article_homepage_box_widget_header_margin_horizontal=0x7f0700ee;
        public static int article_homepage_box_widget_header_margin_top=0x7f0700ef;
        public static int article_homepage_box_widget_header_text_size=0x7f0700f0;
        public static int article_homepage_box_widget_more_comment_horizontal_padding=0x7f0700f1;
        public static int article_homepage_box_widget_more_comment_vertical_padding=0x7f0700f2;
        public static int article_homepage_from_our_advert_container_height=0x7f0700f3;
        public static int article_homepage_from_our_advert_container_width=0x7f0700f4;
        public static int article_homepage_from_our_advert_image_height=0x7f0700f5;
        public static int article_homepage_from_our_advert_list_horizontal_margin=0x7f0700f6;
        public static int article_homepage_from_our_advert_list_item_margin_end=0x7f0700f7;
        public static int article_homepage_from_our_advert_margin_bottom=0x7f0700f8;
        public static int article_homepage_from_our_advert_title_margin_top=0x7f0700f9;
        public static int article_homepage_gba_bold_title_line_height=0x7f0700fa;
        public static int article_homepage_gba_bold_title_text_size=0x7f0700fb;
        public static int article_homepage_gba_follow_btn_height=0x7f0700fc;
        public static int article_homepage_gba_follow_btn_left_margin=0x7f0700fd;
        public static int article_homepage_gba_follow_btn_margin_right=0x7f0700fe;
        public static int article_homepage_gba_follow_btn_margin_top=0x7f0700ff;
        /**
         * The name mentions a negative margin, but the field is still a positive ID. Any negative
         * value, if present, comes back only from the Resources lookup. getDimensionPixelOffset
         * truncates toward zero, while getDimensionPixelSize rounds and keeps any nonzero value at
         * least one pixel, so the two calls can differ by a pixel for the same ID.
         */
        public static int article_homepage_gba_follow_btn_negative_margin_top=0x7f070100;
        public static int article_homepage_gba_follow_btn_plus_icon_size=0x7f070101;
        public static int article_homepage_gba_light_title_line_height=0x7f070102;
        public static int article_homepage_gba_light_title_text_size=0x7f070103;
        public static int article_homepage_gba_padding=0x7f070104;
        public static int article_homepage_gba_title_margin_top=0x7f070105;
        public static int article_homepage_gba_widget_margin_top=0x7f070106;
        public static int article_homepage_gba_widget_title_text_size=0x7f070107;
        public static int article_homepage_hero_action_menu_margin_top=0x7f070108;
        public static int article_homepage_hero_divider_height=0x7f070109;
        public static int article_homepage_hero_follow_btn_height=0x7f07010a;
        public static int article_homepage_hero_follow_btn_padding_horizontal=0x7f07010b;
        public static int article_homepage_hero_follow_btn_padding_vertical=0x7f07010c;
        public static int article_homepage_hero_follow_btn_text_size=0x7f07010d;
        public static int article_homepage_hero_follow_btn_width=0x7f07010e;
        public static int article_homepage_hero_info_content_text_line_height=0x7f07010f;
        public static int article_homepage_hero_info_content_text_size=0x7f070110;
        public static int article_homepage_hero_info_padding_bottom=0x7f070111;
        public static int article_homepage_hero_info_padding_top=0x7f070112;
        public static int article_homepage_hero_live_label_margin_start=0x7f070113;
        public static int article_homepage_hero_live_label_min_width=0x7f070114;
        public static int article_homepage_hero_title_text_size=0x7f070115;
        public static int article_homepage_hero_topic_info_padding_bottom=0x7f070116;
        public static int article_homepage_hero_topic_info_padding_top=0x7f070117;
        public static int article_homepage_home_comment_action_bar_margin=0x7f070118;
        public static int article_homepage_home_comment_author_image_size=0x7f070119;
        public static int article_homepage_home_comment_author_text_size=0x7f07011a;
        public static int article_homepage_home_comment_title_size=0x7f07011b;
        public static int article_homepage_rank_horizontal_padding=0x7f07011c;
        public static int article_homepage_rank_last_bottom_padding=0x7f07011d;
        public static int article_homepage_rank_rank_text_size=0x7f07011e;
        public static int article_homepage_rank_rank_width_size=0x7f07011f;
        public static int article_homepage_rank_title_text_size=0x7f070120;
        public static int article_homepage_rank_vertical_padding=0x7f070121;
        public static int article_homepage_section_margin_top=0x7f070122;
        public static int article_homepage_section_text_size=0x7f070123;
        public static int article_homepage_sponsor_article_container_padding=0x7f070124;
        public static int article_homepage_sponsor_article_margin_right=0x7f070125;
        public static int article_homepage_sponsor_article_margin_top=0x7f070126;
        public static int article_homepage_sponsor_article_small_image_size=0x7f070127;
        public static int article_homepage_sponsor_article_sponsor_border_stroke_width=0x7f070128;
        public static int article_homepage_sponsor_article_sponsor_horizontal_padding=0x7f070129;
        public static int article_homepage_sponsor_article_sponsor_text_size=0x7f07012a;
        public static int article_homepage_sponsor_article_sponsor_type_margin_right=0x7f07012b;
        public static int article_homepage_sponsor_article_sponsor_vertical_padding=0x7f07012c;
        public static int article_homepage_sponsor_article_title_line_height=0x7f07012d;
        public static int article_homepage_sponsor_article_title_text_size=0x7f07012e;
        public static int article_homepage_summary_margin_top=0x7f07012f;
        public static int article_homepage_tags_horizontal_padding=0x7f070130;
        public static int article_homepage_tags_vertical_margin=0x7f070131;
        public static int article_homepage_tags_vertical_padding=0x7f070132;
        public static int article_homepage_time_margin_top=0x7f070133;
        public static int article_homepage_time_size=0x7f070134;
        public static int article_homepage_title_live_label_spacing=0x7f070135;
        public static int article_homepage_title_only_padding_vertical=0x7f070136;
        public static int article_homepage_title_only_title_line_height=0x7f070137;
        public static int article_homepage_title_only_title_margin_right=0x7f070138;
        public static int article_homepage_title_only_title_text_size=0x7f070139;
        public static int article_homepage_title_section_margin_spacing=0x7f07013a;
        public static int article_homepage_top_stories_padding_vertical=0x7f07013b;
        public static int article_homepage_top_stories_summary_line_height=0x7f07013c;
        public static int article_homepage_top_stories_summary_text_size=0x7f07013d;
        public static int article_homepage_top_stories_title_line_height=0x7f07013e;
        public static int article_homepage_top_stories_title_text_size=0x7f07013f;
        public static int article_homepage_top_stories_video_duration_border_radius=0x7f070140;
        public static int article_homepage_top_stories_video_duration_padding=0x7f070141;
        public static int article_homepage_top_stories_video_play_margin=0x7f070142;
        public static int article_homepage_video_article_duration_text_size=0x7f070143;
        public static int article_homepage_video_duration_border_radius=0x7f070144;
        public static int article_homepage_video_duration_padding=0x7f070145;
        public static int article_homepage_video_play_icon_size=0x7f070146;
        public static int article_homepage_video_play_margin=0x7f070147;
        public static int article_instruction_margin=0x7f070148;
        public static int article_list_card_section=0x7f070149;
        public static int article_list_card_text_size=0x7f07014a;
        public static int article_list_padding=0x7f07014b;
        public static int article_list_plus_video_duration_box_padding=0x7f07014c;
        public static int article_list_plus_video_title_size=0x7f07014d;
        public static int article_list_section_content_margin=0x7f07014e;
        public static int article_list_section_menu_margin=0x7f07014f;
        public static int article_list_subheadline_spacing=0x7f070150;
        public static int article_list_video_duration_margin=0x7f070151;
        public static int article_list_video_duration_size=0x7f070152;
        public static int article_list_video_duration_width=0x7f070153;
        public static int article_list_video_section_size=0x7f070154;
        public static int article_list_video_title_size=0x7f070155;
        public static int article_live_rail_video_icon_margin_right=0x7f070156;
        public static int article_live_rail_video_icon_margin_top=0x7f070157;
        public static int article_live_rail_video_icon_size=0x7f070158;
        public static int article_margin=0x7f070159;
        public static int article_media_icon_size=0x7f07015a;
        public static int article_opinion_hero_author_image_margin_right=0x7f07015b;
        public static int article_opinion_hero_title=0x7f07015c;
        public static int article_opinion_hero_title_margin_vertical=0x7f07015d;
        public static int article_push_notification_settings_horizontal_padding=0x7f07015e;
        public static int article_push_notification_settings_icon_background_circle_inside_size=0x7f07015f;
        public static int article_push_notification_settings_icon_background_circle_outside_size=0x7f070160;
        public static int article_push_notification_settings_icon_circle_height=0x7f070161;
        public static int article_push_notification_settings_icon_circle_width=0x7f070162;
        public static int article_push_notification_settings_icon_red_tips_position_end=0x7f070163;
        public static int article_push_notification_settings_icon_red_tips_position_top=0x7f070164;
        public static int article_push_notification_settings_icon_red_tips_size=0x7f070165;
        public static int article_push_notification_settings_text_margin_start=0x7f070166;
        public static int article_push_notification_settings_text_size=0x7f070167;
        public static int article_push_notification_settings_text_width=0x7f070168;
        public static int article_push_notification_settings_vertical_padding=0x7f070169;
        public static int article_rank_rank_margin_top=0x7f07016a;
        /**
         * Spelled with a capital S. Java treats article_rank_rank_text_Size and a lowercase
         * text_size as different identifiers, so a reference has to match this casing exactly.
         */
        public static int article_rank_rank_text_Size=0x7f07016b;
        public static int article_rank_rank_width=0x7f07016c;
        public static int article_rank_title_margin_left=0x7f07016d;
        public static int article_rank_title_margin_right=0x7f07016e;
        public static int article_rank_title_margin_vertical=0x7f07016f;
        /**
         * Same capital S spelling as article_rank_rank_text_Size.
         */
        public static int article_rank_title_text_Size=0x7f070170;
        public static int article_recommend_header_margin_bottom=0x7f070171;
        public static int article_recommend_header_margin_top=0x7f070172;
        public static int article_recommend_image_height=0x7f070173;
        public static int article_recommend_image_width=0x7f070174;
        public static int article_recommend_list_bottom_margin=0x7f070175;
        public static int article_recommend_sponsor_title=0x7f070176;
        public static int article_recommend_title_text_margin_end=0x7f070177;
        public static int article_recommend_title_text_size=0x7f070178;
        public static int article_section_hero_title=0x7f070179;
        public static int article_series_date_margin=0x7f07017a;
        public static int article_series_date_size=0x7f07017b;
        public static int article_series_header_author_margin=0x7f07017c;
        public static int article_series_header_author_size=0x7f07017d;
        public static int article_series_header_content_margin=0x7f07017e;
        public static int article_series_header_dash_view_height=0x7f07017f;
        public static int article_series_header_headline_date_size=0x7f070180;
        public static int article_series_header_headline_subheadline_size=0x7f070181;
        public static int article_series_header_headline_summary_size=0x7f070182;
        public static int article_series_header_headline_text_size=0x7f070183;
        public static int article_series_header_line_height=0x7f070184;
        public static int article_series_header_logo_height=0x7f070185;
        public static int article_series_header_logo_text_padding=0x7f070186;
        public static int article_series_header_logo_text_size=0x7f070187;
        public static int article_series_header_margin=0x7f070188;
        public static int article_series_header_padding=0x7f070189;
        public static int article_series_header_section_icon_margin=0x7f07018a;
        public static int article_series_header_section_margin=0x7f07018b;
        public static int article_series_header_section_size=0x7f07018c;
        public static int article_series_header_title_margin=0x7f07018d;
        public static int article_series_header_title_size=0x7f07018e;
        public static int article_series_image_line_margin_top=0x7f07018f;
        public static int article_series_image_margin=0x7f070190;
        public static int article_series_index_margin=0x7f070191;
        public static int article_series_index_size=0x7f070192;
        public static int article_series_index_text_size=0x7f070193;
        public static int article_series_large_margin=0x7f070194;
        public static int article_series_line_top_height=0x7f070195;
        public static int article_series_line_width=0x7f070196;
        public static int article_series_margin=0x7f070197;
        public static int article_series_text_margin=0x7f070198;
        public static int article_series_widget_node_date_margin=0x7f070199;
        public static int article_series_widget_node_date_size=0x7f07019a;
        public static int article_series_widget_node_margin=0x7f07019b;
        public static int article_series_widget_node_padding=0x7f07019c;
        public static int article_series_widget_node_section_text_size=0x7f07019d;
        public static int article_series_widget_node_title_margin=0x7f07019e;
        public static int article_series_widget_node_title_text_size=0x7f07019f;
        public static int article_series_widget_padding=0x7f0701a0;
        public static int article_series_widget_padding_vertical=0x7f0701a1;
        public static int article_series_widget_title_height=0x7f0701a2;
        public static int article_series_widget_title_margin=0x7f0701a3;
        public static int article_series_widget_title_padding=0x7f0701a4;
        public static int article_series_widget_title_size=0x7f0701a5;
        public static int article_share_action_bar_button_description_text_margin_top=0x7f0701a6;
        public static int article_share_action_bar_button_description_text_size=0x7f0701a7;
        public static int article_share_action_bar_button_icon_font_size=0x7f0701a8;
        public static int article_share_action_bar_button_margin_start=0x7f0701a9;
        public static int article_share_action_bar_button_size=0x7f0701aa;
        public static int article_share_action_bar_top_margin=0x7f0701ab;
        public static int article_share_close_button_size=0x7f0701ac;
        public static int article_share_content_box_margin_top=0x7f0701ad;
        public static int article_share_content_box_padding=0x7f0701ae;
        public static int article_share_content_box_padding_bottom=0x7f0701af;
        public static int article_share_content_box_padding_horizontal=0x7f0701b0;
        /**
         * The highest entry in this class: 0x01b1 is 433. The IDs here stay within the 0x7f07 type
         * range, so they never overlap IDs of other resource types, which use a different type
         * byte.
         */
        public static int article_share_content_bullet_margin=0x7f0701b1;
}
