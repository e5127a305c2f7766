/*
 * Holds a flat table of named int values inside the final class R$dimen, which cannot be
 * subclassed or instantiated, so every use is a static read such as R$dimen.action_bar_height. The
 * class has no methods, so no field is read or combined here; callers take a value and pass it on.
 * The fields are static but not final, so none is a compile-time constant: each read loads the
 * field's current value, and the first read initializes the class. Down the listing the values
 * increase as the names advance in character order, by one within each prefix run and with jumps
 * between some runs.
 */
package com.daltavel.scmpapp;

/**
 * Being final, with the private constructor further down, the class can only hold its static
 * fields. Because no field is final, none is a constant expression. That means R$dimen.x cannot be
 * a case label in a switch, and comparisons have to use == or a map lookup. Java also rejects two
 * fields with the same name in one class, so adding a name that already exists stops the build and
 * does not override the old one.
 */
public final class R$dimen {
        /**
         * The account_ run holds seven fields with the consecutive values 0x7f070051 through
         * 0x7f070057. Each value fits well inside int: 0x7f070051 is 2131165265 in decimal, the
         * form a debugger or an int log line prints. Searching the listing for 2131165265 will not
         * find it, so convert the number to hex before searching.
         */
        public static int account_inapp_purchase_login_card_padding=0x7f070051;
        public static int account_inapp_purchase_login_card_radius=0x7f070052;
        public static int account_tnc_statement_label_font_size=0x7f070053;
        public static int account_tnc_statement_margin=0x7f070054;
        public static int account_tnc_statement_margin_horizontal=0x7f070055;
        public static int account_tnc_statement_margin_vertical=0x7f070056;
        public static int account_tnc_statement_text_margin_bottom=0x7f070057;
        /**
         * The action_bar_ run starts at 0x7f070058, one above
         * account_tnc_statement_text_margin_bottom, and runs to 0x7f070079. Near-twin names are
         * separate fields with separate values. For example, action_bar_action_icon_min_size
         * (0x7f07005a) and action_bar_action_icon_min_size_small (0x7f07005b) share no storage, so
         * changing what one refers to leaves the other as it was.
         */
        public static int action_bar_action_alert_icon_size=0x7f070058;
        public static int action_bar_action_icon_margin=0x7f070059;
        public static int action_bar_action_icon_min_size=0x7f07005a;
        public static int action_bar_action_icon_min_size_small=0x7f07005b;
        public static int action_bar_action_icon_row_min_width=0x7f07005c;
        public static int action_bar_action_icon_size=0x7f07005d;
        public static int action_bar_action_icon_size_small=0x7f07005e;
        /**
         * action_bar_action_share_icon_size (0x7f07005f) is its own value, apart from
         * action_bar_action_icon_size (0x7f07005d) and its _small variant (0x7f07005e). Code that
         * picks among the three has to name the one it wants.
         */
        public static int action_bar_action_share_icon_size=0x7f07005f;
        /**
         * The four action_bar_action_text_badge_ fields, from margin_bottom to padding_vertical,
         * take 0x7f070060 through 0x7f070063. action_bar_action_text_badge_size follows at
         * 0x7f070064.
         */
        public static int action_bar_action_text_badge_margin_bottom=0x7f070060;
        public static int action_bar_action_text_badge_margin_left=0x7f070061;
        public static int action_bar_action_text_badge_padding=0x7f070062;
        public static int action_bar_action_text_badge_padding_vertical=0x7f070063;
        public static int action_bar_action_text_badge_size=0x7f070064;
        public static int action_bar_action_text_margin=0x7f070065;
        public static int action_bar_action_text_size=0x7f070066;
        /**
         * action_bar_back_right_margin and action_bar_back_right_small_margin are adjacent values
         * (0x7f070067 and 0x7f070068). The word small sits in the middle of the second name, not
         * at the end, so a search for names ending in _small misses it.
         */
        public static int action_bar_back_right_margin=0x7f070067;
        public static int action_bar_back_right_small_margin=0x7f070068;
        public static int action_bar_back_top_margin=0x7f070069;
        public static int action_bar_burger_padding=0x7f07006a;
        /**
         * action_bar_height (0x7f07006b) is an identifier. Its own int value is not a pixel or
         * line count, so arithmetic on the field itself, such as adding padding to it, gives a
         * meaningless number.
         */
        public static int action_bar_height=0x7f07006b;
        public static int action_bar_icon_padding_left=0x7f07006c;
        public static int action_bar_icon_padding_right=0x7f07006d;
        public static int action_bar_logo_margin=0x7f07006e;
        public static int action_bar_logo_size=0x7f07006f;
        /**
         * action_bar_opinion_separator_width (0x7f070070) and action_bar_separator_height
         * (0x7f070072) are unrelated values even though both names mention a separator.
         * action_bar_padding sits between them at 0x7f070071.
         */
        public static int action_bar_opinion_separator_width=0x7f070070;
        public static int action_bar_padding=0x7f070071;
        public static int action_bar_separator_height=0x7f070072;
        /**
         * The value jumps here from 0x7f070072 to 0x7f070074, and no field in this class holds
         * 0x7f070073. Neighbours are therefore not always one apart, and no field can be derived
         * from another by adding an offset.
         */
        public static int action_bar_title_fade_in_x_offset=0x7f070074;
        public static int action_bar_title_margin_horizontal=0x7f070075;
        public static int action_bar_title_text_size=0x7f070076;
        public static int action_bar_title_underline_height=0x7f070077;
        /**
         * action_bar_touch_expansion_bound and its _large twin take 0x7f070078 and 0x7f070079, the
         * last two values of the action_bar_ run.
         */
        public static int action_bar_touch_expansion_bound=0x7f070078;
        public static int action_bar_touch_expansion_bound_large=0x7f070079;
        /**
         * The add_section_ run covers 21 fields, 0x7f07007a through 0x7f07008e. That is 0x8e minus
         * 0x7a plus one, which gives 21, so the run has no gaps. The hint_, pop_ and tutorial_
         * sub-prefixes sort in character order inside it.
         */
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
        /**
         * The add_section_tutorial_pop_ names for the negative and positive buttons are three
         * separate values, 0x7f070088, 0x7f070089 and 0x7f07008a. The one ending margin_text_size
         * sits between the two margin_top names.
         */
        public static int add_section_tutorial_pop_negative_button_margin_top=0x7f070088;
        public static int add_section_tutorial_pop_positive_button_margin_text_size=0x7f070089;
        public static int add_section_tutorial_pop_positive_button_margin_top=0x7f07008a;
        public static int add_section_tutorial_pop_tips_size=0x7f07008b;
        public static int add_section_tutorial_pop_top_margin=0x7f07008c;
        public static int add_section_tutorial_pop_triangle_top_margin=0x7f07008d;
        public static int add_section_tutorial_triangle_size=0x7f07008e;
        /**
         * add_top_menu_margin and add_top_menu_text_size take 0x7f07008f and 0x7f070090. They
         * follow add_section_ because "add_t" sorts after "add_s".
         */
        public static int add_top_menu_margin=0x7f07008f;
        public static int add_top_menu_text_size=0x7f070090;
        /**
         * The advert_ run holds ten fields, 0x7f070091 through 0x7f07009a. advert_zero_margin at
         * its end is a different field from zero_margin at the bottom of the class (0x7f070cdc),
         * so code that swaps one for the other reads a different value.
         */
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
         * advert_zero_margin holds 0x7f07009a, not 0. A test such as advert_zero_margin == 0 is
         * false whatever the name suggests.
         */
        public static int advert_zero_margin=0x7f07009a;
        /**
         * The alerts_ run spans 21 consecutive values, 0x7f07009b through 0x7f0700af. It covers
         * header_, item_ and list_ sub-prefixes. The header title carries four separate padding
         * fields, bottom, horizontal, top and vertical, each with its own value.
         */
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
        public static int alerts_list_item_padding_right=0x7f0700af;
        /**
         * The appwidget_ run starts at 0x7f0700b1, so the value jumps by two after
         * alerts_list_item_padding_right (0x7f0700af). Its 20 fields run through 0x7f0700c4 with
         * no further gaps.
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
         * The big-image width and height (0x7f0700ba, 0x7f0700bb) are separate from
         * appwidget_item_image_size (0x7f0700bd). appwidget_item_height sits between them at
         * 0x7f0700bc.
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
        /**
         * The article_ run is the longest stretch in this listing. It holds 237 fields with
         * consecutive values from 0x7f0700c5 to 0x7f0701b1: 0x1b1 is 433 and 0xc5 is 197, and 433
         * minus 197 plus one is 237.
         */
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
         * Keep the odd spellings such as h123 exactly as written. Java names are case- and
         * character-exact, so a reference that differs by one character names no field and fails
         * to compile.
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
        /**
         * article_hero_section (0x7f0700dd) and article_hero_title (0x7f0700de) have no trailing
         * size, margin or padding word, unlike most names here. Their values still follow the same
         * consecutive order.
         */
        public static int article_hero_section=0x7f0700dd;
        public static int article_hero_title=0x7f0700de;
        public static int article_hero_title_spacing=0x7f0700df;
        public static int article_home_recommended_padding_vertical=0x7f0700e0;
        public static int article_home_recommended_title_line_height=0x7f0700e1;
        public static int article_home_recommended_title_text_size=0x7f0700e2;
        public static int article_home_sponsor_advert_margin_vertical=0x7f0700e3;
        /**
         * The article_homepage_box_ fields run from 0x7f0700e4 to 0x7f0700f2. Podcast image size
         * and podcast small image size take separate values, 0x7f0700e5 and 0x7f0700e7, with the
         * podcast right margin between them.
         */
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
        /**
         * The article_homepage_from_our_advert_ group takes seven consecutive values, 0x7f0700f3
         * through 0x7f0700f9.
         */
        public static int article_homepage_from_our_advert_container_height=0x7f0700f3;
        public static int article_homepage_from_our_advert_container_width=0x7f0700f4;
        public static int article_homepage_from_our_advert_image_height=0x7f0700f5;
        public static int article_homepage_from_our_advert_list_horizontal_margin=0x7f0700f6;
        public static int article_homepage_from_our_advert_list_item_margin_end=0x7f0700f7;
        public static int article_homepage_from_our_advert_margin_bottom=0x7f0700f8;
        public static int article_homepage_from_our_advert_title_margin_top=0x7f0700f9;
        /**
         * The article_homepage_gba_ group spans 0x7f0700fa to 0x7f070107. The follow button has
         * two top-margin fields, margin_top (0x7f0700ff) and negative_margin_top (0x7f070100),
         * which are different values.
         */
        public static int article_homepage_gba_bold_title_line_height=0x7f0700fa;
        public static int article_homepage_gba_bold_title_text_size=0x7f0700fb;
        public static int article_homepage_gba_follow_btn_height=0x7f0700fc;
        public static int article_homepage_gba_follow_btn_left_margin=0x7f0700fd;
        public static int article_homepage_gba_follow_btn_margin_right=0x7f0700fe;
        public static int article_homepage_gba_follow_btn_margin_top=0x7f0700ff;
        public static int article_homepage_gba_follow_btn_negative_margin_top=0x7f070100;
        public static int article_homepage_gba_follow_btn_plus_icon_size=0x7f070101;
        public static int article_homepage_gba_light_title_line_height=0x7f070102;
        public static int article_homepage_gba_light_title_text_size=0x7f070103;
        public static int article_homepage_gba_padding=0x7f070104;
        public static int article_homepage_gba_title_margin_top=0x7f070105;
        public static int article_homepage_gba_widget_margin_top=0x7f070106;
        public static int article_homepage_gba_widget_title_text_size=0x7f070107;
        /**
         * The article_homepage_hero_ group covers 0x7f070108 to 0x7f070117. That includes a follow
         * button with separate height (0x7f07010a) and width (0x7f07010e) fields, plus two padding
         * fields between them.
         */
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
        /**
         * The four article_homepage_home_comment_ fields take 0x7f070118 through 0x7f07011b. The
         * rank_ group follows with six values, 0x7f07011c through 0x7f070121.
         */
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
        /**
         * The article_homepage_sponsor_article_ group has eleven fields from 0x7f070124 to
         * 0x7f07012e. It includes a border stroke width and separate horizontal and vertical
         * padding for the sponsor label.
         */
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
        /**
         * The top_stories_ group and the video_ group beneath it each have their own duration
         * radius, padding and play margin. For example, top_stories_video_duration_padding is
         * 0x7f070141, while article_homepage_video_duration_padding is 0x7f070145.
         */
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
        /**
         * The article_list_ fields run from 0x7f070149 to 0x7f070155. The plus_video title size
         * (0x7f07014d) and the plain video title size (0x7f070155) are distinct.
         */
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
        /**
         * The article_live_rail_video_icon_ fields take 0x7f070156 through 0x7f070158. They are
         * followed by the short names article_margin (0x7f070159) and article_media_icon_size
         * (0x7f07015a).
         */
        public static int article_live_rail_video_icon_margin_right=0x7f070156;
        public static int article_live_rail_video_icon_margin_top=0x7f070157;
        public static int article_live_rail_video_icon_size=0x7f070158;
        public static int article_margin=0x7f070159;
        public static int article_media_icon_size=0x7f07015a;
        public static int article_opinion_hero_author_image_margin_right=0x7f07015b;
        public static int article_opinion_hero_title=0x7f07015c;
        public static int article_opinion_hero_title_margin_vertical=0x7f07015d;
        /**
         * The article_push_notification_settings_ group holds twelve fields, 0x7f07015e through
         * 0x7f070169. Two circle sizes, inside and outside, and a separate circle width and height
         * are all independent values.
         */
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
         * This name ends in a capital S (text_Size), as does article_rank_rank_text_Size below it.
         * Java names are case-sensitive, so article_rank_rank_text_size with a lower-case s refers
         * to nothing.
         */
        public static int article_rank_rank_text_Size=0x7f07016b;
        public static int article_rank_rank_width=0x7f07016c;
        public static int article_rank_title_margin_left=0x7f07016d;
        public static int article_rank_title_margin_right=0x7f07016e;
        public static int article_rank_title_margin_vertical=0x7f07016f;
        public static int article_rank_title_text_Size=0x7f070170;
        /**
         * The article_recommend_ fields take 0x7f070171 through 0x7f070178.
         * article_section_hero_title follows at 0x7f070179.
         */
        public static int article_recommend_header_margin_bottom=0x7f070171;
        public static int article_recommend_header_margin_top=0x7f070172;
        public static int article_recommend_image_height=0x7f070173;
        public static int article_recommend_image_width=0x7f070174;
        public static int article_recommend_list_bottom_margin=0x7f070175;
        public static int article_recommend_sponsor_title=0x7f070176;
        public static int article_recommend_title_text_margin_end=0x7f070177;
        public static int article_recommend_title_text_size=0x7f070178;
        public static int article_section_hero_title=0x7f070179;
        /**
         * The article_series_ group runs from 0x7f07017a to 0x7f0701a5. It contains a header_
         * block, an index_ block and a widget_ block. Names repeat across blocks, for example
         * three fields ending title_size, each with its own value.
         */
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
        /**
         * The article_share_ fields run from 0x7f0701a6 to the end of this run at 0x7f0701b1.
         * article_share_content_bullet_margin is the highest value before the node_ run starts.
         */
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
        public static int article_share_content_bullet_margin=0x7f0701b1;


