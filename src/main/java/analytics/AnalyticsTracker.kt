/*
 * Wraps an analytics client from the MirrorAPI library. The constructor builds a MirrorAPI from
 * the organization id and domain. Each public method then forwards its argument to the object
 * returned by MirrorAPI.getInstance(). The nested enums give each event a string name, and
 * EventName lets all of them be read the same way through value.
 */
package analytics

import android.app.Application
import android.view.MotionEvent
import com.daltavel.mirror.MirrorAPI
import eventdata.AnalyticsEventData

class AnalyticsTracker(application: Application, domain: String, organizationId: String) {

  private val application: Application

  init {
    this.application = application
    // The new object is not kept in a field; the methods below reach the client only through
    // MirrorAPI.getInstance(). Note that organizationId is passed before domain, the reverse of
    // this class's constructor order.
    MirrorAPI(application, organizationId, domain, false)
  }

  fun track(trackData: AnalyticsEventData) {
    MirrorAPI.getInstance().track(trackData)
  }

  fun log(trackerData: AnalyticsEventData) {
    MirrorAPI.getInstance().log(trackerData)
  }

  fun report(trackerData: AnalyticsEventData) {
    MirrorAPI.getInstance().report(trackerData)
  }

  /**
   * A null event is passed through unchanged, so how null is handled is left to MirrorAPI.
   */
  fun trackTouch(event: MotionEvent?) {
    MirrorAPI.getInstance().trackTouch(event)
  }

  companion object

  /**
   * Every enum below implements this, so code that accepts an EventName can read the wire string
   * from value without knowing which enum it came from.
   */
  interface EventName {
    val value: String
  }

  /**
   * Besides subscription events, this enum also holds push, rail, article-completion and
   * comment-widget event names.
   */
  enum class SubscriptionEvent(override val value: String) : EventName {

    SWITCH_EDITION("switch_edition"),
    SUBSCRIBE_PUSH("subscribe_push"),
    SELECT_SUBSCRIBE_BUTTON("select_subscribe_button"),
    SUBSCRIBE_SUCCESS("subscribe_success"),
    SUBSCRIPTION_PAGE("subscription_page"),
    PAYWALL_SHOWN("paywall_shown"),
    PUSH_RECEIVED_SYS("push_received_sys"),
    PUSH_RECEIVED_CLICK("push_received_click"),
    RAIL_CUSTOMISATION_SYS("rail_customisation_sys"),
    RAIL_IMAGE_MODE_CLICK("rail_image_mode_click"),
    RAIL_SUBSECTION_PULLDOWN_CLICK("rail_subsection_pulldown_click"),
    RAIL_FLEXI_IMP("rail_flexi_imp"),
    RAIL_FLEXI_CLICK("rail_flexi_click"),
    ARTICLE_COMPLETION_SYS("article_completion_sys"),
    COMMENT_WIDGET_CLICK("comment_widget_click"),
    COMMENT_WIDGET_IMP("comment_widget_imp")
  }

  enum class SubscriptionFunnelEvent(override val value: String) : EventName {
    SUBS_ENTRY_POINT_IMP("subs_entry_point_imp"),
    SUBS_ENTRY_POINT_CLICK("subs_entry_point_click"),
    SUBS_ENTRY_POINT_CLOSE("subs_entry_point_close"),
    SUBS_PLAN_IMP("subs_plan_imp"),
    SUBS_PLAN_CLICK("subs_plan_click"),
    SUBS_RESULT_IMP("subs_result_imp"),
    SUBS_RESULT_CLICK("subs_result_click"),
    SUBS_BIND_ACCOUNT_IMP("subs_bind_account_imp"),
    SUBS_BIND_ACCOUNT_CLICK("subs_bind_account_click"),
    SUBS_BIND_ACCOUNT_RESULT("subs_bind_account_result")
  }

  enum class LoginEvent(override val value: String) : EventName {
    LOGIN_POPUP_IMP("login_popup_imp"),
    LOGIN_POPUP_CLICK("login_popup_click"),
    LOGIN_RESULT_SYS("login_result_sys"),
    LOGIN_INPUT_EMAIL_IMP("login_input_email_imp"),
    LOGIN_INPUT_EMAIL_CLICK("login_input_email_click"),
    LOGIN_CONFIRM_EMAIL_IMP("login_confirm_email_imp"),
    LOGIN_CONFIRM_EMAIL_CLICK("login_confirm_email_click"),
    LOGIN_CHECK_YOUR_INBOX_IMP("login_check_your_inbox_imp"),
    LOGIN_CHECK_YOUR_INBOX_CLICK("login_check_your_inbox_click"),
    LOGIN_ENTER_YOUR_PASSWORD_IMP("login_enter_your_password_imp"),
    LOGIN_ENTER_YOUR_PASSWORD_CLICK("login_enter_your_password_click"),
    LOGIN_FORGOT_PASSWORD_RESET_LINK_IMP("login_forgot_password_reset_link_imp"),
    LOGIN_FORGOT_PASSWORD_RESET_LINK_CLICK("login_forgot_password_reset_link_click"),
    LOGIN_SOCIAL_CONNECT_CLICK("login_social_connect_click"),
    LOGIN_SOCIAL_DISCONNECT_CLICK("login_social_disconnect_click"),
  }

  enum class FollowEvent(override val value: String) : EventName {
    FOLLOW_CLICK("follow__click"),
    FOLLOW_RESULT_SYS("follow_result_sys"),
    FOLLOW_FOCUS_VIEW_SYS("follow_focus_view_sys")
  }
}
