/*
 * Builds a Litho action bar whose content depends on the pageType string: a leading icon and a
 * title area on the left, then a row of action controls on the right, added in a fixed order
 * according to the boolean props. Each tappable control is bound to onActionItemClick with a
 * ToolbarAction, which forwards the tap to the optional ActionBarClickListener; the left cluster
 * also reports long presses. On the personalization search page, typing sets the
 * clearBtnVisibility state, and the next layout reads it to show or hide the clear icon. The
 * title's transition key equals pageType, so onCreateTransition can slide and fade it in and out.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.LongClickEvent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.Wrapper;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.animation.DimensionValue;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnCreateTransition;
import com.facebook.litho.annotations.OnCreateTreeProp;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextChangedEvent;
import com.facebook.litho.widget.TextInput;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.widget.Button;
import com.daltavel.scmpapp.view.lithography.widget.SearchBar;

import app.article.listener.ActionBarCallbacks;
import app.article.listener.ActionBarClickListener;
import app.article.listener.TextChangedListener;
import app.article.listener.ToolbarAction;
import app.ui.model.MyNewsAddButtonUIModel;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

/**
 * Litho generates an ActionBarMenu component from this spec; calls such as
 * ActionBarMenu.onActionItemClick and ActionBarMenu.onTextChanged below are the generated
 * event-handler factories for the methods declared here.
 */
@LayoutSpec
public class ActionBarMenuSpec {
    /**
     * The generated component uses these defaults when a caller leaves an optional prop unset;
     * with the default "home", the bar shows the flag image and the logo image, because
     * getIconComponent takes its fallback branch and getComponent takes its home branch.
     */
    @PropDefault
    protected static final String pageType = "home";

    /**
     * Evaluated once when the class loads, so the default is the upper-case form of "topic" under
     * the default locale; it is shown only when pageType is "topic" or "author".
     */
    @PropDefault
    protected static final String title = "topic".toUpperCase();

    /**
     * An empty default keeps the video-section button hidden even when showVideoSectionButton is
     * true, because that button also needs a non-empty title.
     */
    @PropDefault
    protected static final String videoSectionTitle = "";

    @PropDefault
    protected static final boolean showAlertButton = false;

    @PropDefault
    protected static final boolean showSubscriptionButton = false;

    @PropDefault
    protected static final boolean showBurgerMenu = true;

    @PropDefault
    protected static final boolean showVideoSectionButton = false;

    @PropDefault
    protected static final int logoDrawableRes = R.drawable.ic_scmp_default;

    /**
     * getActionIconComponent does not recognise this burger default, so tapping it sends
     * ToolbarAction.MENU, as it does for any other unrecognised icon resource.
     */
    @PropDefault
    protected static final int barButtonIconRes = R.string.icon_burger;

    /**
     * Also colours the search, alert and share icons, not just the trailing menu icon.
     */
    @PropDefault
    protected static final int barButtonColorRes = R.color.pure_white;

    @PropDefault
    protected static final boolean isSearchEnabled = false;

    @PropDefault
    protected static final boolean hasPersonalization = false;

    /**
     * Set as the view tag on both back-arrow variants built by getIconComponent, so either one can
     * be found by the same tag.
     */
    private static final String TAG_ACTION_BACK = "TAG_ACTION_BACK";
    /**
     * Milliseconds passed to Transition.timing for both the X animation and the alpha animation.
     */
    private static final int TRANSITION_DURATION = 300;

    /**
     * Publishes the actionBarCallbacks prop as a tree prop of type ActionBarCallbacks, so
     * components below this one in the tree can read it without receiving it as a prop; the value
     * is null when the prop is unset.
     */
    @Nullable
    @OnCreateTreeProp
    static ActionBarCallbacks onAddMyNewsClickListener(ComponentContext c,
                                                       @Nullable @Prop(optional = true) ActionBarCallbacks actionBarCallbacks) {
        return actionBarCallbacks;
    }