    /**
     * The node_ run starts at 0x7f070752, well above the 0x7f0701b1 just before it, and continues
     * without gaps to 0x7f070867. That is 278 fields: 0x867 is 2151 and 0x752 is 1874, and 2151
     * minus 1874 plus one is 278.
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
    /**
     * The node_author_summary_ group takes 0x7f070760 through 0x7f07076c. It has both an
     * image_min_size (0x7f070762) and an image_size (0x7f070763), which are separate fields.
     */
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
    /**
     * The node_bookmark_ fields take 0x7f070770 through 0x7f070779. The node_bullet_point_padding
     * field at 0x7f07077a follows, then node_customize_ from 0x7f07077b.
     */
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
    /**
     * The node_customize_edit_ and node_customize_feed_ groups run from 0x7f07077b to 0x7f07078c.
     * The two load_more heights, normal and large, follow at 0x7f07078d and 0x7f07078e.
     */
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
    /**
     * The node_empty_ fields span 0x7f07078f through 0x7f07079d. They include a login sub-group
     * with a separate bookmark image width and height.
     */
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
    /**
     * The node_header_ group runs from 0x7f07079e to 0x7f0707dc. It has several title sizes,
     * plain, large and small, each a different value. For example, node_header_title_size is
     * 0x7f0707d0 and node_header_title_size_large is 0x7f0707d1.
     */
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
    public static int node_header_style_article_section_size = 0x7f0707c1;
    public static int node_header_style_article_title_margin = 0x7f0707c2;
    public static int node_header_style_article_title_size = 0x7f0707c3;
    public static int node_header_style_article_top_padding = 0x7f0707c4;
    public static int node_header_style_subheading_spacing = 0x7f0707c5;
    /**
     * This name has a double underscore (sub_section__margin_top). A reference with a single
     * underscore names a different, non-existent field and will not compile.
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
    /**
     * The node_image_ group spans 0x7f0707dd to 0x7f0707fa, covering indicator_, info_, overview_
     * and share_ fields. The info text has both a plain size (0x7f0707ed) and a normal size
     * (0x7f0707ec).
     */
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
     * The field's own value is 0x7f0707f8, an identifier and not a percentage. Dividing or
     * multiplying the field itself as if it were a ratio yields a meaningless number.
     */
    public static int node_image_overview_width_percent = 0x7f0707f8;
    public static int node_image_share_icon_size = 0x7f0707f9;
    public static int node_image_share_icon_text_size = 0x7f0707fa;
    /**
     * The node_live_, node_load_more_, node_loading_ and node_login_ fields take 0x7f0707fb
     * through 0x7f070802. The three node_margin fields, plain, large and medium, follow at
     * 0x7f070803 to 0x7f070805.
     */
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
    /**
     * The node_my_news_ group holds 25 fields from 0x7f070807 to 0x7f07081f. Its delete icon has
     * three separate fields, button size, font size and size, each with its own value.
     */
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
    /**
     * The node_opinion_article_header_author_ fields take 0x7f070821 through 0x7f070825. The
     * node_personalization_ group follows from 0x7f070826 to 0x7f070836.
     */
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
    /**
     * The node_pull_quote_ group has 17 fields, 0x7f070837 through 0x7f070847. The share icon
     * alone has four: inline margin top, margin top, min size and size.
     */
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
    /**
     * The node_retry_ and node_share_ fields take 0x7f070848 through 0x7f070853. The node_text_
     * group follows from 0x7f070854.
     */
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
     * node_text_default_font_size_level holds 0x7f070854, an identifier rather than a level
     * number. Comparing it with small integers or stepping it up and down does not select another
     * size.
     */
    public static int node_text_default_font_size_level = 0x7f070854;
    public static int node_text_margin = 0x7f070855;
    public static int node_text_size = 0x7f070856;
    public static int node_text_size_also_read = 0x7f070857;
    public static int node_text_size_also_read_title = 0x7f070858;
    public static int node_text_size_author_role = 0x7f070859;
    /**
     * The heading text sizes h1 to h6 run from 0x7f07085a to 0x7f070863. Some have extra _large or
     * _spacing variants beside them, so the values are not simply h1 plus an offset. For example,
     * h4 is 0x7f07085e but h5 is 0x7f070861.
     */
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
     * The two olympic_rail_ fields take 0x7f070877 and 0x7f070878, which jumps up from
     * node_text_spacing_for_live at 0x7f070867.
     */
    public static int olympic_rail_header_main_section_icon_bottom_margin = 0x7f070877;
    public static int olympic_rail_header_main_section_icon_top_margin = 0x7f070878;

