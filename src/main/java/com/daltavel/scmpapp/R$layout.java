/*
 * Android resource ids for layout files, one static int per layout name, read by code that
 * inflates or sets a layout.
 */
package com.daltavel.scmpapp;

/**
 * As with the view ids, the fields are static and non-final, so each read fetches the current
 * value and none can serve as a switch case label.
 */
public final class R$layout {
    /**
     * Values rise with the field names but leave gaps: activity_browser is 2131558428 and
     * bottom_sheet_debug_log jumps to 2131558437, so the ids cannot be used as an index range.
     */
    public static int activity_browser = 2131558428;
    public static int activity_deeplink = 2131558429;
    public static int activity_in_app_purchase = 2131558430;
    public static int activity_welcome = 2131558431;
    public static int bottom_sheet_debug_log = 2131558437;
    public static int bottom_sheet_dialog_plus_paywall = 2131558438;
    public static int bottom_sheet_dialog_share = 2131558439;
    public static int dropdown_list_item = 2131558474;
    public static int fragment_browser = 2131558486;
    public static int fragment_fullscreen_video = 2131558487;
    public static int fragment_in_app_purchase = 2131558488;
    public static int fragment_welcome = 2131558489;
    public static int item_scmpapp_widget = 2131558492;
    public static int item_scmpapp_widget_image = 2131558493;
    public static int popup_add_section_hint = 2131558559;
    public static int popup_mynews_topic_tut = 2131558560;
    public static int scmpapp_widget = 2131558561;
    public static int search_filter_dropdown_list_item = 2131558562;
    public static int unified_native_advert_cell = 2131558583;
    public static int view_custom_toast = 2131558584;
    public static int view_display_mode_switch = 2131558585;
    public static int view_embed_gallery_overlay_view = 2131558586;
    public static int view_floating_video = 2131558587;
    public static int view_focus_topic = 2131558588;
    public static int view_focus_topics = 2131558589;
    public static int view_gallery_overlay_view = 2131558590;

    private R$layout() {
    }
}
