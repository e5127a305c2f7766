package com.daltavel.scmpapp;

/**
 * Each field holds the id of a dimension resource, not a size. The pixel value comes from passing
 * the id to Resources, for example getDimensionPixelSize. Ids must match the app's compiled
 * resource table, so a hand-edited value makes a lookup return another dimension or throw
 * Resources.NotFoundException.
 */
public final class R$dimen {

    /**
     * Worked decoding of an id: 0x7f070752 splits into package byte 0x7f, type byte 0x07 and entry
     * index 0x0752, which is 1874. Every field here shares 0x7f07, so they all sit in the same
     * resource type of this package.
     */
    public static int node_author_line_margin = 0x7f070752;
    public static int node_author_line_width = 0x7f070753;
    public static int node_author_margin = 0x7f070754;
    public static int node_author_names_line_height = 0x7f070755;
    public static int node_author_names_line_height_small = 0x7f070756;
    public static int node_author_names_margin_top = 0x7f070757;
    public static int node_author_opinion_height = 0x7f070758;
    public static int node_author_opinion_margin = 0x7f070759;
    public static int node_author_opinion_padding = 0x7f07075a;
    public static int node_author_opinion_text_size = 0x7f07075b;
    public static int node_author_published_date_indicator_margin_left = 0x7f07075c;
    public static int node_author_published_date_indicator_size = 0x7f07075d;
    public static int node_author_published_updated_date_margin_top = 0x7f07075e;
    public static int node_author_published_updated_date_text_size = 0x7f07075f;
    public static int node_author_summary_bio_font_size = 0x7f070760;
    public static int node_author_summary_bio_margin_top = 0x7f070761;
    public static int node_author_summary_image_min_size = 0x7f070762;
    public static int node_author_summary_image_size = 0x7f070763;
    public static int node_author_summary_info_margin = 0x7f070764;
    public static int node_author_summary_layout_margin_vertical = 0x7f070765;
    public static int node_author_summary_line_height = 0x7f070766;
    public static int node_author_summary_name_font_size = 0x7f070767;
    public static int node_author_summary_name_margin_top = 0x7f070768;
    public static int node_author_summary_separator_height = 0x7f070769;
    public static int node_author_summary_social_media_margin_right = 0x7f07076a;
    public static int node_author_summary_social_media_margin_top = 0x7f07076b;
    public static int node_author_summary_widget_margin_top = 0x7f07076c;
    public static int node_author_text_size = 0x7f07076d;
    public static int node_author_touch_expansion_bottom = 0x7f07076e;
    public static int node_author_touch_expansion_right = 0x7f07076f;
    public static int node_bookmark_author_image_size = 0x7f070770;
    public static int node_bookmark_author_name_margin_left = 0x7f070771;
    public static int node_bookmark_author_name_margin_right = 0x7f070772;
    public static int node_bookmark_author_name_size = 0x7f070773;
    public static int node_bookmark_border = 0x7f070774;
    public static int node_bookmark_icon_size = 0x7f070775;
    public static int node_bookmark_image_size = 0x7f070776;
    public static int node_bookmark_margin = 0x7f070777;
    public static int node_bookmark_publish_date_min_width = 0x7f070778;
    public static int node_bookmark_title_size = 0x7f070779;
    public static int node_bullet_point_padding = 0x7f07077a;
    public static int node_customize_edit_font_size = 0x7f07077b;
    public static int node_customize_edit_height = 0x7f07077c;
    public static int node_customize_edit_margin = 0x7f07077d;
    public static int node_customize_edit_padding = 0x7f07077e;
    public static int node_customize_edit_size = 0x7f07077f;
    public static int node_customize_edit_spacing_bottom = 0x7f070780;
    public static int node_customize_edit_spacing_top = 0x7f070781;
    public static int node_customize_feed_border_radius = 0x7f070782;
    public static int node_customize_feed_border_width = 0x7f070783;
    public static int node_customize_feed_button_height = 0x7f070784;
    public static int node_customize_feed_button_margin_top = 0x7f070785;
    public static int node_customize_feed_button_size = 0x7f070786;
    public static int node_customize_feed_margin = 0x7f070787;
    public static int node_customize_feed_padding = 0x7f070788;
    public static int node_customize_feed_padding_horizontal = 0x7f070789;
    public static int node_customize_feed_subtitle_margin = 0x7f07078a;
    public static int node_customize_feed_subtitle_size = 0x7f07078b;
    public static int node_customize_feed_title_size = 0x7f07078c;
    public static int node_customize_load_more_height = 0x7f07078d;
    public static int node_customize_load_more_large_height = 0x7f07078e;
    public static int node_empty_button_border = 0x7f07078f;
    public static int node_empty_button_border_radius = 0x7f070790;
    public static int node_empty_button_height = 0x7f070791;
    public static int node_empty_button_margin = 0x7f070792;
    public static int node_empty_button_width = 0x7f070793;
    public static int node_empty_icon_size = 0x7f070794;
    public static int node_empty_login_bookmark_image_height = 0x7f070795;
    public static int node_empty_login_bookmark_image_width = 0x7f070796;
    public static int node_empty_login_history_button_margin = 0x7f070797;
    public static int node_empty_login_image_item_margin_top = 0x7f070798;
    public static int node_empty_login_image_margin_horizontal = 0x7f070799;
    public static int node_empty_login_image_margin_top = 0x7f07079a;
    public static int node_empty_login_margin = 0x7f07079b;
    public static int node_empty_text_margin = 0x7f07079c;
    public static int node_empty_text_size = 0x7f07079d;
    public static int node_header_article_title_size = 0x7f07079e;
    public static int node_header_header_box_separator_height = 0x7f07079f;
    public static int node_header_header_box_separator_margin_vertical = 0x7f0707a0;
    public static int node_header_main_section_line_height = 0x7f0707a1;
    public static int node_header_main_section_margin_bottom = 0x7f0707a2;
    public static int node_header_main_section_margin_right = 0x7f0707a3;
    public static int node_header_margin = 0x7f0707a4;
    public static int node_header_margin_large = 0x7f0707a5;
    public static int node_header_opinion_author_conjunction_padding_bottom = 0x7f0707a6;
    public static int node_header_opinion_author_conjunction_padding_left = 0x7f0707a7;
    public static int node_header_opinion_author_conjunction_padding_right = 0x7f0707a8;
    public static int node_header_opinion_author_conjunction_size = 0x7f0707a9;
    public static int node_header_opinion_border = 0x7f0707aa;
    public static int node_header_opinion_icon_size = 0x7f0707ab;
    public static int node_header_opinion_icon_size_small = 0x7f0707ac;
    public static int node_header_opinion_margin = 0x7f0707ad;
    public static int node_header_opinion_margin_top = 0x7f0707ae;
    public static int node_header_opinion_subtitle_size = 0x7f0707af;
    public static int node_header_opinion_title_margin = 0x7f0707b0;
    public static int node_header_opinion_title_size = 0x7f0707b1;
    public static int node_header_padding = 0x7f0707b2;
    public static int node_header_photo_essay_title_line_height = 0x7f0707b3;
    public static int node_header_plus_article_margin = 0x7f0707b4;
    public static int node_header_plus_article_padding = 0x7f0707b5;
    public static int node_header_plus_article_section_size = 0x7f0707b6;
    public static int node_header_plus_article_title_size = 0x7f0707b7;
    public static int node_header_published_font_size = 0x7f0707b8;
    public static int node_header_published_margin_vertical = 0x7f0707b9;
    public static int node_header_section_size = 0x7f0707ba;
    public static int node_header_sponsor_top_margin = 0x7f0707bb;
    public static int node_header_sponsor_topic_height = 0x7f0707bc;
    public static int node_header_sponsor_topic_margin = 0x7f0707bd;
    public static int node_header_sponsor_topic_min_width = 0x7f0707be;
    public static int node_header_sponsor_topic_right_margin = 0x7f0707bf;
    public static int node_header_sponsor_topic_text_size = 0x7f0707c0;
    /**
     * "style" sorts before "sub" because 't' comes before 'u'. So the style_article group takes
     * 0x7c1 to 0x7c5, and the sub_section entries follow from 0x7c6.
     */
    public static int node_header_style_article_section_size = 0x7f0707c1;
    public static int node_header_style_article_title_margin = 0x7f0707c2;
    public static int node_header_style_article_title_size = 0x7f0707c3;
    public static int node_header_style_article_top_padding = 0x7f0707c4;
    public static int node_header_style_subheading_spacing = 0x7f0707c5;
    /**
     * The double underscore sorts before "width" because '_' (0x5F) is lower than 'w'. That puts
     * sub_section__margin_top at 0x7c6, ahead of sub_section_width_offset at 0x7c7, and the names
     * must stay as written for existing references to resolve.
     */
    public static int node_header_sub_section__margin_top = 0x7f0707c6;
    public static int node_header_sub_section_width_offset = 0x7f0707c7;
    public static int node_header_subheading_margin = 0x7f0707c8;
    public static int node_header_subheading_padding = 0x7f0707c9;
    public static int node_header_subheading_size = 0x7f0707ca;
    public static int node_header_subheading_spacing = 0x7f0707cb;
    public static int node_header_title_line_height = 0x7f0707cc;
    public static int node_header_title_line_height_small = 0x7f0707cd;
    public static int node_header_title_long_read_line_height = 0x7f0707ce;
    public static int node_header_title_margin = 0x7f0707cf;
    public static int node_header_title_size = 0x7f0707d0;
    public static int node_header_title_size_large = 0x7f0707d1;
    public static int node_header_title_size_small = 0x7f0707d2;
    public static int node_header_top_margin = 0x7f0707d3;
    public static int node_header_top_padding = 0x7f0707d4;
    public static int node_header_video_container_bottom_margin = 0x7f0707d5;
    public static int node_header_video_duration_size = 0x7f0707d6;
    public static int node_header_video_play_icon_margin_end = 0x7f0707d7;
    public static int node_header_video_play_icon_margin_start = 0x7f0707d8;
    public static int node_header_video_play_icon_padding_horizontal = 0x7f0707d9;
    public static int node_header_video_play_icon_size = 0x7f0707da;
    public static int node_header_video_play_icon_text_size = 0x7f0707db;
    public static int node_header_video_title_size = 0x7f0707dc;
    public static int node_image_indicator_arrow_left_right_margin = 0x7f0707dd;
    public static int node_image_indicator_arrow_size = 0x7f0707de;
    public static int node_image_indicator_arrow_top_bottom_margin = 0x7f0707df;
    public static int node_image_indicator_font_size = 0x7f0707e0;
    public static int node_image_info_border = 0x7f0707e1;
    public static int node_image_info_bottom_margin = 0x7f0707e2;
    public static int node_image_info_bottom_margin_live = 0x7f0707e3;
    public static int node_image_info_bottom_no_indicator_margin = 0x7f0707e4;
    public static int node_image_info_button_size = 0x7f0707e5;
    public static int node_image_info_radius = 0x7f0707e6;
    public static int node_image_info_right_margin = 0x7f0707e7;
    public static int node_image_info_size = 0x7f0707e8;
    public static int node_image_info_text_horizontal_margin = 0x7f0707e9;
    public static int node_image_info_text_margin = 0x7f0707ea;
    public static int node_image_info_text_margin_end = 0x7f0707eb;
    public static int node_image_info_text_normal_size = 0x7f0707ec;
    public static int node_image_info_text_size = 0x7f0707ed;
    public static int node_image_overview_button_size = 0x7f0707ee;
    public static int node_image_overview_caption_left_margin = 0x7f0707ef;
    public static int node_image_overview_caption_text_size = 0x7f0707f0;
    public static int node_image_overview_close_right_margin = 0x7f0707f1;
    public static int node_image_overview_close_text_size = 0x7f0707f2;
    public static int node_image_overview_index_margin_horizontal = 0x7f0707f3;
    public static int node_image_overview_index_margin_vertical = 0x7f0707f4;
    public static int node_image_overview_index_right_margin = 0x7f0707f5;
    public static int node_image_overview_index_text_size = 0x7f0707f6;
    public static int node_image_overview_index_top_margin = 0x7f0707f7;
    /**
     * The name says percent, but this field is still just an int resource id like the others. How
     * the resource's value is read depends on the getter used with it, not on anything in this
     * class.
     */
    public static int node_image_overview_width_percent = 0x7f0707f8;
    public static int node_image_share_icon_size = 0x7f0707f9;
    public static int node_image_share_icon_text_size = 0x7f0707fa;
    public static int node_live_rail_image_top_margin = 0x7f0707fb;
    public static int node_live_section_top_margin = 0x7f0707fc;
    public static int node_load_more_height = 0x7f0707fd;
    public static int node_loading_full_height = 0x7f0707fe;
    public static int node_loading_padding = 0x7f0707ff;
    public static int node_loading_size = 0x7f070800;
    public static int node_loading_size_small = 0x7f070801;
    public static int node_login_empty_text_size = 0x7f070802;
    public static int node_margin = 0x7f070803;
    public static int node_margin_large = 0x7f070804;
    public static int node_margin_medium = 0x7f070805;
    public static int node_multiple_author_images_margin_bottom = 0x7f070806;
    public static int node_my_news_empty_height = 0x7f070807;
    public static int node_my_news_empty_text_size = 0x7f070808;
    public static int node_my_news_header_margin_top = 0x7f070809;
    public static int node_my_news_header_size = 0x7f07080a;
    public static int node_my_news_height = 0x7f07080b;
    public static int node_my_news_icon_delete_button_margin_left = 0x7f07080c;
    public static int node_my_news_icon_delete_button_size = 0x7f07080d;
    public static int node_my_news_icon_delete_font_size = 0x7f07080e;
    public static int node_my_news_icon_delete_size = 0x7f07080f;
    public static int node_my_news_icon_expand = 0x7f070810;
    public static int node_my_news_icon_margin = 0x7f070811;
    public static int node_my_news_icon_reorder_font_size = 0x7f070812;
    public static int node_my_news_icon_reorder_size = 0x7f070813;
    public static int node_my_news_margin_bottom = 0x7f070814;
    public static int node_my_news_more_button_height = 0x7f070815;
    public static int node_my_news_more_font_size = 0x7f070816;
    public static int node_my_news_more_height = 0x7f070817;
    public static int node_my_news_more_margin = 0x7f070818;
    public static int node_my_news_more_padding = 0x7f070819;
    public static int node_my_news_more_padding_vertical = 0x7f07081a;
    public static int node_my_news_padding_left = 0x7f07081b;
    public static int node_my_news_padding_right = 0x7f07081c;
    public static int node_my_news_title_margin_right = 0x7f07081d;
    public static int node_my_news_title_margin_top = 0x7f07081e;
    public static int node_my_news_title_size = 0x7f07081f;
    public static int node_number_point_padding = 0x7f070820;
    public static int node_opinion_article_header_author_image_margin_right = 0x7f070821;
    public static int node_opinion_article_header_author_image_size = 0x7f070822;
    public static int node_opinion_article_header_author_item_margin_right = 0x7f070823;
    public static int node_opinion_article_header_author_margin_bottom = 0x7f070824;
    public static int node_opinion_article_header_author_margin_top = 0x7f070825;
    public static int node_personalization_child_font_size = 0x7f070826;
    public static int node_personalization_child_header_size = 0x7f070827;
    public static int node_personalization_child_height = 0x7f070828;
    public static int node_personalization_child_icon_add_size = 0x7f070829;
    public static int node_personalization_child_icon_margin_left = 0x7f07082a;
    public static int node_personalization_child_icon_size = 0x7f07082b;
    public static int node_personalization_child_icon_tick_size = 0x7f07082c;
    public static int node_personalization_child_margin = 0x7f07082d;
    public static int node_personalization_child_padding_left = 0x7f07082e;
    public static int node_personalization_child_padding_right = 0x7f07082f;
    public static int node_personalization_child_padding_vertical = 0x7f070830;
    public static int node_personalization_child_separator_height = 0x7f070831;
    public static int node_personalization_header_font_size = 0x7f070832;
    public static int node_personalization_header_height = 0x7f070833;
    public static int node_personalization_header_icon_font_size = 0x7f070834;
    public static int node_personalization_header_icon_size = 0x7f070835;
    public static int node_personalization_rank_collapsed_size = 0x7f070836;
    public static int node_pull_quote_author_size = 0x7f070837;
    public static int node_pull_quote_author_top_margin = 0x7f070838;
    public static int node_pull_quote_body_margin_bottom = 0x7f070839;
    public static int node_pull_quote_body_margin_top = 0x7f07083a;
    public static int node_pull_quote_icon_bottom = 0x7f07083b;
    public static int node_pull_quote_icon_size = 0x7f07083c;
    public static int node_pull_quote_line_height = 0x7f07083d;
    public static int node_pull_quote_margin = 0x7f07083e;
    public static int node_pull_quote_margin_small = 0x7f07083f;
    public static int node_pull_quote_share_icon_inline_margin_top = 0x7f070840;
    public static int node_pull_quote_share_icon_margin_top = 0x7f070841;
    public static int node_pull_quote_share_icon_min_size = 0x7f070842;
    public static int node_pull_quote_share_icon_size = 0x7f070843;
    public static int node_pull_quote_text_size = 0x7f070844;
    public static int node_pull_quote_text_spacing = 0x7f070845;
    public static int node_pull_quote_top_bar_height = 0x7f070846;
    public static int node_pull_quote_top_bar_margin_right = 0x7f070847;
    public static int node_retry_button_height = 0x7f070848;
    public static int node_retry_button_margin = 0x7f070849;
    public static int node_retry_button_text_size = 0x7f07084a;
    public static int node_retry_button_width = 0x7f07084b;
    public static int node_retry_logo_size = 0x7f07084c;
    public static int node_retry_padding = 0x7f07084d;
    public static int node_retry_title_margin = 0x7f07084e;
    public static int node_retry_title_size = 0x7f07084f;
    public static int node_share_label_text_size = 0x7f070850;
    public static int node_share_margin_bottom = 0x7f070851;
    public static int node_share_margin_top = 0x7f070852;
    public static int node_share_text_size = 0x7f070853;
    /**
     * As with every field here, this is only an id. The size or level it names is resolved from
     * resources for the current configuration, so the same field can yield different values on
     * different screens.
     */
    public static int node_text_default_font_size_level = 0x7f070854;
    public static int node_text_margin = 0x7f070855;
    public static int node_text_size = 0x7f070856;
    public static int node_text_size_also_read = 0x7f070857;
    public static int node_text_size_also_read_title = 0x7f070858;
    public static int node_text_size_author_role = 0x7f070859;
    public static int node_text_size_h1 = 0x7f07085a;
    public static int node_text_size_h2 = 0x7f07085b;
    public static int node_text_size_h3 = 0x7f07085c;
    public static int node_text_size_h3_spacing = 0x7f07085d;
    public static int node_text_size_h4 = 0x7f07085e;
    public static int node_text_size_h4_large = 0x7f07085f;
    public static int node_text_size_h4_spacing = 0x7f070860;
    public static int node_text_size_h5 = 0x7f070861;
    public static int node_text_size_h5_large = 0x7f070862;
    public static int node_text_size_h6 = 0x7f070863;
    public static int node_text_size_sup_sub = 0x7f070864;
    public static int node_text_size_title_spacing = 0x7f070865;
    public static int node_text_spacing = 0x7f070866;
    public static int node_text_spacing_for_live = 0x7f070867;

