package com.daltavel.scmpapp;

/**
 * Each field holds an int resource identifier for one dimension entry, not the size itself.
 * Reading a field as pixels or sp gives a meaningless large number. Resolve it through the
 * platform Resources API, for example getDimensionPixelSize or getDimension, which applies the
 * device density and any configuration-specific override.
 */
public final class R$dimen {
    /**
     * A private constructor on a final class means nothing can instantiate or extend this holder.
     * It exists only as a namespace for the static fields below.
     */
    private R$dimen() {}

    /**
     * These fields are static but not final, so javac treats none of them as compile-time
     * constants. Callers read the current value at run time rather than a copy inlined at build
     * time, and these fields cannot be used as case labels in a switch statement. Code that
     * assigns to one changes the id seen by every later reader in the same process.
     */
    public static int subscription_alert_icon_close_size = 0x7f070b73;
    /**
     * Every value in this class is distinct, and in this listing the values rise in the same order
     * as the names sort. Renaming an entry can therefore move it and shift its neighbours, so code
     * should never store these numbers or compare them across builds. Refer to the field name
     * instead.
     */
    public static int subscription_alert_icon_close_touch_expansion = 0x7f070b74;
    public static int subscription_alert_icon_minimize_size = 0x7f070b75;
    public static int subscription_alert_icon_minimize_touch_expansion = 0x7f070b76;
    public static int subscription_alert_sign_in_label_font_size = 0x7f070b77;
    public static int subscription_alert_sign_in_label_margin_top = 0x7f070b78;
    public static int subscription_alert_small_dialog_padding_bottom = 0x7f070b79;
    public static int subscription_alert_small_dialog_padding_top = 0x7f070b7a;
    public static int subscription_alert_subscribe_label_font_size = 0x7f070b7b;
    public static int subscription_alert_subscribe_label_margin_right = 0x7f070b7c;
    public static int subscription_alert_subscribe_label_min_height = 0x7f070b7d;
    public static int subscription_alert_subscribe_label_min_width = 0x7f070b7e;
    public static int subscription_alert_subscribe_label_padding_horizontal = 0x7f070b7f;
    public static int subscription_alert_subscribe_now_btn_font_size = 0x7f070b80;
    public static int subscription_alert_subscribe_now_btn_height = 0x7f070b81;
    public static int subscription_alert_subscribe_now_btn_margin_top = 0x7f070b82;
    public static int subscription_alert_subscribe_now_btn_padding_horizontal = 0x7f070b83;
    public static int subscription_alert_subscribe_now_btn_padding_vertical = 0x7f070b84;
    public static int subscription_alert_subscribe_now_btn_width = 0x7f070b85;
    public static int subscription_alert_title_font_size = 0x7f070b86;
    public static int subscription_alert_title_free_trial_margin_bottom = 0x7f070b87;
    public static int subscription_alert_title_margin_right = 0x7f070b88;
    public static int subscription_alert_title_margin_top = 0x7f070b89;
    public static int suggested_items_item_font_size = 0x7f070b8a;
    public static int suggested_items_item_margin_right = 0x7f070b8b;
    public static int suggested_items_item_margin_vertical = 0x7f070b8c;
    public static int suggested_items_item_separator_height = 0x7f070b8d;
    public static int switch_default_height = 0x7f070b8e;
    public static int switch_default_margin = 0x7f070b8f;
    public static int switch_default_padding = 0x7f070b90;
    public static int switch_default_width = 0x7f070b91;
    public static int switch_item_size = 0x7f070b92;
    public static int switch_label_default_font_size = 0x7f070b93;
    public static int switch_label_margin_right = 0x7f070b94;
    public static int tab_widget_line_height = 0x7f070b95;
    public static int tab_widget_line_margin = 0x7f070b96;
    public static int tab_widget_menu_height = 0x7f070b97;
    public static int table_caption_font_size = 0x7f070b98;
    public static int table_caption_vertical_padding = 0x7f070b99;
    public static int table_row_divider_width = 0x7f070b9a;
    public static int table_row_min_height = 0x7f070b9b;
    public static int table_row_text_font_size = 0x7f070b9c;
    public static int table_row_text_padding_horizontal = 0x7f070b9d;
    public static int table_row_text_padding_vertical = 0x7f070b9e;
    public static int table_separator_height = 0x7f070b9f;
    public static int table_summry_font_size = 0x7f070ba0;
    public static int table_summry_top_margin = 0x7f070ba1;
    public static int table_summry_top_padding = 0x7f070ba2;
    public static int tag_default_font_size = 0x7f070ba3;
    public static int tag_font_size_large = 0x7f070ba4;
    public static int tag_holder_horizontal_padding = 0x7f070ba5;
    public static int tag_holder_vertical_padding = 0x7f070ba6;
    public static int tag_item_border_font_size = 0x7f070ba7;
    public static int tag_item_font_size = 0x7f070ba8;
    public static int tag_item_padding_horizontal = 0x7f070ba9;
    public static int tag_item_padding_vertical = 0x7f070baa;
    public static int tag_margin_bottom = 0x7f070bab;
    public static int tag_margin_right = 0x7f070bac;
    public static int tag_padding_horizontal = 0x7f070bad;
    public static int tag_padding_horizontal_small = 0x7f070bae;
    public static int tag_padding_vertical = 0x7f070baf;
    public static int tag_padding_vertical_small = 0x7f070bb0;
    /**
     * The ids are not contiguous. tag_padding_vertical_small is 0x7f070bb0 and this entry is
     * 0x7f070bbd, 13 apart, so the twelve values in between belong to no field here. Never derive
     * one dimension's id by adding an offset to another's.
     */
    public static int three_months_paywall_desc_margin_bottom = 0x7f070bbd;
    public static int three_months_paywall_desc_text_size = 0x7f070bbe;
    public static int three_months_paywall_explore_text_size = 0x7f070bbf;
    public static int three_months_paywall_icon_3months_margin_bottom = 0x7f070bc0;
    public static int three_months_paywall_icon_3months_size = 0x7f070bc1;
    public static int three_months_paywall_limited_time_offer_text_margin_bottom = 0x7f070bc2;
    public static int three_months_paywall_limited_time_offer_text_size = 0x7f070bc3;
    public static int three_months_paywall_login_button_width = 0x7f070bc4;
    public static int three_months_paywall_login_unlock_button_height = 0x7f070bc5;
    public static int three_months_paywall_login_unlock_button_margin_bottom = 0x7f070bc6;
    public static int three_months_paywall_login_unlock_button_text_size = 0x7f070bc7;
    public static int three_months_paywall_padding_bottom = 0x7f070bc8;
    public static int three_months_paywall_padding_horizontal = 0x7f070bc9;
    public static int three_months_paywall_padding_top = 0x7f070bca;
    public static int three_months_paywall_subscription_question_margin_bottom = 0x7f070bcb;
    public static int three_months_paywall_subscription_question_text_size = 0x7f070bcc;
    public static int three_months_paywall_title_margin_bottom = 0x7f070bcd;
    public static int three_months_paywall_title_text_size = 0x7f070bce;
    public static int three_months_paywall_unlock_button_width = 0x7f070bcf;
    public static int three_months_subscribe_btn_font_size = 0x7f070bd0;
    public static int three_months_subscribe_btn_height = 0x7f070bd1;
    public static int three_months_subscribe_btn_icon_height = 0x7f070bd2;
    public static int three_months_subscribe_btn_icon_margin_right = 0x7f070bd3;
    public static int three_months_subscribe_btn_icon_width = 0x7f070bd4;
    public static int three_months_subscribe_btn_padding_horizontal = 0x7f070bd5;
    public static int three_months_subscribe_btn_padding_vertical = 0x7f070bd6;
    public static int three_months_subscribe_btn_text_height = 0x7f070bd7;
    public static int three_months_subscribe_btn_text_width = 0x7f070bd8;
    public static int three_months_subscribe_btn_width = 0x7f070bd9;
    public static int toolbar_title_font_size = 0x7f070bda;
    /**
     * This is a second break in the sequence. toolbar_title_font_size is 0x7f070bda and this entry
     * is 0x7f070be3, a step of 9. This is another reason to look ids up by name rather than by
     * position or arithmetic.
     */
    public static int top_advert_margin = 0x7f070be3;
    public static int topic_card_add_mynews_btn_height = 0x7f070be4;
    public static int topic_card_add_mynews_btn_margin_bottom = 0x7f070be5;
    public static int topic_card_add_mynews_btn_width = 0x7f070be6;
    public static int topic_card_article_margin_horizontal = 0x7f070be7;
    public static int topic_card_article_margin_vertical = 0x7f070be8;
    public static int topic_card_article_timestamp_margin_top = 0x7f070be9;
    public static int topic_card_article_title_font_size = 0x7f070bea;
    public static int topic_card_article_title_line_height = 0x7f070beb;
    public static int topic_card_header_info_margin_horizontal = 0x7f070bec;
    /**
     * The plain and _lite entries for the topic card are separate ids with separate sizes.
     * Switching a layout between the two means swapping every paired field (height, width, image
     * height, indicator width, name and type font size and top margin), not just one of them.
     */
    public static int topic_card_height = 0x7f070bed;
    public static int topic_card_height_lite = 0x7f070bee;
    public static int topic_card_image_height = 0x7f070bef;
    public static int topic_card_image_height_lite = 0x7f070bf0;
    public static int topic_card_indicator_height = 0x7f070bf1;
    public static int topic_card_indicator_width = 0x7f070bf2;
    public static int topic_card_indicator_width_lite = 0x7f070bf3;
    public static int topic_card_name_font_size = 0x7f070bf4;
    public static int topic_card_name_font_size_lite = 0x7f070bf5;
    public static int topic_card_name_margin_top = 0x7f070bf6;
    public static int topic_card_name_margin_top_lite = 0x7f070bf7;
    public static int topic_card_type_font_size = 0x7f070bf8;
    public static int topic_card_type_font_size_lite = 0x7f070bf9;
    public static int topic_card_type_margin_top = 0x7f070bfa;
    public static int topic_card_type_margin_top_lite = 0x7f070bfb;
    public static int topic_card_width = 0x7f070bfc;
    public static int topic_card_width_lite = 0x7f070bfd;
    public static int topic_latest_content_card_follow_button_desc_margin_end = 0x7f070bfe;
    public static int topic_latest_content_card_follow_button_desc_margin_start = 0x7f070bff;
    public static int topic_latest_content_card_follow_button_desc_text_size = 0x7f070c00;
    public static int topic_latest_content_card_follow_button_height = 0x7f070c01;
    public static int topic_latest_content_card_follow_button_width = 0x7f070c02;
    public static int topic_latest_content_card_label_margin_bottom = 0x7f070c03;
    public static int topic_latest_content_card_label_text_size = 0x7f070c04;
    public static int topic_latest_content_card_line_margin_top = 0x7f070c05;
    public static int topic_latest_content_card_margin_bottom = 0x7f070c06;
    public static int topic_latest_content_card_min_width = 0x7f070c07;
    public static int topic_latest_content_card_name_margin_bottom = 0x7f070c08;
    public static int topic_latest_content_card_name_text_size = 0x7f070c09;
    public static int topic_latest_content_card_notification_margin_top = 0x7f070c0a;
    public static int topic_latest_content_card_padding_bottom = 0x7f070c0b;
    public static int triangle_indicator_height = 0x7f070c0c;
    public static int triangle_indicator_width = 0x7f070c0d;
    public static int unfollow_btn_text_min_width = 0x7f070c0e;
    public static int unfollow_btn_width = 0x7f070c0f;
    public static int uptrend_margin_right = 0x7f070c10;
    public static int uptrend_size = 0x7f070c11;
    public static int user_profile_image_border_padding = 0x7f070c12;
    public static int user_profile_image_border_radius = 0x7f070c13;
    public static int user_profile_image_border_width = 0x7f070c14;
    public static int user_profile_image_border_width_large = 0x7f070c15;
    public static int v6_landing_page_3pp_login_bg_size = 0x7f070c16;
    public static int v6_landing_page_3pp_login_company_size = 0x7f070c17;
    public static int v6_landing_page_3pp_login_horizontal_margin = 0x7f070c18;
    public static int v6_landing_page_3pp_login_top_margin = 0x7f070c19;
    public static int v6_landing_page_3pp_login_width = 0x7f070c1a;
    public static int v6_landing_page_3pp_new_login_top_margin = 0x7f070c1b;
    public static int v6_landing_page_agree_terms_fade_length = 0x7f070c1c;
    public static int v6_landing_page_agree_terms_min_height = 0x7f070c1d;
    public static int v6_landing_page_agree_terms_top_margin = 0x7f070c1e;
    public static int v6_landing_page_agree_terms_width = 0x7f070c1f;
    public static int v6_landing_page_alert_gradient_height = 0x7f070c20;
    public static int v6_landing_page_alert_gradient_position_bottom = 0x7f070c21;
    public static int v6_landing_page_alert_item_bottom_margin = 0x7f070c22;


