/*
 * Builds a Litho newsletter sign-up card whose body depends on the SignInReason state: social and
 * email sign-in buttons, an email entry row, a single sign-up button, or a confirmation after
 * subscribing. State starts from the model's current reason. While attached, the component
 * subscribes to the model's reason and loading subjects and pushes each emitted value into state,
 * so the layout is rebuilt. Clicks go to a NewslettersListener taken from tree props, and most of
 * them switch loading on, so a spinner replaces the controls until the loading subject emits
 * again. Helper methods return builders that onCreateLayout wraps in one bordered column.
 */
package com.daltavel.scmpapp.view.lithography.component;

import ui.theme.IconPalette;
import ui.theme.ThemeColors;

import android.text.Layout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.widget.AttributedText;
import com.daltavel.scmpapp.view.lithography.widget.Button;
import com.daltavel.scmpapp.view.lithography.widget.CheckBox;
import com.daltavel.scmpapp.view.lithography.widget.RegulatedEditText;

import utils.DisposableUtils;

import app.ui.ResourceUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceKt;

import app.date.RxExtensionsKt;

import java.util.ArrayList;

import app.article.listener.NewslettersListener;

import io.reactivex.disposables.CompositeDisposable;

import app.api.model.LoginType;

import app.ui.model.NewsletterUIModel;
import app.ui.model.SignInReason;
import app.ui.model.StyleAttribute;

/**
 * Litho's annotation processor generates NewslettersNode from this spec. Every NewslettersNode
 * call below goes through that generated class, which routes state updates and events back to the
 * static methods here.
 */
@LayoutSpec
public class NewslettersNodeSpec {

    /**
     * Theme used when the caller passes no colorProp; every text, checkbox and link colour below
     * is read from it.
     */
    @PropDefault
    static final ThemeColors colorProp = new IconPalette.IconPaletteAlt();

    /**
     * When left false the card keeps its horizontal margin; passing true drops that margin to
     * zero.
     */
    @PropDefault
    static final boolean isChildArticle = false;

    /**
     * Runs once per component instance, before its first layout; the values set here survive later
     * layouts until a state update replaces them.
     */
    @OnCreateInitialState
    static void onCreateInitialState( ComponentContext c,
                                      StateValue<SignInReason> reason,
                                      StateValue<Boolean> isLoading,
                                      StateValue<Boolean> optOut,
                                      StateValue<CompositeDisposable> disposeBag,
                                      @Prop NewsletterUIModel newsletter) {

        // Reads the subject's current value synchronously. If it has none yet, reason stays null,
        // no branch in onCreateLayout matches, and the card renders empty until onAttached
        // delivers a value.
        reason.set(newsletter.getReasonSubject().getValue());
        // Starting in loading means the spinner shows instead of buttons until the loading subject
        // emits false.
        isLoading.set(true);
        // optOut false makes the marketing checkbox start checked, because getHeader passes
        // isChecked(!optOut).
        optOut.set(false);

        // One CompositeDisposable per instance, shared by onAttached and onDetached so
        // subscriptions can be dropped on detach.
        disposeBag.set(new CompositeDisposable());
    }

    @OnAttached
    static void onAttached( ComponentContext c,
                            @Prop NewsletterUIModel newsletter,
                            @State CompositeDisposable disposeBag) {

        // Clearing first keeps a second attach from leaving duplicate subscriptions that would
        // each push the same updates.
        disposeBag.clear();
        // Each reason emission is written straight into state, which rebuilds the layout with the
        // matching sub-layout.
        DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(newsletter.getReasonSubject()).subscribe((SignInReason reason) -> {
            NewslettersNode.updatePageLayout(c, reason);
        }, (Throwable error) -> error.getLocalizedMessage()), disposeBag);