    /**
     * The onboarding_ run holds 72 consecutive fields, 0x7f070879 through 0x7f0708c0: 0x8c0 is
     * 2240 and 0x879 is 2169, and 2240 minus 2169 plus one is 72. The choose_news_ group takes
     * 0x7f070879 through 0x7f070890.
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
     * Names from here to onboarding_free_trail_sub_title_text_size use "trail", and the ones after
     * use "trial". Both spellings are separate field names, and a reference must match one of them
     * exactly.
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
     * This name has a double underscore after trial, while the field after it has a single one.
     * The two fields have different values, 0x7f070899 and 0x7f07089a.
     */
    public static int onboarding_free_trial__already_subscribed_text_size = 0x7f070899;
    public static int onboarding_free_trial_already_subscribed_text_margin_top = 0x7f07089a;
    public static int onboarding_free_trial_benefit_image_height = 0x7f07089b;
    public static int onboarding_free_trial_benefit_image_margin_top = 0x7f07089c;
    public static int onboarding_free_trial_benefit_image_width = 0x7f07089d;
    public static int onboarding_free_trial_benefit_text_margin_start = 0x7f07089e;
    public static int onboarding_free_trial_benefit_text_size = 0x7f07089f;
    /**
     * The benefit tick fields use mixed numbering, tick1_margin and tick_3_margin_bottom. They
     * stand as written and take 0x7f0708a0 and 0x7f0708a1.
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
    /**
     * The skip_prompt_ group covers 0x7f0708af through 0x7f0708bb. It has a separate width for the
     * skip button (0x7f0708b6), for the try button (0x7f0708ba) and for the prompt itself
     * (0x7f0708bb).
     */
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
     * try_button_text_size_1 and try_button_text_size_2 are two separate values, 0x7f0708be and
     * 0x7f0708bf. The suffix is part of the name, not an index that can be computed.
     */
    public static int onboarding_free_trial_try_button_text_size_1 = 0x7f0708be;
    public static int onboarding_free_trial_try_button_text_size_2 = 0x7f0708bf;
    public static int onboarding_free_trial_try_button_width = 0x7f0708c0;

