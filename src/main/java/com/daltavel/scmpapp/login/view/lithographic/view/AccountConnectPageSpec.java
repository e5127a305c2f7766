/*
 * Lays out the account-connect page and hands shared inputs to its rows through tree props instead
 * of row props. The two @OnCreateTreeProp methods return their props unchanged, and
 * AccountConnectPage.getTreePropsForChildren stores them keyed by Observable.class and
 * SocialConnectClickListener.class, where each SocialConnectionNode below can read them.
 * onCreateLayout seeds each row with the profile's auth id and user name for its service. A tap on
 * the close button goes through AccountConnectPage.onCloseClick to onCloseClick here, which tells
 * the listener.
 */
package com.daltavel.scmpapp.login.view.lithographic.view;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnCreateTreeProp;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.datamodel.SocialConnectInfo;

import app.api.model.SCMPProfile;
import app.ui.FontLoader;
import io.reactivex.Observable;
import listeners.AccountConnectPageListener;
import listeners.SocialConnectClickListener;
import social.SocialAuthType;

/**
 * The account-connect page: a title with a close button ("later" when opened from a comment), then
 * one row for each social account, each starting from what the profile holds and following the
 * change stream that the page hands its rows.
 */
@LayoutSpec
public class AccountConnectPageSpec {

  /**
   * Keyed only by the raw Observable class, so any descendant asking for an Observable tree prop
   * receives this stream.
   */
  @OnCreateTreeProp
  static Observable<SocialConnectInfo> onCreateChangeObservable(
      ComponentContext c, @Prop Observable<SocialConnectInfo> socialConnectionChangeObservable) {
    return socialConnectionChangeObservable;
  }

  @OnCreateTreeProp
  static SocialConnectClickListener onCreateClickListener(
      ComponentContext c, @Prop SocialConnectClickListener socialConnectClickListener) {
    return socialConnectClickListener;
  }

  @OnCreateLayout
  static Component onCreateLayout(
      ComponentContext c,
      @Prop(optional = true) SCMPProfile userProfile,
      @Prop(optional = true) boolean useLaterBackButton) {
    // Signed out, both rows start with no connection.
    String facebookAuthId = userProfile != null ? userProfile.getFacebookAuthId() : null;
    String facebookName = userProfile != null ? userProfile.getFacebookUserName() : null;
    String googleAuthId = userProfile != null ? userProfile.getGoogleAuthId() : null;
    String googleName = userProfile != null ? userProfile.getGoogleUserName() : null;
    // With useLaterBackButton set, the button is the text label in dodger blue at item text size;
    // otherwise it is the icon_close_menu string drawn in the scmp_next font, navy, at icon size.
    // Both get the same click handler below.
    Text.Builder closeButton = useLaterBackButton
        ? Text.create(c)
            .textRes(R.string.v6_landing_do_later)
            .textSizeRes(R.dimen.account_connect_item_text_size)
            .textColorRes(R.color.dodger_blue)
        : Text.create(c)
            .textRes(R.string.icon_close_menu)
            .textSizeRes(R.dimen.account_connect_item_icon_size)
            .textColorRes(R.color.navy_blue)
            .typeface(FontLoader.load(c, R.font.scmp_next));
    // flexGrow lets the page fill the height its parent leaves; in the header row the title's
    // flexGrow takes the free width, pushing the close button to the end of the row.
    return Column.create(c)
        .flexGrow(1f)
        .backgroundRes(R.color.pure_white)
        .child(
            Row.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_connect_padding)
                .heightRes(R.dimen.action_bar_height)
                .alignItems(YogaAlign.CENTER)
                .child(
                    Text.create(c)
                        .textRes(R.string.menu_profile_nav_connect)
                        .textSizeRes(R.dimen.action_bar_title_text_size)
                        .textColorRes(R.color.navy_blue)
                        .flexGrow(1f))
                .child(closeButton.clickHandler(AccountConnectPage.onCloseClick(c))))
        .child(
            SocialConnectionNode.create(c)
                .currentConnectType(SocialAuthType.FACEBOOK)
                .defaultSocialConnectInfo(
                    new SocialConnectInfo(SocialAuthType.FACEBOOK, facebookAuthId, facebookName)))
        .child(
            SocialConnectionNode.create(c)
                .currentConnectType(SocialAuthType.GOOGLE)
                .defaultSocialConnectInfo(
                    new SocialConnectInfo(SocialAuthType.GOOGLE, googleAuthId, googleName)))
        .build();
  }

  @OnEvent(ClickEvent.class)
  static void onCloseClick(ComponentContext c, @Prop AccountConnectPageListener listener) {
    // listener is a required prop, so build() refuses a page whose listener was never set; it is
    // called here with no null check.
    listener.onCloseClick();
  }
}