        // Loading emissions use the async state update; emitting false is the only path in this
        // spec that hides the spinner after a click set it.
        DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(newsletter.getLoadingSubject()).subscribe((Boolean isLoading) -> {
            NewslettersNode.updateIsLoadingAsync(c, isLoading);
        }, (Throwable error) -> error.getLocalizedMessage()), disposeBag);
    }

    /**
     * Chooses a sub-layout from reason, then places it in a column that carries the margins, the
     * top and bottom border, and the visibility handler.
     */
    @OnCreateLayout
    static Component onCreateLayout( ComponentContext c,
                                     @State SignInReason reason,
                                     @State Boolean isLoading,
                                     @State Boolean optOut,
                                     @Prop NewsletterUIModel newsletter,
                                     @Prop( optional = true ) ThemeColors colorProp,
                                     @Prop( optional = true ) boolean isChildArticle,
                                     @TreeProp NewslettersListener listener) {

        Component.Builder containerBuilder;

        // Fallback for any reason value none of the four branches handles, including null: an
        // empty wrapper still gets the border and margins below.
        containerBuilder = Wrapper.create(c).delegate(new EmptyComponent());

        if (reason == SignInReason.SELECTION) {
            containerBuilder = getSelectionLayout(c, isLoading, optOut, newsletter, colorProp, listener);
        } else if (reason == SignInReason.EMAIL) {
            containerBuilder = getEmailLayout(c, isLoading, optOut, newsletter, colorProp, listener);
        } else if (reason == SignInReason.LOGGED_IN) {
            containerBuilder = getLoggedInLayout(c, isLoading, newsletter, colorProp, listener);
        } else if (reason == SignInReason.SUBSCRIBED) {
            containerBuilder = getSubscribedLayout(c, colorProp);
        }

        // The top margin is the model's position taken as dp, so a position of 16 gives a 16dp top
        // gap, and a null position gives 0.
        Column.Builder mainContainer = Column.create(c)
            .marginRes(YogaEdge.HORIZONTAL, isChildArticle? R.dimen.zero_margin: R.dimen.email_subscription_margin_horizontal)
            .minHeightRes(R.dimen.email_subscription_min_height)
            .marginDip(YogaEdge.TOP, newsletter.getPosition() != null ? newsletter.getPosition() : 0);

        // The 1dp top and bottom borders draw on whichever sub-layout was chosen, and
        // onComponentVisible is attached to the outer column.
        return mainContainer.child(containerBuilder.widthPercent(100f)
            .border(Border.create(c)
                .widthDip(YogaEdge.TOP, 1)
                .widthDip(YogaEdge.BOTTOM, 1)
                .colorRes(YogaEdge.VERTICAL, R.color.very_light_pink_4)
                .build()))
            .visibleHandler(NewslettersNode.onComponentVisible(c))
            .build();
    }

    /**
     * The first two buttons start a Facebook or Google sign-in through the listener. The third
     * only switches reason to EMAIL locally, so it works even with no listener.
     */
    private static Component.Builder getSelectionLayout(ComponentContext c, Boolean isLoading, Boolean optOut, NewsletterUIModel newsletter, ThemeColors colors, NewslettersListener listener) {

        Component.Builder containerBuilder;

        // While loading, the spinner takes the buttons' place and the header hides its checkbox,
        // since it receives !isLoading.
        if (isLoading) {
            containerBuilder = getLoadingIcon(c);
        } else {
            containerBuilder = Row.create(c)
                .justifyContent(YogaJustify.CENTER)
                .child(Button.create(c)
                    .minWidthRes(R.dimen.email_subscription_login_button_width)
                    .minHeightRes(R.dimen.email_subscription_login_button_height)
                    .bgRes(R.drawable.rounded_bg_white)
                    .isIconOnly(true)
                    .useVectorIcon(true)
                    .vectorIconRes(R.drawable.ic_facebook)
                    .marginRes(YogaEdge.RIGHT, R.dimen.email_subscription_login_button_margin_end)
                    .btnBorder(Border.create(c)
                        .widthDip(YogaEdge.ALL, 1)
                        .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                        .radiusDip(2f)
                        .build())
                    .clickHandler(NewslettersNode.onSocialLoginClick(c, LoginType.FACEBOOK)))
                .child(Button.create(c)
                    .minWidthRes(R.dimen.email_subscription_login_button_width)
                    .minHeightRes(R.dimen.email_subscription_login_button_height)
                    .bgRes(R.drawable.rounded_bg_white)
                    .isIconOnly(true)
                    .useVectorIcon(true)
                    .vectorIconRes(R.drawable.ic_google)
                    .marginRes(YogaEdge.RIGHT, R.dimen.email_subscription_login_button_margin_end)
                    .btnBorder(Border.create(c)
                        .widthDip(YogaEdge.ALL, 1)
                        .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                        .radiusDip(2f)
                        .build())
                    .clickHandler(NewslettersNode.onSocialLoginClick(c, LoginType.GOOGLE)))
                .child(Button.create(c)
                    .minWidthRes(R.dimen.email_subscription_login_button_width)
                    .minHeightRes(R.dimen.email_subscription_login_button_height)
                    .bgRes(R.drawable.rounded_bg_white)
                    .isIconOnly(true)
                    .useVectorIcon(true)
                    .vectorIconRes(R.drawable.ic_icon_email)
                    .btnBorder(Border.create(c)
                        .widthDip(YogaEdge.ALL, 1)
                        .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                        .radiusDip(2f)
                        .build())
                    .clickHandler(NewslettersNode.onUpdatePageLayout(c, SignInReason.EMAIL)));
        }

        // The same header above and terms text below frame both the buttons and the spinner.
        Column.Builder container = Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .child(getHeader(c, newsletter, colors, !isLoading, optOut))
            .child(containerBuilder)
            .child(getTnc(c, colors, listener));

        return container;
    }

    /**
     * Email entry step: a back arrow that returns to SELECTION, an email field, and a sign-up
     * button handled by onSignUpClick.
     */
    private static Component.Builder getEmailLayout(ComponentContext c, Boolean isLoading, Boolean optOut, NewsletterUIModel newsletter, ThemeColors colors, NewslettersListener listener) {

        Component.Builder containerBuilder;

        if (isLoading) {
            containerBuilder = getLoadingIcon(c);
        } else {
            // The edit text and the sign-up button must stay children of this one row.
            // onSignUpClick finds the field by searching the button's parent view for the "email"
            // tag, so moving either one breaks the lookup.
            containerBuilder = Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .child(Text.create(c)
                    .marginRes(YogaEdge.END, R.dimen.email_subscription_email_back_margin_end)
                    .textRes(R.string.icon_arrow_back)
                    .textSizeRes(R.dimen.email_subscription_email_back_font_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                    .textColorRes(R.color.dodger_blue)
                    .clickableSpanExpandedOffsetRes(R.dimen.email_subscription_email_back_click_expand)
                    .clickHandler(NewslettersNode.onUpdatePageLayout(c, SignInReason.SELECTION)))
                .child(RegulatedEditText.create(c)
                    .key("email")
                    .viewTag("email")
                    .widthRes(R.dimen.email_subscription_email_width)
                    .heightRes(R.dimen.email_subscription_email_height)
                    .marginRes(YogaEdge.RIGHT, R.dimen.email_subscription_email_input_margin_end)
                    .marginRight(R.dimen.email_subscription_email_input_margin_end)
                    .hint(ResourceUtilsKt.getComponentString(c, R.string.email_subscription_hint))
                    .fontSize(R.dimen.email_subscription_email_input_font)
                    .fontStyleRes(R.font.roboto_regular)
                    .imeOptions(EditorInfo.IME_ACTION_NEXT))
                .child(Button.create(c)
                    .widthRes(R.dimen.email_subscription_sign_up_width)
                    .heightRes(R.dimen.email_subscription_sign_up_height)
                    .label(ResourceUtilsKt.getComponentString(c, R.string.email_subscription_sign_up))
                    .fontSize(R.dimen.email_subscription_sign_up_text_size)
                    .bgRes(R.drawable.rounded_bg_dodger_blue)
                    .textColorRes(R.color.pure_white)
                    .clickHandler(NewslettersNode.onSignUpClick(c)));
        }

        Column.Builder container = Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .child(getHeader(c, newsletter, colors, !isLoading, optOut))
            .child(containerBuilder)
            .child(getTnc(c, colors, listener));

        return container;
    }

    /**
     * Layout for a signed-in user: one button that asks the listener to run its submit action. Its
     * header never shows the marketing checkbox.
     */
    private static Component.Builder getLoggedInLayout(ComponentContext c, Boolean isLoading, NewsletterUIModel newsletter, ThemeColors colors, NewslettersListener listener) {

        Component.Builder containerBuilder;

        if (isLoading) {
            containerBuilder = getLoadingIcon(c);
        } else {
            containerBuilder = Button.create(c)
                .widthRes(R.dimen.email_subscription_sign_up_now_width)
                .heightRes(R.dimen.email_subscription_sign_up_now_height)
                .label(ResourceUtilsKt.getComponentString(c, R.string.email_subscription_sign_up_now))
                .fontSize(R.dimen.email_subscription_sign_up_now_text_size)
                .bgRes(R.drawable.rounded_bg_dodger_blue)
                .textColorRes(R.color.pure_white)
                .clickHandler(NewslettersNode.onSignUpNowCLick(c));
        }

        // Passing false for the checkbox also picks the header's no-checkbox bottom margin; optOut
        // is not read here.
        return Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .child(getHeader(c, newsletter, colors, false, false))
            .child(containerBuilder)
            .child(getTnc(c, colors, listener));
    }

    /**
     * Confirmation shown once reason is SUBSCRIBED: a tick icon and two centred texts. It ignores
     * loading and has no terms text or listener hooks.
     */
    private static Component.Builder getSubscribedLayout(ComponentContext c, ThemeColors colors) {
        return Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .child(Image.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.email_subscription_icon_tick_margin_top)
                .marginRes(YogaEdge.BOTTOM, R.dimen.email_subscription_icon_tick_margin_top)
                .widthRes(R.dimen.email_subscription_icon_tick_size)
                .aspectRatio(1)
                .drawableRes(R.drawable.ic_icon_tick_circle))
            .child(Text.create(c)
                .widthRes(R.dimen.email_subscription_success_width)
                .marginRes(YogaEdge.BOTTOM, R.dimen.email_subscription_success_margin_bottom)
                .textRes(R.string.email_subscription_success)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
                .textColorRes(colors.getTextColor())
                .textSizeRes(R.dimen.email_subscription_success_text_size)
                .textAlignment(Layout.Alignment.ALIGN_CENTER))
            .child(Text.create(c)
                .widthRes(R.dimen.email_subscription_check_email_width)
                .marginRes(YogaEdge.BOTTOM, R.dimen.email_subscription_check_email_margin_bottom)
                .textRes(R.string.email_subscription_check_email)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .textColorRes(colors.getTextColor())
                .textSizeRes(R.dimen.email_subscription_check_email_text_size)
                .textAlignment(Layout.Alignment.ALIGN_CENTER));
    }

    /**
     * Builds the summary line, the newsletter name and, when checkbox is true, the marketing
     * opt-in checkbox, inside a column capped by a maximum height.
     */
    private static Component.Builder getHeader(ComponentContext c, NewsletterUIModel newsletterUIModel, ThemeColors colors, Boolean checkbox, Boolean optOutMarketingEmails) {

        String dailyName = newsletterUIModel.getSummary();
        String newsletterName = newsletterUIModel.getAlternativeNameOrName();
        Column.Builder container = Column.create(c)
            .maxHeightRes(R.dimen.email_subscription_max_height)
            .alignItems(YogaAlign.CENTER);

        // The summary line is shown upper-cased when present. A null summary gets an empty
        // placeholder, and the name below then takes over the top margin.
        container.child(dailyName != null ?
            Text.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.email_subscription_margin_vertical)
                .marginRes(YogaEdge.BOTTOM, R.dimen.email_subscription_daily_margin_bottom)
                .text(dailyName.toUpperCase())
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .textColorRes(colors.getTextColor())
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .textSizeRes(R.dimen.email_subscription_daily_text_size) :
                Wrapper.create(c).delegate(new EmptyComponent()));

        // The top margin moves here only when there is no summary line, so the card keeps the same
        // top spacing either way. The bottom margin is tighter or looser depending on whether a
        // checkbox follows.
        container.child(Text.create(c)
            .marginRes(YogaEdge.TOP, dailyName == null? R.dimen.email_subscription_margin_vertical: R.dimen.zero_margin)
            .marginRes(YogaEdge.BOTTOM, checkbox ? R.dimen.email_subscription_scmp_today_margin_bottom : R.dimen.email_subscription_scmp_today_no_tnc_margin_bottom)
            .text(newsletterName)
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
            .textColorRes(colors.getTextColor())
            .textAlignment(Layout.Alignment.ALIGN_CENTER)
            .textSizeRes(R.dimen.email_subscription_scmp_today_text_size));


        // The checkbox shows the inverse of the stored opt-out flag, so optOut false shows it
        // checked.
        if (checkbox) {
            container.child(CheckBox.create(c)
                .widthRes(R.dimen.email_subscription_marketing_width)
                .heightRes(R.dimen.email_subscription_marketing_min_height)
                .minHeightRes(R.dimen.email_subscription_marketing_min_height)
                .marginRes(YogaEdge.BOTTOM, R.dimen.email_subscription_marketing_margin_bottom)
                .isSingleLine(false)
                .isRight(true)
                .label(c.getResources().getString(R.string.email_subscription_marketing))
                .fontSize(R.dimen.email_subscription_marketing_text_size)
                .isChecked(!optOutMarketingEmails)
                .textColorRes(colors.getCheckboxTextColor())
                .colorRes(colors.getCheckboxColor())
                .selectedColorRes(colors.getCheckboxSelectedColor())
                .checkedChangeListener((checkBox, boolChecked) -> {
                    // Stores the inverse of the checked flag: ticking the box gives optOut false,
                    // and unticking gives optOut true. onSignUpClick inverts it back before
                    // calling the listener.
                    NewslettersNode.updateOptinMarketingEmailsAsync(c, !boolChecked);
                }));
        }
        return container;
    }

    /**
     * Terms text shared by the selection, email and logged-in layouts. Its two links come from
     * getTncSpannableString, and its colour comes from the theme.
     */
    private static Component.Builder getTnc(ComponentContext c, ThemeColors colors, NewslettersListener listener) {
        return AttributedText.create(c)
            .text(c.getString(R.string.email_subscription_tnc))
            .fontSize(R.dimen.email_subscription_tnc_text_size)
            .textColorRes(colors.getTncTextColor())
            .textAlignment(Layout.Alignment.ALIGN_CENTER)
            .fontStyleRes(R.font.roboto_regular)
            .marginRes(YogaEdge.TOP, R.dimen.email_subscription_tnc_button_margin_top)
            .marginRes(YogaEdge.BOTTOM, R.dimen.email_subscription_margin_vertical)
            .styles(getTncSpannableString(c, colors, listener));
    }

    /**
     * Builds two clickable span styles, one for the terms link and one for the privacy link. Each
     * span is paired with its own string resource and handed to AttributedText.
     */
    private static ArrayList<StyleAttribute> getTncSpannableString(ComponentContext context, final ThemeColors colors, final NewslettersListener listener) {
        ArrayList<StyleAttribute> attributes = new ArrayList<>();

        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // With no listener the link is still drawn underlined, but tapping it does
                // nothing.
                if (listener != null) {
                    // Opens the terms and conditions page
                    listener.onTncClick("c18b91b9-6e24-45dc-ba05-974848666e4b");
                }
            }

            @Override
            public void updateDrawState(final TextPaint drawState) {
                super.updateDrawState(drawState);
                // Links keep the same theme colour as the surrounding terms text; only the
                // underline set next marks them as tappable.
                drawState.setColor(ResourcesCompat.getColor(context.getResources(), colors.getTncTextColor(), null));
                drawState.setUnderlineText(true);
            }
        };

        attributes.add(new StyleAttribute(clickableSpanTerms,
            context.getString(R.string.email_subscription_tnc_span), 0, 0));

        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Privacy taps are forwarded only when a listener is present, matching the terms
                // link above.
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(final TextPaint drawState) {
                super.updateDrawState(drawState);
                drawState.setColor(ResourcesCompat.getColor(context.getResources(), colors.getTncTextColor(), null));
                drawState.setUnderlineText(true);
            }
        };

        attributes.add(new StyleAttribute(clickableSpanPrivacyPolicy,
            context.getString(R.string.email_subscription_privacy_policy_span), 0, 0));
        return attributes;
    }

    /**
     * Spinner shown in place of the controls while isLoading is true; forLoadMore is set to false.
     */
    private static Component.Builder getLoadingIcon(ComponentContext c) {
        return LoadingNode.create(c)
            .heightRes(R.dimen.email_subscription_loading_height)
            .forLoadMore(false);
    }

    /**
     * Validates the typed email and, when it is valid and a listener exists, starts the email
     * subscription and shows the spinner.
     */
    @OnEvent( ClickEvent.class )
    static void onSignUpClick(ComponentContext c, @FromEvent View view, @State Boolean isLoading, @State Boolean optOut, @Prop NewsletterUIModel newsletter, @TreeProp NewslettersListener listener) {
        // The lookup needs the button's parent row. A click on a button with no parent does
        // nothing at all.
        if (view.getParent() != null) {
            EditText editTextEmail = ( (View) view.getParent() ).findViewWithTag("email");
            String email = editTextEmail.getText().toString();

            // An invalid address only shows a short toast; the state does not change and the user
            // stays on the email step.
            if (!StringUtilsKt.isValidEmail(email)) {
                Toast.makeText(c.getAndroidContext(), R.string.email_subscription_invalid_email, Toast.LENGTH_SHORT).show();
            } else {
                // Dropping focus from the field comes before the listener call and the spinner.
                editTextEmail.clearFocus();

                if (listener != null) {
                    // The listener receives the marketing opt-in, the checkbox's checked state,
                    // which the state keeps inverted as optOut. The spinner is switched on
                    // afterwards, and only when a listener exists.
                    listener.subscribeWithEmail(email, !optOut, newsletter);
                    NewslettersNode.updateIsLoadingAsync(c, true);
                }
            }
        }
    }

    /**
     * Sign-up for an already signed-in user. The click is ignored without a listener; otherwise
     * the spinner stays until the loading subject emits false.
     */
    @OnEvent( ClickEvent.class )
    static void onSignUpNowCLick(ComponentContext c, @Prop NewsletterUIModel newsletter, @TreeProp NewslettersListener listener) {
        if (listener != null) {
            listener.runSubmitAction(newsletter);
            NewslettersNode.updateIsLoadingAsync(c, true);
        }
    }

    /**
     * The login type comes from the click handler's parameter, FACEBOOK or GOOGLE, as set in
     * getSelectionLayout.
     */
    @OnEvent( ClickEvent.class )
    static void onSocialLoginClick(ComponentContext c, @Param LoginType loginType, @Prop NewsletterUIModel newsletter, @TreeProp NewslettersListener listener) {
        if (listener != null) {
            listener.onNewsletterSubscribe(loginType, newsletter);
            NewslettersNode.updateIsLoadingAsync(c, true);
        }
    }

    /**
     * Fires on the outer column's visibility event and reports the newsletter to the listener;
     * nothing happens when there is no listener.
     */
    @OnEvent( VisibleEvent.class )
    static void onComponentVisible(ComponentContext c, @TreeProp NewslettersListener listener, @Prop NewsletterUIModel newsletter) {
        if (listener != null) {
            listener.onItemVisible(newsletter);
        }
    }

    /**
     * Dropping the subscriptions here stops state updates on a detached component; onAttached
     * subscribes again on the next attach.
     */
    @OnDetached
    static void onDetached( ComponentContext c, @State CompositeDisposable disposeBag) {
        disposeBag.clear();
    }

    /**
     * Click handler that carries the target reason as a parameter, used by the email icon (EMAIL)
     * and the back arrow (SELECTION).
     */
    @OnEvent( ClickEvent.class )
    static void onUpdatePageLayout(ComponentContext c, @Param SignInReason reason) {
        NewslettersNode.updatePageLayout(c, reason);
    }

    /**
     * State update behind both the generated sync updatePageLayout and the reason subject's
     * emissions; it replaces reason, which triggers a new layout.
     */
    @OnUpdateState
    static void updatePageLayout( StateValue<SignInReason> reason, @Param SignInReason newReason) {
        reason.set(newReason);
    }

    /**
     * Target of the generated updateIsLoadingAsync calls from the loading subject and the click
     * handlers.
     */
    @OnUpdateState
    static void updateIsLoading( StateValue<Boolean> isLoading, @Param Boolean newIsLoading) {
        isLoading.set(newIsLoading);
    }

    /**
     * The parameter already holds the opt-out value, not the checkbox state; the caller inverts
     * the checked flag before passing it.
     */
    @OnUpdateState
    static void updateOptinMarketingEmails( StateValue<Boolean> optOut, @Param Boolean newOptOutMarketingEmails) {
        optOut.set(newOptOutMarketingEmails);
    }
}