    /**
     * This constructor is private and empty, so nothing outside the class can write new R$dimen().
     * Its place among the field declarations has no effect. Static field initializers run in
     * textual order at class initialization whether or not a constructor appears between them.
     */
    private R$dimen() {}

    /**
     * The subscription_alert_ run holds 23 fields, 0x7f070b73 through 0x7f070b89. It starts well
     * above 0x7f0708c0, the last onboarding_ value.
     */
    public static int subscription_alert_icon_close_size = 0x7f070b73;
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
    /**
     * The subscribe_now_btn_ fields take 0x7f070b80 through 0x7f070b85. The subscribe_label_
     * fields above them are separate, even where the suffix repeats, such as font_size.
     */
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
    /**
     * The suggested_items_ fields take 0x7f070b8a through 0x7f070b8d. The switch_ fields follow at
     * 0x7f070b8e through 0x7f070b94.
     */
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
    /**
     * The three tab_widget_ fields come before table_ because "tab_" sorts before "tabl": the
     * underscore is a lower character than "l".
     */
    public static int tab_widget_line_height = 0x7f070b95;
    public static int tab_widget_line_margin = 0x7f070b96;
    public static int tab_widget_menu_height = 0x7f070b97;
    /**
     * The table_ run takes eleven consecutive values, 0x7f070b98 through 0x7f070ba2. The last
     * three names use the spelling summry, and a reference must use it as written.
     */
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
    /**
     * The tag_ run holds fourteen fields, 0x7f070ba3 through 0x7f070bb0. Plain and _small pairs,
     * such as tag_padding_horizontal and tag_padding_horizontal_small, are neighbouring but
     * distinct values.
     */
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
     * The three_months_ run jumps to 0x7f070bbd after tag_padding_vertical_small at 0x7f070bb0. It
     * then holds 29 consecutive fields up to 0x7f070bd9.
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
    /**
     * The three_months_subscribe_btn_ fields take 0x7f070bd0 through 0x7f070bd9. The button, its
     * icon and its text each have their own width and height fields.
     */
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
    /**
     * toolbar_title_font_size takes 0x7f070bda. top_advert_margin then jumps to 0x7f070be3.
     */
    public static int toolbar_title_font_size = 0x7f070bda;
    /**
     * top_advert_margin (0x7f070be3) sorts before the topic_ names because the underscore in
     * "top_" is a lower character than the "i" in "topi". It is unrelated to advert_margin
     * (0x7f070091).
     */
    public static int top_advert_margin = 0x7f070be3;
    /**
     * The topic_card_ run holds 26 fields, 0x7f070be4 through 0x7f070bfd. Each name with a _lite
     * partner is followed by that partner one value higher. For example, topic_card_height is
     * 0x7f070bed and topic_card_height_lite is 0x7f070bee.
     */
    public static int topic_card_add_mynews_btn_height = 0x7f070be4;
    public static int topic_card_add_mynews_btn_margin_bottom = 0x7f070be5;
    public static int topic_card_add_mynews_btn_width = 0x7f070be6;
    public static int topic_card_article_margin_horizontal = 0x7f070be7;
    public static int topic_card_article_margin_vertical = 0x7f070be8;
    public static int topic_card_article_timestamp_margin_top = 0x7f070be9;
    public static int topic_card_article_title_font_size = 0x7f070bea;
    public static int topic_card_article_title_line_height = 0x7f070beb;
    public static int topic_card_header_info_margin_horizontal = 0x7f070bec;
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
    /**
     * The topic_latest_content_card_ fields take fourteen consecutive values, 0x7f070bfe through
     * 0x7f070c0b.
     */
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
    /**
     * The short runs here, triangle_indicator_, unfollow_btn_, uptrend_ and
     * user_profile_image_border_, take 0x7f070c0c through 0x7f070c15 with no gaps.
     */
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
    /**
     * The v6_landing_page_ run is the last long run. It holds 116 fields from 0x7f070c16 to
     * 0x7f070c89, and the blank lines inside the listing do not interrupt the count. Keep short
     * prefixes such as 3pp, scmp and tms_pp exactly as written.
     */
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
     * The value continues here at 0x7f070c23, one above the field before the blank lines
     * (0x7f070c22). Blank lines in the listing carry no meaning for the values.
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
    /**
     * v6_landing_page_btn_text_size (0x7f070c32) and v6_landing_page_button_text_size (0x7f070c34)
     * are two distinct fields. Using one in place of the other reads a different value.
     */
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


