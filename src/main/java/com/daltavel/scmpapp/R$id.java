/*
 * Android resource ids for views, one public static int per id name, which layouts and code use to
 * refer to a single view. The values rise in the same order as the field names sort, so each name
 * gets its own id. The class only holds values and computes nothing.
 */
package com.daltavel.scmpapp;

/**
 * The fields are static but not final, so each read fetches the current value and a Java switch
 * cannot use them as case labels. A write to any of them is seen by every reader in the process.
 */
public final class R$id {
    /**
     * Ids are not consecutive: activity_browser_root is 2131361860 and the next field is
     * 2131361862. Code must compare ids only for equality and never treat them as a dense range or
     * as an array index.
     */
    public static int activity_browser_root = 2131361860;
    public static int activity_iap_root = 2131361862;
    public static int activity_welcome_root = 2131361863;
    public static int ad_advertiser = 2131361864;
    public static int ad_app_icon = 2131361865;
    public static int ad_call_to_action = 2131361866;
    public static int ad_headline = 2131361867;
    public static int ad_media = 2131361868;
    public static int advertRoot = 2131361872;
    /**
     * Names sort by character code, not ignoring case: bottomViewsContainer (2131361896) comes
     * before bottom_separator (2131361897) because 'V' sorts before '_'.
     */
    public static int bottomViewsContainer = 2131361896;
    public static int bottom_separator = 2131361897;
    public static int closeBtn = 2131361930;
    public static int componentContainer = 2131361981;
    public static int content = 2131361990;
    public static int custom_toast_container = 2131362001;
    public static int debug_log_text_view = 2131362005;
    public static int floatingClose = 2131362119;
    public static int floatingPlay = 2131362120;
    public static int floatingRootView = 2131362121;
    public static int floatingTitle = 2131362122;
    public static int floatingVideoContainer = 2131362123;
    public static int fragment_browser_appbar_layout = 2131362126;
    public static int fragment_browser_frame = 2131362127;
    public static int fragment_browser_root = 2131362128;
    public static int fragment_browser_toolbar = 2131362129;
    public static int fragment_iap_content_layout = 2131362131;
    public static int fragment_iap_layout = 2131362132;
    public static int fragment_welcome_layout = 2131362133;
    public static int fragment_welcome_root = 2131362134;
    public static int fullscreenButton = 2131362135;
    public static int fullscreen_video_container = 2131362137;
    public static int gallery_overlay_view_close_btn = 2131362138;
    public static int gallery_overlay_view_page_text = 2131362139;
    public static int gallery_overlay_view_share_btn = 2131362140;
    public static int gallery_overlay_view_textView = 2131362141;
    public static int iap_close_btn = 2131362158;
    public static int iap_logo = 2131362159;
    public static int iap_scmp_flag = 2131362160;
    public static int item_scmpapp_widget_big_image = 2131362175;
    public static int item_scmpapp_widget_container = 2131362176;
    public static int item_scmpapp_widget_image = 2131362177;
    public static int item_scmpapp_widget_image_container = 2131362178;
    public static int item_scmpapp_widget_section = 2131362179;
    public static int item_scmpapp_widget_time = 2131362180;
    public static int item_scmpapp_widget_title = 2131362181;
    public static int marginContainer = 2131362199;
    public static int plus_subscription_view = 2131362295;
    public static int progressBar = 2131362299;
    public static int rootView = 2131362315;
    public static int round_bg = 2131362316;
    public static int scmpapp_widget_header = 2131362327;
    public static int scmpapp_widget_header_logo = 2131362328;
    public static int scmpapp_widget_header_logo_text = 2131362329;
    public static int scmpapp_widget_listview = 2131362330;
    public static int scmpapp_widget_refresh = 2131362331;
    public static int titleTextView = 2131362432;
    public static int tnc_string_container = 2131362434;
    public static int toast_msg = 2131362435;
    public static int tvAddSectionCancel = 2131362448;
    public static int tvAddSectionHint = 2131362449;
    public static int tvAddSectionTriangle = 2131362450;
    public static int tv_advertisement = 2131362451;
    public static int tv_content = 2131362452;
    public static int tv_select_icon = 2131362453;
    public static int tv_title = 2131362454;
    public static int view_divider = 2131362463;
    public static int view_photo = 2131362465;
    public static int view_text_only = 2131362466;
    public static int visibility_root = 2131362470;

    /**
     * The constructor is private and empty, so the class cannot be instantiated and its fields are
     * used only through the class name.
     */
    private R$id() {
    }
}
