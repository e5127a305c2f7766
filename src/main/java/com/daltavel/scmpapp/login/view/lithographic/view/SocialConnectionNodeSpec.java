/*
 * Renders one social-account row as a Litho layout spec and keeps its connection status current.
 * Initial state shows a spinner with the default info. On attach, the row subscribes to a
 * tree-prop observable of connection changes and keeps only those for its own auth type. Each
 * match becomes an async state update that ends loading and recomputes whether the account is
 * connected. The layout then shows a spinner, the linked username with a tick that dispatches
 * disconnect, or a connect button. Clicks are forwarded to a tree-prop listener, and subscriptions
 * live in a state-held disposable bag that is cleared on detach.
 */
package com.daltavel.scmpapp.login.view.lithographic.view;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Progress;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.datamodel.SocialConnectInfo;
import com.daltavel.scmpapp.login.R;
import com.daltavel.scmpapp.view.lithography.component.StandardButton;

import social.SocialAuthType;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.rxkotlin.DisposableKt;

import app.ui.FontLoader;

import app.date.ObservableHelper;

import io.reactivex.Observable;

import listeners.SocialConnectClickListener;

@LayoutSpec
public class SocialConnectionNodeSpec {

  /**
   * Loading starts true, so the spinner stays until the first matching change arrives.
   * defaultSocialConnectInfo must be non-null, because the layout reads its username and id
   * unconditionally.
   */
  @OnCreateInitialState
  static void onCreateInitialState(
      ComponentContext c,
      StateValue<Boolean> isLoading,
      StateValue<SocialConnectInfo> socialConnectInfo,
      StateValue<CompositeDisposable> disposeBag,
      StateValue<Boolean> isSocialConnected,
      @Prop SocialConnectInfo defaultSocialConnectInfo) {
    // The bag is created once per component and kept in state, so every attach and detach reuses
    // the same instance.
    disposeBag.set(new CompositeDisposable());
    isLoading.set(true);
    isSocialConnected.set(false);
    socialConnectInfo.set(defaultSocialConnectInfo);
  }

  @OnAttached
  static void onAttached(
      ComponentContext c,
      @TreeProp Observable<SocialConnectInfo> changeObservable,
      @Prop SocialAuthType currentConnectType,
      @State CompositeDisposable disposeBag) {
    // Runs before the new subscription is added, so only what the bag held from an earlier attach
    // is disposed, never the subscription made here (clear, not dispose, keeps the bag usable).
    disposeBag.clear();
    // Only changes for this node's connection type update its state; errors are ignored.
    DisposableKt.addTo(ObservableHelper.wrap(changeObservable)
        .subscribe(info -> {
          // Enum constants are singletons, so reference comparison is enough to match the type.
          if (currentConnectType == info.getSocialAuthType()) {
            // Async update queues the change instead of applying it during emission. The generated
            // method returns without effect when the context has no component scope.
            SocialConnectionNode.updateConnectionStateAsync(c, info);
          }
        }, e -> {}), disposeBag);
  }

  @OnDetached
  static void onDetached(ComponentContext c, @State CompositeDisposable disposeBag) {
    // clear rather than dispose, so a later onAttached can add a new subscription to the same bag.
    disposeBag.clear();
  }