    /**
     * Entries grouped under one prefix, such as this v6_landing_page block, share nothing at run
     * time beyond their names. Each id resolves to its own value, so changing one margin here
     * leaves its siblings untouched.
     */
    public static int v6_landing_page_alert_item_height = 0x7f070c23;
    public static int v6_landing_page_alert_item_left_margin = 0x7f070c24;
    public static int v6_landing_page_alert_item_right_margin = 0x7f070c25;
    public static int v6_landing_page_alert_list_bottom_margin = 0x7f070c26;
    public static int v6_landing_page_alert_list_top_margin = 0x7f070c27;
    public static int v6_landing_page_alerts_item_name_font_size = 0x7f070c28;
    public static int v6_landing_page_alerts_item_switch_right_margin = 0x7f070c29;
    public static int v6_landing_page_animate_bell_size = 0x7f070c2a;
    public static int v6_landing_page_animate_red_margin_start = 0x7f070c2b;
    public static int v6_landing_page_animate_red_margin_top = 0x7f070c2c;
    public static int v6_landing_page_animate_red_size = 0x7f070c2d;
    public static int v6_landing_page_btn_bottom_margin = 0x7f070c2e;
    public static int v6_landing_page_btn_height = 0x7f070c2f;
    public static int v6_landing_page_btn_left_margin = 0x7f070c30;
    public static int v6_landing_page_btn_right_margin = 0x7f070c31;
    public static int v6_landing_page_btn_text_size = 0x7f070c32;
    public static int v6_landing_page_btn_width = 0x7f070c33;
    public static int v6_landing_page_button_text_size = 0x7f070c34;
    public static int v6_landing_page_by_email_height = 0x7f070c35;
    public static int v6_landing_page_by_email_top_margin = 0x7f070c36;
    public static int v6_landing_page_by_email_width = 0x7f070c37;
    public static int v6_landing_page_category_blur_height = 0x7f070c38;
    public static int v6_landing_page_category_height = 0x7f070c39;
    public static int v6_landing_page_category_horizontal_margin = 0x7f070c3a;
    public static int v6_landing_page_category_vertical_margin = 0x7f070c3b;
    public static int v6_landing_page_category_width = 0x7f070c3c;
    public static int v6_landing_page_choose_news_text_top_margin = 0x7f070c3d;