    /**
     * Lays out a fixed-height row in which the left cluster takes the spare width and the action
     * row keeps at least its minimum width, with SPACE_BETWEEN pushing the two to opposite ends.
     * pageType must not be null, since equals is called on it throughout. videoSectionTitle must
     * not be null whenever showVideoSectionButton is true.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop(optional = true) String title,
                                    @Prop(optional = true) String pageType,
                                    @Prop(optional = true) String videoSectionTitle,
                                    @DrawableRes @Prop(optional = true) int logoDrawableRes,
                                    @StringRes @Prop(optional = true) int barButtonIconRes,
                                    @ColorRes @Prop(optional = true) int barButtonColorRes,
                                    @Prop(optional = true) boolean isSearchEnabled,
                                    @Prop(optional = true) boolean hasPersonalization,
                                    @Prop(optional = true) boolean showAlertButton,
                                    @Prop(optional = true) boolean showVideoSectionButton,
                                    @Prop(optional = true) boolean showSubscriptionButton,
                                    @Prop(optional = true) boolean showBurgerMenu,
                                    @Prop(optional = true) MyNewsAddButtonUIModel followModel,
                                    @State int clearBtnVisibility) {
        // Never null for any pageType: search gets an empty wrapper, topic and author get a navy
        // back arrow, personalization_search gets a blue rounded back arrow, and every other page
        // gets the flag image.
        Component.Builder iconCB = getIconComponent(c, pageType);

        // Children are appended in code order and packed to the right by FLEX_END, so the last one
        // added, the menu icon when shown, sits at the far right.
        Row.Builder actionComponentsRB = Row.create(c)
                .minWidthRes(R.dimen.action_bar_action_icon_row_min_width)
                .justifyContent(YogaJustify.FLEX_END);

        // clearBtnVisibility starts as GONE and changes only through text-change events, so a
        // fresh search page has no clear icon and shows the search icon instead when
        // isSearchEnabled is set.
        if ((pageType.equals("search") || pageType.equals("personalization_search")) && clearBtnVisibility == View.VISIBLE) {
            // The size and minimum width set here come after the ones getActionIconComponent sets,
            // so they override them and shrink the clear icon; tapping it sends
            // ToolbarAction.CLEAR.
            actionComponentsRB.child(getActionIconComponent(c, R.string.icon_clear, R.color.brown_grey)
                    .textSizeRes(R.dimen.action_bar_action_icon_size_small)
                    .minWidthRes(R.dimen.action_bar_action_icon_min_size_small));
        } else if (isSearchEnabled) {
            actionComponentsRB.child(getActionIconComponent(c, R.string.icon_search, barButtonColorRes));
        }

        // The edit button appears only on the personalization page and only when
        // hasPersonalization is true; tapping it calls setPersonalizationEditing(true) on the
        // listener.
        if (pageType.equals("personalization") && hasPersonalization) {
            actionComponentsRB.child(StandardButton.create(c)
                    .heightRes(R.dimen.node_customize_edit_height)
                    .textRes(R.string.customize_feed_edit)
                    .textColorRes(R.color.dodger_blue)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_customize_edit_padding)
                    .marginRes(YogaEdge.RIGHT, R.dimen.node_customize_edit_margin)
                    .textSizeRes(R.dimen.node_customize_edit_font_size)
                    .clickHandler(ActionBarMenu.onActionItemClick(c, ToolbarAction.PERSONALIZATION_EDIT))
            );
        }

        // A follow button appears only when followModel is set; author pages and every other page
        // use MyNewsAddButton, which follows the topic through ActionBarCallbacks.
        if (followModel != null) {
            // Both branches build the same MyNewsAddButton with the model and a left margin, so
            // pageType does not change the follow button's appearance.
            Component followBtn;
            if (pageType.equals("author")) {
                followBtn = MyNewsAddButton.create(c)
                        .model(followModel)
                        .marginRes(YogaEdge.LEFT, R.dimen.my_news_add_margin)
                        .build();
            } else {
                followBtn = MyNewsAddButton.create(c)
                        .model(followModel)
                        .marginRes(YogaEdge.LEFT, R.dimen.my_news_add_margin)
                        .build();
            }

            actionComponentsRB.child(followBtn);
        }

        // The subscribe button needs the flag and also an opinion or live page; its click sends
        // SUBSCRIPTION, which onActionItemClick forwards together with the searchKeyword prop.
        if (showSubscriptionButton && (pageType.equals("opinion") || pageType.equals("live"))) {
            Component subBtn = Button.create(c)
                    .widthRes(R.dimen.subscribe_btn_width)
                    .heightRes(R.dimen.subscribe_btn_height)
                    .marginRes(YogaEdge.RIGHT, R.dimen.subscribe_btn_margin_right)
                    .bgRes(R.color.transparent)
                    .label(ResourceUtilsKt.getComponentString(c, R.string.subscribe_btn_label))
                    .fontSize(R.dimen.subscribe_btn_font_size)
                    .fontStyleRes(R.font.roboto_regular)
                    .btnBorder(Border.create(c)
                            .colorRes(YogaEdge.ALL, R.color.pure_white)
                            .widthDip(YogaEdge.ALL, 1)
                            .radiusDip(2)
                            .build())
                    .textColorRes(R.color.pure_white)
                    .clickHandler(ActionBarMenu.onActionItemClick(c, ToolbarAction.SUBSCRIPTION))
                    .build();

            actionComponentsRB.child(subBtn);
        }

        // The alert icon gets the larger alert text size chosen in getActionIconComponent and
        // sends ALERT when tapped.
        if (showAlertButton) {
            Component alertBtn = getActionIconComponent(c, R.string.icon_alerts_menu, barButtonColorRes)
                    .build();

            actionComponentsRB.child(alertBtn);
        }

        // For example, a title of "clips" with the flag set shows a bordered "CLIPS" button with
        // an arrow, while an empty title suppresses the button.
        if (showVideoSectionButton && !videoSectionTitle.isEmpty()) {
            Component btn = StandardButton.create(c)
                    .heightRes(R.dimen.video_section_height)
                    .text(videoSectionTitle.toUpperCase())
                    .textColorRes(R.color.pure_white)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.video_section_padding)
                    .marginRes(YogaEdge.RIGHT, R.dimen.video_section_margin)
                    .textSizeRes(R.dimen.video_section_font_size)
                    .showArrow(true)
                    .borderColorRes(R.color.brown_grey)
                    .clickHandler(ActionBarMenu.onActionItemClick(c, ToolbarAction.VIDEO_SECTION))
                    .build();

            actionComponentsRB.child(btn);
        }

        // Author pages always get a share icon, whatever the flags say; getActionIconComponent
        // sizes it with the share-specific dimension.
        if (pageType.equals("author")) {
            actionComponentsRB.child(getActionIconComponent(c, R.string.icon_share_v6, barButtonColorRes));
        }

        // barButtonIconRes sets both the glyph and the action: R.string.icon_close_menu makes this
        // a close button, R.string.icon_search makes it a search button, and any other value makes
        // it a menu button.
        if (showBurgerMenu) {
            actionComponentsRB.child(getActionIconComponent(c, barButtonIconRes, barButtonColorRes));
        }

        // The left cluster acts as one tappable area: a tap on the title or the flag sends
        // SCMP_LOGO, and a long press goes to onSCMPLogoLongClick, while the back arrows keep
        // their own CLOSE handler. Its touch bounds are widened more on the left and right than on
        // the top and bottom. flexBasisDip(0) with flexGrow(1) lets it take all the width the
        // action row does not need.
        Row.Builder actionBar = Row.create(c)
                .heightRes(R.dimen.action_bar_height)
                .child(
                        Row.create(c)
                                .alignItems(YogaAlign.CENTER)
                                .child(iconCB != null ? iconCB.build() : null)
                                .child(getComponent(c, pageType, title, logoDrawableRes).build())
                                .clickHandler(ActionBarMenu.onActionItemClick(c, ToolbarAction.SCMP_LOGO))
                                .longClickHandler(ActionBarMenu.onSCMPLogoLongClick(c))
                                .touchExpansionRes(YogaEdge.TOP, R.dimen.action_bar_touch_expansion_bound)
                                .touchExpansionRes(YogaEdge.BOTTOM, R.dimen.action_bar_touch_expansion_bound)
                                .touchExpansionRes(YogaEdge.RIGHT, R.dimen.action_bar_touch_expansion_bound_large)
                                .touchExpansionRes(YogaEdge.LEFT, R.dimen.action_bar_touch_expansion_bound_large)
                                .flexBasisDip(0)
                                .flexGrow(1)
                                .build())
                .child(actionComponentsRB)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.SPACE_BETWEEN);


        // Pages other than topic and author return the bare row; these are the same two pages for
        // which getComponent builds a navy text title.
        if (!pageType.equals("topic") && !pageType.equals("author")) {
            return actionBar.build();
        } else {
            // Topic and author pages get a separator line below the bar
            return Column.create(c)
                    .child(actionBar)
                    .child(SolidColor.create(c).marginRes(YogaEdge.TOP, R.dimen.action_bar_padding)
                            .colorRes(R.color.navy_blue)
                            .heightRes(R.dimen.action_bar_separator_height)
                    )
                    .build();
        }
    }

    /**
     * Builds the title area according to pageType: the logo image for home, a single-line navy
     * title ellipsized at the end for topic and author, an editable text field for
     * personalization_search, the SearchBar widget for search, and otherwise an italic header with
     * a coloured underline.
     */
    private static Component.Builder getComponent(ComponentContext c,
                                                  String pageType,
                                                  String title,
                                                  @DrawableRes int logoResId) {
        Component.Builder comp;
        if (pageType.equals("home")) {
            comp = Image.create(c)
                    .marginRes(YogaEdge.LEFT, R.dimen.action_bar_logo_margin)
                    .drawable(ResourceUtilsKt.getComponentDrawable(c, logoResId));
        } else if (pageType.equals("topic") || pageType.equals("author")) {
            comp = Text.create(c)
                    .text(title)
                    .textColorRes(R.color.navy_blue)
                    .textSizeRes(R.dimen.action_bar_title_text_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                    .marginRes(YogaEdge.RIGHT, R.dimen.action_bar_title_margin_horizontal)
                    .ellipsize(TextUtils.TruncateAt.END)
                    .maxLines(1);
        } else if (pageType.equals("personalization_search")) {
            // Text changes in this input go to onTextChanged, which drives the clear icon.
            // IME_ACTION_DONE with maxLines 1 keeps it a one-line field, and full width and height
            // make it fill the space the row gives it.
            comp = TextInput.create(c)
                    .viewTag("my_news_search_input")
                    .backgroundColor(0)
                    .heightRes(R.dimen.search_personalization_input_field_height)
                    .hintRes(R.string.personalization_search_bar_hint)
                    .textSizeRes(R.dimen.search_personalization_input_font_size)
                    .textColorStateList(ColorStateList.valueOf(ResourceUtilsKt.getComponentColor(c, R.color.solid_black)))
                    .hintColorStateList(ColorStateList.valueOf(ResourceUtilsKt.getComponentColor(c, R.color.solid_black_alpha4D)))
                    .widthPercent(100)
                    .heightPercent(100)
                    .maxLines(1)
                    .imeOptions(EditorInfo.IME_ACTION_DONE)
                    .editable(true)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    .textChangedEventHandler(ActionBarMenu.onTextChanged(c));
        } else if (pageType.equals("search")) {
            // SearchBar is built with no props set here.
            comp = SearchBar.create(c);
        } else {
            // The fallback header shows the page type in upper case; for example, "opinion"
            // becomes "OPINION" in white over a teal underline half the column's width.
            String headerTitle = pageType.toUpperCase();
            @ColorRes int titleTextColor = R.color.pure_white;
            @ColorRes int underlineColor = R.color.tealish;
            float underlineWidthPercent = 50;

            // personalization replaces the header text with a string resource and uses navy text
            // and a navy underline at 28 percent width. live keeps 50 percent width with a
            // marigold underline. video and video_section keep white text and also get a white
            // underline.
            if (pageType.equals("personalization")) {
                headerTitle = c.getString(R.string.home_index_personalization_title);
                titleTextColor = R.color.navy_blue;
                underlineColor = R.color.navy_blue;
                underlineWidthPercent = 28;
            } else if (pageType.equals("live")) {
                underlineColor = R.color.marigold;
                underlineWidthPercent = 50;
            } else if (pageType.equals("video") || pageType.equals("video_section")) {
                underlineColor = R.color.pure_white;
            }

            Column.Builder columnCB = Column.create(c)
                    .marginRes(YogaEdge.LEFT, R.dimen.action_bar_logo_margin)
                    .child(Text.create(c)
                            .text(headerTitle)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_italic))
                            .textColorRes(titleTextColor)
                            .textSizeRes(R.dimen.action_bar_title_text_size))
                    .child(SolidColor.create(c)
                            .colorRes(underlineColor)
                            .widthPercent(underlineWidthPercent)
                            .heightRes(R.dimen.action_bar_title_underline_height)
                    );

            comp = columnCB;
        }