    /**
     * The sequence resumes at 0x7f070c3e, directly after
     * v6_landing_page_choose_news_text_top_margin at 0x7f070c3d above the blank lines.
     */
    public static int v6_landing_page_dismiss_margin_bottom = 0x7f070c3e;
    public static int v6_landing_page_dismiss_text_size = 0x7f070c3f;
    public static int v6_landing_page_divider_height = 0x7f070c40;
    public static int v6_landing_page_divider_width = 0x7f070c41;
    public static int v6_landing_page_do_later_margin_bottom = 0x7f070c42;
    /**
     * The do_later bottom margin has two fields, the plain one (0x7f070c42) and one ending
     * for_binding (0x7f070c43). They are separate values.
     */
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
     * The seven mynews_empty_width_ fields, suffixed 1 through 7, take 0x7f070c62 through
     * 0x7f070c68. The suffix happens to match the offset from 0x7f070c61 in this run, but any use
     * must still name each field.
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
     * The four ripple_ sizes, numbered 1 to 4, take 0x7f070c77 through 0x7f070c7a.
     */
    public static int v6_landing_page_ripple_1_size = 0x7f070c77;
    public static int v6_landing_page_ripple_2_size = 0x7f070c78;
    public static int v6_landing_page_ripple_3_size = 0x7f070c79;
    public static int v6_landing_page_ripple_4_size = 0x7f070c7a;
    /**
     * The rounded_ variants of the feature fields, such as rounded_feature_icon_size at
     * 0x7f070c7c, are separate from the plain feature_ fields, such as feature_icon_size at
     * 0x7f070c4f.
     */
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
    /**
     * The video_section_ run holds sixteen fields, 0x7f070c8a through 0x7f070c99. The list_
     * sub-group inside it has its own font size, height, radius and width.
     */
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
    /**
     * The web_ fields take 0x7f070c9a through 0x7f070c9c. The welcome_ run follows with fourteen
     * values, 0x7f070c9d through 0x7f070caa.
     */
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
    /**
     * welcome_margin_horizontal_l (0x7f070ca6) is a separate field from welcome_margin_horizontal
     * (0x7f070ca5), and its suffix stands as written.
     */
    public static int welcome_margin_horizontal_l = 0x7f070ca6;
    public static int welcome_title_font_size = 0x7f070ca7;
    public static int welcome_title_margin_vertical = 0x7f070ca8;
    public static int welcome_title_separator_height = 0x7f070ca9;
    public static int welcome_top_decorator_height = 0x7f070caa;
    /**
     * The whats_new_ run holds 21 fields, 0x7f070cab through 0x7f070cbf. The start_ sub-group
     * inside it has its own font size, height, icon size, margins, padding and width.
     */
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
    /**
     * The widget_header_ group takes 24 values, 0x7f070cc0 through 0x7f070cd7. It has five search
     * top margins, plain, large, medium and small, plus a bottom margin, and five text sizes, each
     * a separate field.
     */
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
    /**
     * The three widget_image_header_ fields take 0x7f070cd8 through 0x7f070cda, and
     * widget_margin_vertical continues at 0x7f070cdb after the blank lines.
     */
    public static int widget_image_header_img_height = 0x7f070cd8;
    public static int widget_image_header_img_width = 0x7f070cd9;
    public static int widget_image_header_margin_vertical = 0x7f070cda;


    public static int widget_margin_vertical = 0x7f070cdb;
    /**
     * zero_margin holds 0x7f070cdc, not 0, so a test such as zero_margin == 0 is false. It is also
     * a different field from advert_zero_margin.
     */
    public static int zero_margin = 0x7f070cdc;


    /**
     * zero_padding holds 0x7f070cdd, the highest value in this class. In decimal that is
     * 2131168477, still below the int maximum of 2147483647, so every value here is a positive
     * int.
     */
    public static int zero_padding = 0x7f070cdd;
}