    public static int v6_landing_page_dismiss_margin_bottom = 0x7f070c3e;
    public static int v6_landing_page_dismiss_text_size = 0x7f070c3f;
    public static int v6_landing_page_divider_height = 0x7f070c40;
    public static int v6_landing_page_divider_width = 0x7f070c41;
    public static int v6_landing_page_do_later_margin_bottom = 0x7f070c42;
    public static int v6_landing_page_do_later_margin_bottom_for_binding = 0x7f070c43;
    public static int v6_landing_page_do_later_margin_top = 0x7f070c44;
    public static int v6_landing_page_do_later_size = 0x7f070c45;
    public static int v6_landing_page_do_later_text_size = 0x7f070c46;
    public static int v6_landing_page_dont_want_free_margin_top = 0x7f070c47;
    public static int v6_landing_page_dont_want_free_text_size = 0x7f070c48;
    public static int v6_landing_page_dots_margin = 0x7f070c49;
    public static int v6_landing_page_dots_selected_size = 0x7f070c4a;
    public static int v6_landing_page_dots_start_margin = 0x7f070c4b;
    public static int v6_landing_page_dots_unselected_size = 0x7f070c4c;
    public static int v6_landing_page_expired_sign_up_login_top_margin = 0x7f070c4d;
    public static int v6_landing_page_feature_component_size = 0x7f070c4e;
    public static int v6_landing_page_feature_icon_size = 0x7f070c4f;
    public static int v6_landing_page_feature_row_top_margin = 0x7f070c50;
    public static int v6_landing_page_feature_text_size = 0x7f070c51;
    public static int v6_landing_page_feature_text_top_margin = 0x7f070c52;
    public static int v6_landing_page_free_height = 0x7f070c53;
    public static int v6_landing_page_free_width = 0x7f070c54;
    public static int v6_landing_page_horizontal_margin = 0x7f070c55;
    public static int v6_landing_page_icon_selected_size = 0x7f070c56;
    public static int v6_landing_page_landing_text_1_min_height = 0x7f070c57;
    public static int v6_landing_page_landing_text_4_min_height = 0x7f070c58;
    public static int v6_landing_page_landing_text_horizontal_margin = 0x7f070c59;
    public static int v6_landing_page_landing_text_size = 0x7f070c5a;
    public static int v6_landing_page_landing_text_top_margin = 0x7f070c5b;
    public static int v6_landing_page_landing_top_row_left_margin = 0x7f070c5c;
    public static int v6_landing_page_landing_top_row_right_margin = 0x7f070c5d;
    public static int v6_landing_page_landing_top_row_top_margin = 0x7f070c5e;
    public static int v6_landing_page_mynews_empty_height = 0x7f070c5f;
    public static int v6_landing_page_mynews_empty_margin_top = 0x7f070c60;
    public static int v6_landing_page_mynews_empty_view_margin_horizontal = 0x7f070c61;
    /**
     * The numbered suffixes _1 to _7 are distinct ids with no ordering rule among their sizes
     * implied by the numbers. Code that picks one by index has to map each index to its field
     * explicitly.
     */
    public static int v6_landing_page_mynews_empty_width_1 = 0x7f070c62;
    public static int v6_landing_page_mynews_empty_width_2 = 0x7f070c63;
    public static int v6_landing_page_mynews_empty_width_3 = 0x7f070c64;
    public static int v6_landing_page_mynews_empty_width_4 = 0x7f070c65;
    public static int v6_landing_page_mynews_empty_width_5 = 0x7f070c66;
    public static int v6_landing_page_mynews_empty_width_6 = 0x7f070c67;
    public static int v6_landing_page_mynews_empty_width_7 = 0x7f070c68;
    public static int v6_landing_page_mynews_rv_margin_horizontal = 0x7f070c69;
    public static int v6_landing_page_new_login_agree_terms_min_height = 0x7f070c6a;
    public static int v6_landing_page_new_login_agree_terms_top_margin = 0x7f070c6b;
    public static int v6_landing_page_new_login_desc_top_margin = 0x7f070c6c;
    public static int v6_landing_page_new_login_img_height = 0x7f070c6d;
    public static int v6_landing_page_new_login_img_width = 0x7f070c6e;
    public static int v6_landing_page_new_login_no_card_required_text_size = 0x7f070c6f;
    public static int v6_landing_page_new_login_no_card_required_top_margin = 0x7f070c70;
    public static int v6_landing_page_new_login_top_margin = 0x7f070c71;
    public static int v6_landing_page_or_divider_top_margin = 0x7f070c72;
    public static int v6_landing_page_or_text_size = 0x7f070c73;
    public static int v6_landing_page_or_text_width = 0x7f070c74;
    public static int v6_landing_page_personalised_alerts_item_padding_bottom = 0x7f070c75;
    public static int v6_landing_page_personalised_alerts_item_padding_top = 0x7f070c76;
    /**
     * The four ripple sizes are independent entries like any others. Nothing in this class makes a
     * larger suffix yield a larger dimension.
     */
    public static int v6_landing_page_ripple_1_size = 0x7f070c77;
    public static int v6_landing_page_ripple_2_size = 0x7f070c78;
    public static int v6_landing_page_ripple_3_size = 0x7f070c79;
    public static int v6_landing_page_ripple_4_size = 0x7f070c7a;
    public static int v6_landing_page_round_feature_component_size = 0x7f070c7b;
    public static int v6_landing_page_rounded_feature_icon_size = 0x7f070c7c;
    public static int v6_landing_page_rounded_feature_row_top_margin = 0x7f070c7d;
    public static int v6_landing_page_rounded_feature_text_size = 0x7f070c7e;
    public static int v6_landing_page_rounded_feature_text_top_margin = 0x7f070c7f;
    public static int v6_landing_page_rounded_horizontal_margin = 0x7f070c80;
    public static int v6_landing_page_scmp_height = 0x7f070c81;
    public static int v6_landing_page_scmp_member_text_size = 0x7f070c82;
    public static int v6_landing_page_scmp_member_top_margin = 0x7f070c83;
    public static int v6_landing_page_scmp_width = 0x7f070c84;
    public static int v6_landing_page_sign_up_login_text_size = 0x7f070c85;
    public static int v6_landing_page_sign_up_login_top_margin = 0x7f070c86;
    public static int v6_landing_page_sign_up_login_width = 0x7f070c87;
    public static int v6_landing_page_skip_text_size = 0x7f070c88;
    public static int v6_landing_page_tms_pp_text_size = 0x7f070c89;
    public static int video_section_arrow_margin = 0x7f070c8a;
    public static int video_section_arrow_margin_top = 0x7f070c8b;
    public static int video_section_arrow_size = 0x7f070c8c;
    public static int video_section_font_size = 0x7f070c8d;
    public static int video_section_height = 0x7f070c8e;
    public static int video_section_list_font_size = 0x7f070c8f;
    public static int video_section_list_height = 0x7f070c90;
    public static int video_section_list_horizontal = 0x7f070c91;
    public static int video_section_list_item_padding = 0x7f070c92;
    public static int video_section_list_padding_vertical = 0x7f070c93;
    public static int video_section_list_radius = 0x7f070c94;
    public static int video_section_list_selected_icon_margin = 0x7f070c95;
    public static int video_section_list_selected_icon_width = 0x7f070c96;
    public static int video_section_list_width = 0x7f070c97;
    public static int video_section_margin = 0x7f070c98;
    public static int video_section_padding = 0x7f070c99;
    public static int web_loading_size = 0x7f070c9a;
    public static int web_view_reload_button_text_size = 0x7f070c9b;
    public static int web_view_reload_title_text_size = 0x7f070c9c;
    public static int welcome_alert_top_line_height = 0x7f070c9d;
    public static int welcome_btn_border_width = 0x7f070c9e;
    public static int welcome_btn_font_size = 0x7f070c9f;
    public static int welcome_btn_padding_vertical = 0x7f070ca0;
    public static int welcome_btn_radius = 0x7f070ca1;
    public static int welcome_desc_font_size = 0x7f070ca2;
    public static int welcome_desc_margin_vertical = 0x7f070ca3;
    public static int welcome_logo_margin_vertical = 0x7f070ca4;
    public static int welcome_margin_horizontal = 0x7f070ca5;
    public static int welcome_margin_horizontal_l = 0x7f070ca6;
    public static int welcome_title_font_size = 0x7f070ca7;
    public static int welcome_title_margin_vertical = 0x7f070ca8;
    public static int welcome_title_separator_height = 0x7f070ca9;
    public static int welcome_top_decorator_height = 0x7f070caa;
    public static int whats_new_close_icon_size = 0x7f070cab;
    public static int whats_new_close_size = 0x7f070cac;
    public static int whats_new_height = 0x7f070cad;
    public static int whats_new_image_height = 0x7f070cae;
    public static int whats_new_image_margin_top = 0x7f070caf;
    public static int whats_new_image_width = 0x7f070cb0;
    public static int whats_new_margin = 0x7f070cb1;
    public static int whats_new_padding_horizontal = 0x7f070cb2;
    public static int whats_new_start_font_size = 0x7f070cb3;
    public static int whats_new_start_height = 0x7f070cb4;
    public static int whats_new_start_icon_size = 0x7f070cb5;
    public static int whats_new_start_margin = 0x7f070cb6;
    public static int whats_new_start_padding = 0x7f070cb7;
    public static int whats_new_start_top_margin = 0x7f070cb8;
    public static int whats_new_start_width = 0x7f070cb9;
    public static int whats_new_subtitle_margin = 0x7f070cba;
    public static int whats_new_subtitle_size = 0x7f070cbb;
    public static int whats_new_text_height = 0x7f070cbc;
    public static int whats_new_text_size = 0x7f070cbd;
    public static int whats_new_text_width = 0x7f070cbe;
    public static int whats_new_title_size = 0x7f070cbf;
    public static int widget_header_height = 0x7f070cc0;
    public static int widget_header_line_height = 0x7f070cc1;
    public static int widget_header_margin_media = 0x7f070cc2;
    public static int widget_header_margin_vertical = 0x7f070cc3;
    public static int widget_header_opinion_header_label_padding_left = 0x7f070cc4;
    public static int widget_header_opinion_height = 0x7f070cc5;
    public static int widget_header_search_history_clean_icon_size = 0x7f070cc6;
    public static int widget_header_search_margin_bottom = 0x7f070cc7;
    public static int widget_header_search_margin_top = 0x7f070cc8;
    public static int widget_header_search_margin_top_large = 0x7f070cc9;
    public static int widget_header_search_margin_top_medium = 0x7f070cca;
    public static int widget_header_search_margin_top_small = 0x7f070ccb;
    public static int widget_header_text_margin_bottom = 0x7f070ccc;
    public static int widget_header_text_size = 0x7f070ccd;
    public static int widget_header_text_size_for_article_recommend = 0x7f070cce;
    public static int widget_header_text_size_for_home = 0x7f070ccf;
    public static int widget_header_text_size_large = 0x7f070cd0;
    public static int widget_header_text_size_media = 0x7f070cd1;
    public static int widget_header_text_term_logo_margin = 0x7f070cd2;
    public static int widget_header_text_term_logo_size = 0x7f070cd3;
    public static int widget_header_topic_circle_indicator_margin_left = 0x7f070cd4;
    public static int widget_header_topic_circle_indicator_margin_right = 0x7f070cd5;
    public static int widget_header_topic_circle_indicator_size = 0x7f070cd6;
    public static int widget_header_topic_header_label_margin = 0x7f070cd7;
    public static int widget_image_header_img_height = 0x7f070cd8;
    public static int widget_image_header_img_width = 0x7f070cd9;
    public static int widget_image_header_margin_vertical = 0x7f070cda;


    public static int widget_margin_vertical = 0x7f070cdb;
    /**
     * Like every other field, this holds only an id. The actual margin comes from the resource
     * entry it points to, so check the entry before assuming any particular size.
     */
    public static int zero_margin = 0x7f070cdc;


    /**
     * This is an id distinct from zero_margin, so the two can be given different values by their
     * resource entries even though their names suggest they match.
     */
    public static int zero_padding = 0x7f070cdd;
}