        // The two search pages are the only ones without a transition key, so onCreateTransition,
        // which targets the key equal to pageType, never animates their input fields.
        if (!pageType.equals("search") && !pageType.equals("personalization_search")) {
            comp.transitionKey(pageType);
        }

        return comp;
    }

    /**
     * Chooses the leading element according to pageType. Both back-arrow variants send
     * ToolbarAction.CLOSE through their own click handler and widen their touch area the same way
     * the cluster does.
     */
    private static Component.Builder getIconComponent(ComponentContext c,
                                                       String pageType) {
        // An empty wrapper keeps the returned builder non-null while drawing nothing.
        if (pageType.equals("search")) {
            return Wrapper.create(c).delegate(new EmptyComponent());
        } else if (pageType.equals("topic") || pageType.equals("author")) {
            return Text.create(c)
                    .textRes(R.string.icon_back_header)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                    .textColorRes(R.color.navy_blue)
                    .marginRes(YogaEdge.RIGHT, R.dimen.action_bar_back_right_margin)
                    .alignSelf(YogaAlign.CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .textSizeRes(R.dimen.action_bar_action_icon_size)
                    .touchExpansionRes(YogaEdge.TOP, R.dimen.action_bar_touch_expansion_bound)
                    .touchExpansionRes(YogaEdge.BOTTOM, R.dimen.action_bar_touch_expansion_bound)
                    .touchExpansionRes(YogaEdge.RIGHT, R.dimen.action_bar_touch_expansion_bound_large)
                    .touchExpansionRes(YogaEdge.LEFT, R.dimen.action_bar_touch_expansion_bound_large)
                    .viewTag(TAG_ACTION_BACK)
                    .clickHandler(ActionBarMenu.onActionItemClick(c, ToolbarAction.CLOSE));

        } else if (pageType.equals("personalization_search")) {
            return Text.create(c)
                    .textRes(R.string.icon_arrow_back_rounded)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                    .textColorRes(R.color.dodger_blue)
                    .marginRes(YogaEdge.RIGHT, R.dimen.action_bar_back_right_small_margin)
                    .alignSelf(YogaAlign.CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .textSizeRes(R.dimen.action_bar_action_icon_size)
                    .touchExpansionRes(YogaEdge.TOP, R.dimen.action_bar_touch_expansion_bound)
                    .touchExpansionRes(YogaEdge.BOTTOM, R.dimen.action_bar_touch_expansion_bound)
                    .touchExpansionRes(YogaEdge.RIGHT, R.dimen.action_bar_touch_expansion_bound_large)
                    .touchExpansionRes(YogaEdge.LEFT, R.dimen.action_bar_touch_expansion_bound_large)
                    .viewTag(TAG_ACTION_BACK)
                    .clickHandler(ActionBarMenu.onActionItemClick(c, ToolbarAction.CLOSE));

        } else {
            // Home and every page without its own branch get the flag image; it has no click
            // handler of its own, so a tap on it triggers the cluster's SCMP_LOGO action.
            return Image.create(c)
                    .drawable(ResourceUtilsKt.getComponentDrawable(c, R.drawable.ic_scmp_flag));
        }
    }

    /**
     * Run through the generated updateClearBtnVisibilityStateAsync; the visibility is stored as
     * given, and the re-layout it triggers adds or removes the clear icon.
     */
    @OnUpdateState
    static void updateClearBtnVisibilityState(StateValue<Integer> clearBtnVisibility, @Param int visibility) {
        clearBtnVisibility.set(visibility);
    }

    /**
     * Receives edits from the personalization_search input; text must not be null, because isEmpty
     * is called on it before anything else.
     */
    @OnEvent(TextChangedEvent.class)
    static void onTextChanged(ComponentContext c, @FromEvent EditText view, @FromEvent String text,
                              @Prop(optional = true) TextChangedListener textChangedListener) {
        // The update is asynchronous, so the clear icon appears or disappears on a later layout
        // pass. Empty text sets GONE and any other text, even a single space, sets VISIBLE. The
        // state changes whether or not a listener is set.
        ActionBarMenu.updateClearBtnVisibilityStateAsync(c, text.isEmpty() ? View.GONE : View.VISIBLE);
        if (textChangedListener != null) {
            textChangedListener.onTextChanged(view, text);
        }

    }

    /**
     * Single dispatch point for the ToolbarAction attached to each control; when no listener is
     * set, every tap is ignored. SEARCH and SUBSCRIPTION both pass the searchKeyword prop, which
     * is null when unset.
     */
    @OnEvent(ClickEvent.class)
    static void onActionItemClick(ComponentContext c,
                                  @Nullable @Prop(optional = true) ActionBarClickListener actionBarClickListener,
                                  @Prop(optional = true) String searchKeyword,
                                  @Param ToolbarAction action) {
        if (actionBarClickListener != null) {
            switch (action) {
                case MENU: {
                    actionBarClickListener.onMenuItemClick();
                    break;
                }
                case CLOSE: {
                    actionBarClickListener.onCloseClick();
                    break;
                }
                case SEARCH: {
                    actionBarClickListener.onSearchClick(searchKeyword);
                    break;
                }
                case SCMP_LOGO: {
                    actionBarClickListener.onLogoClick();
                    break;
                }
                case CLEAR: {
                    actionBarClickListener.onClearClick();
                    break;
                }
                case PERSONALIZATION_EDIT: {
                    actionBarClickListener.setPersonalizationEditing(true);
                    break;
                }
                case ALERT: {
                    actionBarClickListener.onAlertClick();
                    break;
                }
                case SUBSCRIPTION: {
                    actionBarClickListener.onSubscriptionClick(searchKeyword);
                    break;
                }
                case SHARE: {
                    actionBarClickListener.onShareClick();
                    break;
                }
                // An action without a case here ends without any call to the listener.
                default: {
                    break;
                }
            }
        }

    }

    /**
     * Returning true marks the long press as handled; with no listener the method returns false,
     * so the press is left unhandled.
     */
    @OnEvent(LongClickEvent.class)
    static boolean onSCMPLogoLongClick(ComponentContext c,
                                       @Nullable @Prop(optional = true) ActionBarClickListener actionBarClickListener) {
        if (actionBarClickListener != null) {
            actionBarClickListener.onLogoLongClick();
            return true;
        }

        return false;

    }

    /**
     * Picks the callback from the actionIconRes prop instead of a ToolbarAction parameter: the
     * close-menu icon maps to onCloseClick, the search icon to onSearchClick with searchKeyword,
     * and every other icon to onMenuItemClick.
     */
    @OnEvent(ClickEvent.class)
    static void onMenuClick(ComponentContext c,
                            @FromEvent View view,
                            @Nullable @Prop(optional = true) ActionBarClickListener actionBarClickListener,
                            @StringRes @Prop(optional = true) int actionIconRes,
                            @Prop(optional = true) String searchKeyword) {
        if (actionBarClickListener != null) {
            if (actionIconRes == R.string.icon_close_menu) {
                actionBarClickListener.onCloseClick();
            } else if (actionIconRes == R.string.icon_search) {
                actionBarClickListener.onSearchClick(searchKeyword);
            } else {
                actionBarClickListener.onMenuItemClick();
            }

        }
    }

    /**
     * Seeds clearBtnVisibility as GONE, so the first layout of a search page never shows the clear
     * icon.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     StateValue<Integer> clearBtnVisibility) {
        clearBtnVisibility.set(View.GONE);
    }

    /**
     * The title, keyed by pageType, slides in on X from the offset and fades in from alpha 0; it
     * leaves the same way. Both animations last TRANSITION_DURATION. The dimension is cast to int,
     * truncating any fraction, before it is used as a dip offset.
     */
    @OnCreateTransition
    static Transition onCreateTransition(ComponentContext c,
                                         @Prop(optional = true) String pageType) {
        DimensionValue dimensionValue = DimensionValue.offsetDip(c.getAndroidContext(),
                (int) ResourceUtilsKt.getDimension(c.getAndroidContext(), R.dimen.action_bar_title_fade_in_x_offset));
        return Transition.create(pageType)
                .animate(AnimatedProperties.X)
                .animator(Transition.timing(TRANSITION_DURATION))
                .appearFrom(dimensionValue)
                .disappearTo(dimensionValue)
                .animate(AnimatedProperties.ALPHA)
                .animator(Transition.timing(TRANSITION_DURATION))
                .appearFrom(0f)
                .disappearTo(0f);

    }

    /**
     * Returns an unbuilt Text builder so callers can override the size or width before building,
     * as the clear icon does. The glyph comes from a string resource drawn in the scmp_next font.
     */
    private static Text.Builder getActionIconComponent(ComponentContext c,
                                                       @StringRes int actionIconRes,
                                                       @ColorRes int actionIconColorRes) {
        Text.Builder iconCB;

        // Most icons use the default size; only alert and share switch to a dimension of their
        // own.
        int textSizeResId = R.dimen.action_bar_action_icon_size;
        ToolbarAction action;
        // Matching is by resource id, so an icon resource yields the same action wherever it is
        // used; for example, R.string.icon_share_v6 gives SHARE with the share icon size.
        if (actionIconRes == R.string.icon_close_menu) {
            action = ToolbarAction.CLOSE;
        } else if (actionIconRes == R.string.icon_search) {
            action = ToolbarAction.SEARCH;
        } else if (actionIconRes == R.string.icon_alerts_menu) {
            action = ToolbarAction.ALERT;
            textSizeResId = R.dimen.action_bar_action_alert_icon_size;
        } else if (actionIconRes == R.string.icon_share_v6) {
            action = ToolbarAction.SHARE;
            textSizeResId = R.dimen.action_bar_action_share_icon_size;
        } else if (actionIconRes == R.string.icon_clear) {
            action = ToolbarAction.CLEAR;
        } else {
            action = ToolbarAction.MENU;
        }

        // The left touch expansion is larger than on the other three sides, which widens each
        // icon's hit area toward its left neighbour.
        iconCB = Text.create(c)
                .verticalGravity(VerticalGravity.CENTER)
                .marginRes(YogaEdge.LEFT, R.dimen.action_bar_icon_padding_left)
                .textRes(actionIconRes)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                .textColorRes(actionIconColorRes)
                .textSizeRes(textSizeResId)
                .minWidthRes(R.dimen.action_bar_action_icon_min_size)
                .clickHandler(ActionBarMenu.onActionItemClick(c, action))
                .touchExpansionRes(YogaEdge.TOP, R.dimen.action_bar_touch_expansion_bound)
                .touchExpansionRes(YogaEdge.BOTTOM, R.dimen.action_bar_touch_expansion_bound)
                .touchExpansionRes(YogaEdge.RIGHT, R.dimen.action_bar_touch_expansion_bound)
                .touchExpansionRes(YogaEdge.LEFT, R.dimen.action_bar_touch_expansion_bound_large);

        return iconCB;
    }
}