  @OnCreateLayout
  static Component onCreateLayout(
      ComponentContext c,
      @Prop SocialAuthType currentConnectType,
      @State Boolean isLoading,
      @State Boolean isSocialConnected,
      @State SocialConnectInfo socialConnectInfo) {
    // The username decides which trailing child is shown; the auth id is captured for the
    // disconnect click.
    String socialName = socialConnectInfo.getSocialUsername();
    String socialId = socialConnectInfo.getSocialAuthId();
    int logoFontRes;
    int socialNameRes;
    // Only FACEBOOK is special-cased; every other auth type gets the Google icon and title.
    switch (currentConnectType) {
      case FACEBOOK:
        logoFontRes = com.daltavel.scmpapp.R.string.icon_facebook_round;
        socialNameRes = R.string.account_connect_facebook_title;
        break;
      default:
        logoFontRes = com.daltavel.scmpapp.R.string.icon_google;
        socialNameRes = R.string.account_connect_google_title;
        break;
    }
    // Disconnected rows are drawn grey at 0.3 alpha. The trailing child is chosen in order:
    // loading wins, then a non-null username. For example, isLoading false with username "amy"
    // gives the tick row, and a null username gives the connect button.
    Row.Builder innerChild = Row.create(c)
        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_connect_padding)
        .heightRes(R.dimen.account_connect_item_height)
        .alignItems(YogaAlign.CENTER)
        .child(
            Text.create(c)
                .textRes(logoFontRes)
                .textSizeRes(R.dimen.account_connect_item_icon_size)
                .typeface(FontLoader.load(c, com.daltavel.scmpapp.R.font.scmp_next))
                .verticalGravity(VerticalGravity.CENTER)
                .textColorRes(isSocialConnected
                    ? com.daltavel.scmpapp.R.color.navy_blue
                    : com.daltavel.scmpapp.R.color.solid_black_alphaDE)
                .alpha(isSocialConnected ? 1f : 0.3f))
        .child(
            Text.create(c)
                .textRes(socialNameRes)
                .textSizeRes(R.dimen.account_connect_item_text_size)
                .textColorRes(isSocialConnected
                    ? com.daltavel.scmpapp.R.color.navy_blue
                    : com.daltavel.scmpapp.R.color.solid_black_alphaDE)
                .marginRes(YogaEdge.LEFT, R.dimen.account_connect_item_margin)
                .flexGrow(1f)
                .alpha(isSocialConnected ? 1f : 0.3f))
        .child(isLoading
            ? createLoadingProgress(c)
            : socialName != null
              ? createSocialNameButton(c, currentConnectType, socialName, socialId)
              : createConnectButton(c, currentConnectType));
    // Full-width column with a thin divider drawn below the row.
    return Column.create(c)
        .widthPercent(100f)
        .child(
            innerChild)
        .child(
            SolidColor.create(c)
                .heightRes(R.dimen.account_connect_line_height)
                .colorRes(com.daltavel.scmpapp.R.color.very_light_pink_2))
        .build();
  }

  /**
   * The listener comes from a tree prop and may be absent, in which case the click does nothing.
   */
  @OnEvent(ClickEvent.class)
  static void onConnectClick(
      ComponentContext c,
      @TreeProp SocialConnectClickListener listener,
      @Param SocialAuthType authType) {
    if (listener != null) {
      listener.onConnectClick(authType);
    }
  }

  /**
   * id is the social auth id bound when the layout was built, not read at click time.
   */
  @OnEvent(ClickEvent.class)
  static void onDisconnectClick(
      ComponentContext c,
      @TreeProp SocialConnectClickListener listener,
      @Param SocialAuthType authType,
      @Param String id) {
    if (listener != null) {
      listener.onDisconnectClick(authType, id);
    }
  }

  /**
   * Any update ends loading, because type filtering already happened in onAttached. Connected
   * means a non-empty auth id: null or "" gives false, while "123" gives true.
   */
  @OnUpdateState
  static void updateConnectionState(StateValue<Boolean> isLoading, StateValue<Boolean> isSocialConnected, StateValue <SocialConnectInfo> socialConnectInfo, @Param SocialConnectInfo info) {
    isLoading.set(false);
    isSocialConnected.set(info.getSocialAuthId() != null && !info.getSocialAuthId().isEmpty());
    socialConnectInfo.set(info);
  }

  /**
   * Wraps the small progress indicator in a row so it can be centred as the trailing child.
   */
  private static Component.Builder<?> createLoadingProgress(ComponentContext c) {
    return Row.create(c)
        .child(
            Progress.create(c)
                .widthRes(com.daltavel.scmpapp.R.dimen.node_loading_size_small)
                .heightRes(com.daltavel.scmpapp.R.dimen.node_loading_size_small)
                .alignSelf(YogaAlign.CENTER)
                .build());
  }

  /**
   * Here id carries the displayed username, while socialId is what the disconnect handler
   * receives. Tapping anywhere on the row triggers disconnect.
   */
  private static Row.Builder createSocialNameButton(ComponentContext c, SocialAuthType type, String id, String socialId) {
    return Row.create(c)
        .child(
            Text.create(c)
                .text(id)
                .textSizeRes(R.dimen.account_connect_item_text_size)
                .textColorRes(com.daltavel.scmpapp.R.color.dodger_blue)
                .typeface(FontLoader.load(c, com.daltavel.scmpapp.R.font.roboto_regular))
        )
        .child(
            Text.create(c)
                .marginRes(YogaEdge.LEFT, R.dimen.account_connect_connected_indicator_margin_left)
                .textRes(com.daltavel.scmpapp.R.string.icon_tick_light)
                .textSizeRes(R.dimen.account_connect_connected_indicator_text_size)
                .textColorRes(com.daltavel.scmpapp.R.color.dodger_blue)
                .typeface(FontLoader.load(c, com.daltavel.scmpapp.R.font.scmp_next)))
        .clickHandler(SocialConnectionNode.onDisconnectClick(c, type, socialId));
  }

  /**
   * The connect click carries only the auth type; there is no id yet to pass.
   */
  private static Component.Builder createConnectButton(ComponentContext c, SocialAuthType type) {
    return StandardButton.create(c)
        .heightRes(R.dimen.account_connect_item_button_height)
        .textRes(R.string.account_connect_button_title)
        .textSizeRes(R.dimen.account_connect_item_button_text_size)
        .textColorRes(com.daltavel.scmpapp.R.color.dodger_blue)
        .borderMarginHorizontal(R.dimen.account_connect_item_button_margin_horizontal)
        .borderMarginVertical(R.dimen.account_connect_item_button_margin_vertical)
        .clickHandler(SocialConnectionNode.onConnectClick(c, type));
  }
}