    /**
     * These two ids are consecutive, 0x877 and 0x878. top_margin follows bottom_margin because 'b'
     * sorts before 't' in the differing word.
     */
    public static int olympic_rail_header_main_section_icon_bottom_margin = 0x7f070877;
    public static int olympic_rail_header_main_section_icon_top_margin = 0x7f070878;

    /**
     * The onboarding group starts at 0x879, immediately after the last olympic id 0x878. This
     * matches "olympic" sorting before "onboarding", since 'l' is lower than 'n'.
     */
    public static int onboarding_choose_news_focus_topic_content_margin_bottom = 0x7f070879;
    public static int onboarding_choose_news_focus_topic_content_margin_end = 0x7f07087a;
    public static int onboarding_choose_news_focus_topic_content_text_size = 0x7f07087b;
    public static int onboarding_choose_news_focus_topic_divider_height = 0x7f07087c;
    public static int onboarding_choose_news_focus_topic_padding_horizontal = 0x7f07087d;
    public static int onboarding_choose_news_focus_topic_padding_top = 0x7f07087e;
    public static int onboarding_choose_news_focus_topic_select_icon_text_size = 0x7f07087f;
    public static int onboarding_choose_news_focus_topic_title_text_margin_end = 0x7f070880;
    public static int onboarding_choose_news_focus_topic_title_text_size = 0x7f070881;
    public static int onboarding_choose_news_my_news_group_item_box_margin_horizontal = 0x7f070882;
    public static int onboarding_choose_news_my_news_group_item_name_margin_bottom = 0x7f070883;
    public static int onboarding_choose_news_my_news_group_item_name_margin_horizontal = 0x7f070884;
    public static int onboarding_choose_news_my_news_group_item_name_text_size = 0x7f070885;
    public static int onboarding_choose_news_my_news_item_padding_horizontal = 0x7f070886;
    public static int onboarding_choose_news_my_news_item_padding_vertical = 0x7f070887;
    public static int onboarding_choose_news_page_padding = 0x7f070888;
    public static int onboarding_choose_news_plan_box_padding_bottom = 0x7f070889;
    public static int onboarding_choose_news_plan_image_height = 0x7f07088a;
    public static int onboarding_choose_news_plan_image_width = 0x7f07088b;
    public static int onboarding_choose_news_plan_padding_horizontal = 0x7f07088c;
    public static int onboarding_choose_news_plan_pre_next_image_margin = 0x7f07088d;
    public static int onboarding_choose_news_plan_section_margin_top = 0x7f07088e;
    public static int onboarding_choose_news_plan_title_text_size = 0x7f07088f;
    public static int onboarding_choose_news_skip_text_size = 0x7f070890;
    /**
     * Names spelled "free_trail" sort before "free_trial" because 'a' is lower than 'i'. That is
     * why this run of eight ids, 0x891 to 0x898, comes before every free_trial entry. Keep the
     * spelling as it stands, because the field name is what callers bind to.
     */
    public static int onboarding_free_trail_14_days_button_margin_top = 0x7f070891;
    public static int onboarding_free_trail_14_days_button_padding_horizontal = 0x7f070892;
    public static int onboarding_free_trail_14_days_button_text_size = 0x7f070893;
    public static int onboarding_free_trail_14_days_top_margin = 0x7f070894;
    public static int onboarding_free_trail_check_box_size = 0x7f070895;
    public static int onboarding_free_trail_check_box_text_margin_start = 0x7f070896;
    public static int onboarding_free_trail_check_box_text_size = 0x7f070897;
    public static int onboarding_free_trail_sub_title_text_size = 0x7f070898;
    /**
     * The double underscore after "trial" makes this name sort first among the free_trial entries,
     * since '_' (0x5F) is lower than 'a' (0x61). It therefore takes 0x899, and
     * already_subscribed_text_margin_top follows at 0x89a.
     */
    public static int onboarding_free_trial__already_subscribed_text_size = 0x7f070899;
    public static int onboarding_free_trial_already_subscribed_text_margin_top = 0x7f07089a;
    public static int onboarding_free_trial_benefit_image_height = 0x7f07089b;
    public static int onboarding_free_trial_benefit_image_margin_top = 0x7f07089c;
    public static int onboarding_free_trial_benefit_image_width = 0x7f07089d;
    public static int onboarding_free_trial_benefit_text_margin_start = 0x7f07089e;
    public static int onboarding_free_trial_benefit_text_size = 0x7f07089f;
    /**
     * tick1_margin sorts before tick_3_margin_bottom because '1' (0x31) is lower than '_' (0x5F).
     * That gives ids 0x8a0 then 0x8a1, followed by tick_height at 0x8a2.
     */
    public static int onboarding_free_trial_benefit_tick1_margin = 0x7f0708a0;
    public static int onboarding_free_trial_benefit_tick_3_margin_bottom = 0x7f0708a1;
    public static int onboarding_free_trial_benefit_tick_height = 0x7f0708a2;
    public static int onboarding_free_trial_benefit_tick_margin = 0x7f0708a3;
    public static int onboarding_free_trial_benefit_tick_margin_top = 0x7f0708a4;
    public static int onboarding_free_trial_benefit_tick_width = 0x7f0708a5;
    public static int onboarding_free_trial_header_margin_top = 0x7f0708a6;
    public static int onboarding_free_trial_header_text_size = 0x7f0708a7;
    public static int onboarding_free_trial_loading_icon_size = 0x7f0708a8;
    public static int onboarding_free_trial_padding_horizontal = 0x7f0708a9;
    public static int onboarding_free_trial_padding_top = 0x7f0708aa;
    public static int onboarding_free_trial_restore_icon_margin_end = 0x7f0708ab;
    public static int onboarding_free_trial_restore_icon_size = 0x7f0708ac;
    public static int onboarding_free_trial_restore_margin_top = 0x7f0708ad;
    public static int onboarding_free_trial_restore_text_size = 0x7f0708ae;
    public static int onboarding_free_trial_skip_prompt_button_margin_top = 0x7f0708af;
    public static int onboarding_free_trial_skip_prompt_button_text_size = 0x7f0708b0;
    public static int onboarding_free_trial_skip_prompt_header_padding_horizontal = 0x7f0708b1;
    public static int onboarding_free_trial_skip_prompt_header_padding_vertical = 0x7f0708b2;
    public static int onboarding_free_trial_skip_prompt_header_text_size = 0x7f0708b3;
    public static int onboarding_free_trial_skip_prompt_height = 0x7f0708b4;
    public static int onboarding_free_trial_skip_prompt_skip_button_height = 0x7f0708b5;
    public static int onboarding_free_trial_skip_prompt_skip_button_width = 0x7f0708b6;
    public static int onboarding_free_trial_skip_prompt_sub_header_margin_top = 0x7f0708b7;
    public static int onboarding_free_trial_skip_prompt_sub_header_text_size = 0x7f0708b8;
    public static int onboarding_free_trial_skip_prompt_try_button_margin_start = 0x7f0708b9;
    public static int onboarding_free_trial_skip_prompt_try_button_width = 0x7f0708ba;
    public static int onboarding_free_trial_skip_prompt_width = 0x7f0708bb;
    public static int onboarding_free_trial_try_button_height = 0x7f0708bc;
    public static int onboarding_free_trial_try_button_margin_top = 0x7f0708bd;
    /**
     * The numeric suffixes keep these two next to each other, at 0x8be for _1 and 0x8bf for _2.
     * try_button_width follows at 0x8c0 because "width" sorts after "text".
     */
    public static int onboarding_free_trial_try_button_text_size_1 = 0x7f0708be;
    public static int onboarding_free_trial_try_button_text_size_2 = 0x7f0708bf;
    /**
     * This is the highest id shown, with entry index 0x08c0, which is 2240. The node block above
     * runs from 0x752 to 0x867, which is 278 ids.
     */
    public static int onboarding_free_trial_try_button_width = 0x7f0708c0;
}
