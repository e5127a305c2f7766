/*
 * Builds the account and sign-in screens as one Litho component whose state value currentPageType
 * picks which page is drawn. onCreateLayout maps that page type to an ordered list of (container,
 * element) pairs, plus title, subtitle and link strings, then turns each element into a button,
 * text, input field, link text, terms recycler or newsletter list. Buttons and tappable texts
 * route through onClick, which reads state such as the text-field handles and the lazily stored
 * e-mail before calling the AccountPageClickListener. State starts in onCreateInitialState and
 * changes only through the update methods, which the event handlers reach through the AccountPage
 * component class: page changes, registration results, newsletter toggles, the marketing checkbox,
 * click locking and the animated dialog collapse.
 */
package com.daltavel.scmpapp.login.view.lithographic.section;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Handle;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;
import com.facebook.litho.widget.Card;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.litho.widget.TextInput;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.litho.widget.VerticalScroll;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.common.global.LayoutStyle;
import com.daltavel.scmpapp.login.R;
import com.daltavel.scmpapp.login.view.lithographic.event.AccountPageChangeEvent;
import com.daltavel.scmpapp.login.view.lithographic.view.LoginOptionsCard;
import com.daltavel.scmpapp.util.CustomTypefaceSpan;
import com.daltavel.scmpapp.view.lithography.event.EnableClickEvent;
import com.daltavel.scmpapp.view.lithography.event.RegisterSucceedEvent;
import com.daltavel.scmpapp.view.lithography.section.NodesSection;
import com.daltavel.scmpapp.view.lithography.widget.AttributedLine;
import com.daltavel.scmpapp.view.lithography.widget.AttributedSwitcher;
import com.daltavel.scmpapp.view.lithography.widget.AttributedText;
import com.daltavel.scmpapp.view.lithography.widget.Button;
import com.daltavel.scmpapp.view.lithography.widget.CheckBox;
import com.daltavel.scmpapp.view.lithography.widget.RegulatedEditText;
import com.daltavel.scmpapp.view.lithography.widget.SCMPLogo;

import app.config.AccountPageElement;
import app.config.LoginScreen;

import app.ui.MultiStringSpan;
import app.ui.DimensionUtils;
import app.ui.FontLoader;
import app.ui.SpannableUtils;

import app.ui.model.StyleAttribute;

import java.util.ArrayList;
import java.util.List;

import listener.AccountPageClickListener;

import app.model2.RemoteNewsLetterDetail;

import app.article.listener.CreateLayoutCallback;
import app.article.listener.InputValidator;
import app.article.listener.CreateSectionCallBack;
import app.article.listener.TncListener;

import listener.SwitchChangedListener;

import app.api.model.LoginType;

/**
 * Holder of static spec methods only: the AccountPage component calls them and passes props, state
 * and params as arguments, so no per-instance data lives in this class and every field here is a
 * static constant.
 */
@LayoutSpec
public class AccountPageSpec {

    /**
     * Global transition keys; each is set on a component in onCreateLayout and named again in
     * updateExpanded, so a key changed in one place and not the other leaves that view unanimated.
     * GLOBAL keys are matched across the whole component tree, not only inside this component.
     */
    private static final String TRANS_ANIM_KEY_MAIN_VIEW = "trans_anim_key_main_view";
    private static final String TRANS_ANIM_KEY_COLLAPSE_VIEW = "trans_anim_key_collapse_view";
    private static final String TRANS_ANIM_KEY_EXPANDED_VIEW = "trans_anim_key_expanded_view";
    private static final String TRANS_ANIM_KEY_IMAGE_VIEW = "trans_anim_key_image_view";
    /**
     * Duration in milliseconds for every timing animator in updateExpanded, so the Y and alpha
     * animations of all four keyed views run one second and finish together.
     */
    private static final int TRANS_ANIM_TIME = 1000;

    /**
     * Picks what a span from getClickableSpan does when tapped. RESEND_EMAIL and SHOW_LOGIN_PAGE
     * also depend on the page type given to that helper and do nothing on page types they do not
     * name.
     */
    public enum AccountLinkAction {
        REGISTER,
        SIGN_IN,
        RESEND_EMAIL,
        SHOW_LOGIN_PAGE
    }

    /**
     * Returns two style attributes paired with the same text: a bold style first, then a clickable
     * span drawn in lightishRed with no underline. The span's onClick captures action, pageType,
     * email and listener when the list is built, so a later layout pass must build a new list for
     * new values to take effect. Example: RESEND_EMAIL with ACTIVATION calls
     * onResendActivationEmail with the captured e-mail and page type; RESEND_EMAIL with LOGIN does
     * nothing at all.
     */
    private static ArrayList<StyleAttribute> getClickableSpan(ComponentContext context,
                                                        LoginScreen pageType,
                                                        String span,
                                                        String email,
                                                        AccountLinkAction action,
                                                        AccountPageClickListener listener){
        ArrayList<StyleAttribute> spans = new ArrayList<>();

        // Bold goes in first and clickable second, both with the same span text and zero
        // arguments, so the link text is bold and tappable at once.
        spans.add(new StyleAttribute(new StyleSpan(Typeface.BOLD), span, 0, 0));

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Called whenever the span is drawn; overriding it replaces the default link look,
                // so the colour is read from resources and the underline ClickableSpan normally
                // draws is switched off.
                ds.setColor(DimensionUtils.getColor(context, R.color.lightishRed));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // REGISTER and SIGN_IN call the listener whatever the page type; the other two
                // actions check the captured page type first.
                switch (action){
                    case REGISTER:
                        listener.onRegisterClick();
                        break;
                    case SIGN_IN:
                        listener.onSignInClick();
                        break;
                    case RESEND_EMAIL:
                        // Resend behaviour splits by page: ACTIVATION resends the activation mail
                        // with the page type, RESET_PASSWORD resends the reset mail with only the
                        // e-mail. The RESEND_EMAIL caller in onCreateLayout passes sentToEmail, so
                        // the e-mail here is an empty string rather than null when none was
                        // stored.
                        if(pageType == LoginScreen.ACTIVATION){
                            listener.onResendActivationEmail(pageType, email);
                        }else if(pageType == LoginScreen.RESET_PASSWORD){
                            listener.onResetPasswordEmail(email);
                        }
                        break;
                    case SHOW_LOGIN_PAGE:
                        // Only the CORONAVIRUS page reacts, and it opens REGISTRATION through
                        // showPage rather than calling onRegisterClick.
                        if(pageType == LoginScreen.CORONAVIRUS){
                            listener.showPage(LoginScreen.REGISTRATION);
                        }
                        break;
                }
            }
        };

        spans.add(new StyleAttribute(clickableSpan, span, 0, 0));

        return spans;
    }

    /**
     * Builds a vertical scroll holding one bordered card per newsletter in list order. Each card
     * shows a ticked or unticked icon chosen by whether selectedNewsletters contains that
     * newsletter, compared with equals. Tapping a card sends it as a param to
     * onNewsletterCardClick, which toggles its membership and brings a new layout, so the icon
     * flips on the next pass. An empty list gives an empty scroll area.
     */
    private static Component.Builder getNewsletterCards(ComponentContext c, List<RemoteNewsLetterDetail> newslettersDetail, List<RemoteNewsLetterDetail> selectedNewsletters){

        // flexGrow lets the scroll area take the height left in the page column, and fillViewport
        // stretches short content to that height so the cards area never shrinks below it.
        VerticalScroll.Builder newsletterContainer =
                VerticalScroll.create(c)
                .flexGrow(1)
                .fillViewport(true);

        Column.Builder newsletterCardsContainer = Column.create(c);

        for(int i = 0; i < newslettersDetail.size(); i++){

            RemoteNewsLetterDetail newsletterDetail = newslettersDetail.get(i);

            // Cards are centred with a fixed width and a minimum height, get a ripple foreground
            // and a pink border, and pass their own newsletter to the click handler. The grey bars
            // and the tick icon are absolutely positioned, so they sit over the card without
            // pushing the centred texts. The bottom decoration depends on the index: the card at
            // index 1 gets a row of two medium bars spread apart, every other card one large
            // centred bar. Example with three newsletters: cards 0 and 2 get one bar, card 1 gets
            // two.
            Column.Builder newsletterCard = Column.create(c)
                    .alignSelf(YogaAlign.CENTER)
                    .widthRes(R.dimen.account_newsletters_card_width)
                    .minHeightRes(R.dimen.account_newsletters_card_height)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .paddingRes(YogaEdge.TOP, R.dimen.account_newsletters_card_padding_top)
                    .paddingRes(YogaEdge.BOTTOM, R.dimen.account_newsletters_card_padding_bottom)
                    .paddingRes(YogaEdge.LEFT, R.dimen.account_newsletters_card_padding_horizontal)
                    .paddingRes(YogaEdge.RIGHT, R.dimen.account_newsletters_card_padding_horizontal)
                    .border(Border.create(c)
                            .widthRes(YogaEdge.ALL, R.dimen.account_newsletters_card_border_width)
                            .colorRes(YogaEdge.ALL, R.color.very_light_pink_2)
                            .build())
                    .clickHandler(AccountPage.onNewsletterCardClick(c, newsletterDetail))
                    .child(
                            //Top left grey bar
                            SolidColor.create(c)
                                    .widthRes(R.dimen.account_newsletters_card_grey_bar_width_small)
                                    .heightRes(R.dimen.account_newsletters_card_grey_bar_height_small)
                                    .colorRes(R.color.very_light_pink)
                                    .positionType(YogaPositionType.ABSOLUTE)
                                    .positionRes(YogaEdge.TOP, R.dimen.account_newsletters_card_grey_bar_top)
                                    .positionRes(YogaEdge.LEFT, R.dimen.account_newsletters_card_grey_bar_top_left)
                    )
                    .child(
                            //Top right grey bar
                            SolidColor.create(c)
                                    .widthRes(R.dimen.account_newsletters_card_grey_bar_width_small)
                                    .heightRes(R.dimen.account_newsletters_card_grey_bar_height_small)
                                    .colorRes(R.color.very_light_pink)
                                    .positionType(YogaPositionType.ABSOLUTE)
                                    .positionRes(YogaEdge.TOP, R.dimen.account_newsletters_card_grey_bar_top)
                                    .positionRes(YogaEdge.RIGHT, R.dimen.account_newsletters_card_grey_bar_top_right)
                    )
                    .child(
                            //Bottom grey bar
                            i == 1? Row.create(c)    //Two medium bars for the second card
                                                .widthRes(R.dimen.account_newsletters_card_width)
                                                .positionType(YogaPositionType.ABSOLUTE)
                                                .positionDip(YogaEdge.BOTTOM, 0)
                                                .justifyContent(YogaJustify.SPACE_BETWEEN)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_newsletters_card_grey_bar_margin)
                                     .child(
                                             SolidColor.create(c)
                                                     .widthRes(R.dimen.account_newsletters_card_grey_bar_width_medium)
                                                     .heightRes(R.dimen.account_newsletters_card_grey_bar_height_large)
                                                     .colorRes(R.color.very_light_pink)
                                     )
                                     .child(
                                             SolidColor.create(c)
                                                     .widthRes(R.dimen.account_newsletters_card_grey_bar_width_medium)
                                                     .heightRes(R.dimen.account_newsletters_card_grey_bar_height_large)
                                                     .colorRes(R.color.very_light_pink)
                                     )
                                  :SolidColor.create(c)
                                                .widthRes(R.dimen.account_newsletters_card_grey_bar_width_large)
                                                .heightRes(R.dimen.account_newsletters_card_grey_bar_height_large)
                                                .colorRes(R.color.very_light_pink)
                                                .positionType(YogaPositionType.ABSOLUTE)
                                                .positionDip(YogaEdge.BOTTOM, 0)
                                                .alignSelf(YogaAlign.CENTER)
                    )
                    .child(
                            //Tick box icon
                            Image.create(c)
                                    .widthRes(R.dimen.account_newsletters_tick_box_size)
                                    .heightRes(R.dimen.account_newsletters_tick_box_size)
                                    .drawableRes(selectedNewsletters.contains(newsletterDetail) ? R.drawable.ic_account_newsletters_ticked: R.drawable.ic_account_newsletters_untick)
                                    .positionRes(YogaEdge.TOP, R.dimen.account_newsletters_card_padding_top)
                                    .positionRes(YogaEdge.LEFT, R.dimen.account_newsletters_card_padding_horizontal)
                                    .positionType(YogaPositionType.ABSOLUTE)
                    )
                    .child(
                            //Subtitle
                            Text.create(c)
                                    .maxWidthRes(R.dimen.account_newsletters_card_sub_title_max_width)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.account_newsletters_card_sub_title_margin_bottom)
                                    .textColorRes(R.color.navy_blue)
                                    .textSizeRes(R.dimen.account_newsletters_card_sub_title_font_size)
                                    .text(newsletterDetail.getSubtitle())
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .typeface(FontLoader.load(c, R.font.roboto_regular))
                                    .alignSelf(YogaAlign.CENTER)
                    )
                    .child(
                            //Newsletter name
                            Text.create(c)
                                    .maxWidthRes(R.dimen.account_newsletters_card_title_max_width)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.account_newsletters_card_title_margin_bottom)
                                    .textColorRes(R.color.navy_blue)
                                    .textSizeRes(R.dimen.account_newsletters_card_title_font_size)
                                    .text(newsletterDetail.getTitle())
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .typeface(FontLoader.load(c, R.font.roboto_black))
                                    .alignSelf(YogaAlign.CENTER)
                    )
                    .child(
                            //Description
                            Text.create(c)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.account_newsletters_card_desc_margin_bottom)
                                    .textColorRes(R.color.brownish_grey)
                                    .textSizeRes(R.dimen.account_newsletters_card_desc_font_size)
                                    .text(newsletterDetail.getDescription())
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .typeface(FontLoader.load(c, R.font.roboto_regular))
                                    .alignSelf(YogaAlign.CENTER)
                    );

            // Cards are appended in loop order, so the order of newslettersDetail is the on-screen
            // order from top to bottom.
            newsletterCardsContainer.child(newsletterCard);
        }

        newsletterContainer.childComponent(newsletterCardsContainer);

        return newsletterContainer;
    }

    /**
     * Terms and privacy links, both drawn underlined in grey. The listener is cast to TncListener
     * only when a link is tapped; if it is missing, the tap does nothing.
     */
    private static ArrayList<StyleAttribute> getTNCClickableSpan(ComponentContext context,
                                                           AccountPageClickListener listener) {
        ArrayList<StyleAttribute> spans = new ArrayList<>();
        String tosStr = context.getString(R.string.account_terms_of_service);
        String pnpStr = context.getString(R.string.account_privacy_policy);

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Terms taps pass a fixed string to onTermsClick while privacy taps pass nothing.
                // A listener that is non-null but not a TncListener makes the cast throw
                // ClassCastException at tap time, not when the spans are built.
                if (listener != null) ((TncListener)listener).onTermsClick("c18b91b9-6e24-45dc-ba05-974848666e4b");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(DimensionUtils.getColor(context, R.color.brownish_grey));
                ds.setUnderlineText(true);
            }
        }, tosStr, 0, 0));

        spans.add(new StyleAttribute(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) ((TncListener)listener).onPrivacyClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(DimensionUtils.getColor(context, R.color.brownish_grey));
                ds.setUnderlineText(true);
            }
        }, pnpStr, 0, 0));

        return spans;
    }

    /**
     * One click handler for every button and tappable text built in onCreateLayout: each builder
     * calls AccountPage.onClick with an element and the listener as params, and this method
     * switches on that element. State such as the handles, the selection list and the stored
     * e-mail is read here rather than captured in the button. Elements not named in the switch,
     * such as INPUTTED_EMAIL_LABEL, are ignored.
     */
    @OnEvent(ClickEvent.class)
    static void onClick(
            final ComponentContext c,
            @Prop LoginScreen pageType,
            @Param AccountPageElement element,
            @Param AccountPageClickListener listener,
            @State boolean enabled,
            @State LoginScreen currentPageType,
            @State Handle confirmEmailHandle,
            @State Handle emailHandle,
            @State Handle pwHandle,
            @State List<RemoteNewsLetterDetail> selectedNewsletters,
            @State Boolean optedOut,
            @State(canUpdateLazily = true) String inputtedEmail
        ) {
        // Both guards return before the switch: with no listener nothing is handled, and while
        // enabled is false (set through enableClickAction) every tap routed here is dropped, close
        // and skip included.
        if (listener == null) return;
        if (!enabled) return;

        switch(element){
            case INAPP_PURCHASE_ACCOUNT_SKIP:
                listener.onSkipClick();
                break;
            case FACEBOOK_LOGIN:
            case GOOGLE_LOGIN:
            case SIGN_IN_WITH_THIRD_PARTY_BUTTON:
                // The login type comes from the element first, then the current page.
                // FACEBOOK_LOGIN element gives FACEBOOK; the third-party button on the
                // FACEBOOK_LOGIN page also gives FACEBOOK; the third-party button on the
                // GOOGLE_LOGIN page gives GOOGLE; the third-party button on a page that is neither
                // gives null. The pageType prop, not currentPageType, is passed as the second
                // argument.
                listener.onSocialLoginClick(element == AccountPageElement.FACEBOOK_LOGIN || currentPageType == LoginScreen.FACEBOOK_LOGIN ? LoginType.FACEBOOK :
                        element == AccountPageElement.GOOGLE_LOGIN || currentPageType == LoginScreen.GOOGLE_LOGIN ? LoginType.GOOGLE : null
                        , pageType);
                break;
            case EMAIL_LOGIN_BUTTON:
                listener.onEmailLoginClick(pageType);
                break;
            case RESET_PWD:
                // Passes the e-mail stored lazily at the e-mail step; it is null if NEXT was never
                // pressed on EMAIL_INPUT_PAGE in this component.
                listener.onResetPasswordClick(inputtedEmail);
                break;
            case SIGN_IN_BUTTON:
                // The password is read from the live text field through pwHandle, not from the
                // password state, so the text the user typed is what gets sent.
                CharSequence password = TextInput.getText(c, pwHandle);
                // Both values must be non-null and non-empty, otherwise the tap does nothing and
                // no error appears. Example: e-mail stored, password field empty, so no call is
                // made and the button seems inert.
                if(inputtedEmail != null && inputtedEmail.length() != 0 && password != null && password.length() != 0){
                    listener.onPasswordSubmit(inputtedEmail, password.toString());
                }
                break;
            case CREATE_ACC_BUTTON:
                listener.onCreateAccountClick();
                break;
            case ATTR_LABEL_SIGN_IN:
                listener.onSignInClick();
                break;
            case ATTR_LABEL_CREATE_ACC:
                listener.onRegisterClick();
                break;
            case ENABLE_BUTTON:
                listener.onEnableClick();
                // After the listener, collapsed is set to true through the animated update, which
                // fades ENABLE_BUTTON out, changes DIALOG_IMAGE's top margin and runs the keyed
                // transitions from updateExpanded.
                AccountPage.updateExpandedWithTransition(c, true);
                break;
            case DIALOG_CLOSE_BUTTON:
                listener.onCloseDialog();
                break;
            case NEXT_BUTTON:
                // NEXT acts on two pages and does nothing elsewhere. On EMAIL_INPUT_PAGE it reads
                // the USERNAME_INPUT field through emailHandle; a non-empty value is stored lazily
                // as inputtedEmail, which changes state without a new layout, then submitted, then
                // the field is cleared. Storing before submitting lets any later layout of this
                // component read the e-mail; an empty field does nothing.
                if(currentPageType == LoginScreen.EMAIL_INPUT_PAGE){
                    CharSequence newEmail = TextInput.getText(c, emailHandle);
                    if(newEmail != null && newEmail.length() != 0){
                        AccountPage.lazyUpdateInputtedEmail(c, newEmail.toString());
                        listener.onEmailSubmit(newEmail.toString(), currentPageType);
                        resetTextInput(c, emailHandle);
                    }
                }else if(currentPageType == LoginScreen.CONFIRM_EMAIL){
                    CharSequence newEmail = TextInput.getText(c, confirmEmailHandle);
                    if(newEmail != null && newEmail.length() != 0){
                        if(inputtedEmail != null && inputtedEmail.equals(newEmail.toString())){
                            listener.onEmailSubmit(newEmail.toString(), currentPageType);
                        }else{
                            RegulatedEditText.showError(c, confirmEmailHandle, false, DimensionUtils.getString(c, R.string.account_confirm_email_incorrect));
                        }
                    }
                }
                break;
            case OK_BUTTON:
                listener.onOkClick();
                break;
            case COMPLETE_BUTTON:
                // Sends the opt-out flag and the live selection list; that list is the same object
                // updateSelectedNewsletters changes in place.
                listener.onNewsletterSubmit(optedOut, selectedNewsletters);
                break;
            case GOOGLE_LOGIN_DIALOG:
                // The three dialog elements open a page through showPage instead of acting
                // directly; the icon-only social buttons and the reset link in ADDITION_FUNC_ROW
                // use them.
                listener.showPage(LoginScreen.GOOGLE_LOGIN);
                break;
            case FACEBOOK_LOGIN_DIALOG:
                listener.showPage(LoginScreen.FACEBOOK_LOGIN);
                break;
            case RESET_PWD_DIALOG:
                listener.showPage(LoginScreen.RESET_PASSWORD);
                break;
        }
    }

    /**
     * Runs once when the component is first created; later prop changes leave these values alone,
     * so page moves go through updatePageType. Every page starts with clicks enabled, not
     * collapsed, opted out of marketing and with every newsletter selected. inputtedEmail is given
     * no value here, so it stays null until NEXT on the e-mail page stores one.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            final ComponentContext c,
            StateValue<LoginScreen> currentPageType,
            StateValue<String> email,
            StateValue<String> password,
            StateValue<Boolean> enabled,
            StateValue<Boolean> collapsed,
            StateValue<Handle> confirmEmailHandle,
            StateValue<Handle> emailHandle,
            StateValue<Handle> pwHandle,
            StateValue<Boolean> optedOut,
            StateValue<List<RemoteNewsLetterDetail>> selectedNewsletters,
            @Prop LoginScreen pageType,
            @Prop String inputEmail,
            @Prop String inputPassword,
            @Prop List<RemoteNewsLetterDetail> newsletterDetails

    ){
        currentPageType.set(pageType);
        email.set(inputEmail);
        password.set(inputPassword);
        enabled.set(true);
        collapsed.set(false);

        optedOut.set(true);
        // A copy of the prop list, so toggling selections in place never alters newsletterDetails,
        // which the cards are drawn from. Starting as a full copy is why every card starts ticked.
        selectedNewsletters.set(new ArrayList<>(newsletterDetails));
        // The handles tie onClick to the text fields: confirmEmailHandle to EMAIL_INPUT,
        // emailHandle to USERNAME_INPUT, pwHandle to PASSWORD_INPUT. Made once and kept in state,
        // they keep pointing at the same fields across layouts.
        confirmEmailHandle.set(new Handle());
        emailHandle.set(new Handle());
        pwHandle.set(new Handle());
    }

    /**
     * Builds the page in three steps: choose an ordered list of (container, element) pairs plus
     * title, content and link strings from currentPageType; set padding on the main column; then
     * turn each pair into a child in list order. Children are appended in that order, so the list
     * order is the top-to-bottom order on screen. currentPageType, not the pageType prop, selects
     * the page; pageType only feeds the promotion label, the login card and the social-login call.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            final ComponentContext c,
            @Prop int topMargin,
            @Prop LoginScreen pageType,
            @Prop SectionContext sectionContext,
            @Prop List<RemoteNewsLetterDetail> newsletterDetails,
            @Prop CreateLayoutCallback mCreateLayoutCallback,
            @Prop CreateSectionCallBack sectionCallback,
            @Prop(optional = true) AccountPageClickListener listener,
            @Prop(optional = true) SwitchChangedListener onSwitchChangedEvent,
            @Prop(optional = true) InputValidator emailValidator,
            @Prop(optional = true) InputValidator pwValidator,
            @Prop(optional = true) InputValidator confirmPwValidator,
            @State String email,
            @State String password,
            @State LoginScreen currentPageType,
            @State boolean enabled,
            @State boolean collapsed,
            @State Handle confirmEmailHandle,
            @State Handle emailHandle,
            @State Handle pwHandle,
            @State Boolean optedOut,
            @State List<RemoteNewsLetterDetail> selectedNewsletters,
            @State(canUpdateLazily = true) String inputtedEmail) {

        // The callback runs at the start of every layout pass, before anything is built.
        if (mCreateLayoutCallback != null) {
            mCreateLayoutCallback.onCreateLayout(c);
        }

        // Full-height column that receives every child here; its global key lets updateExpanded
        // animate its Y position.
        Column.Builder mainContainer = Column.create(c)
                .heightPercent(100)
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(TRANS_ANIM_KEY_MAIN_VIEW);

        // Collapsed and expanded dialog bodies; they join the tree only through the
        // DIALOG_COLLAPSED_PAGE and DIALOG_EXPANDED_PAGE elements, and their keys are the ones
        // updateExpanded slides and fades.
        Column.Builder collapseComp = Column.create(c)
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(TRANS_ANIM_KEY_COLLAPSE_VIEW);

        Column.Builder expandedComp = Column.create(c)
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(TRANS_ANIM_KEY_EXPANDED_VIEW);

        // Defaults kept when a page case does not set its own; for example SOCIAL_LOGIN_PAGE sets
        // contentId but keeps the login title.
        int titleId = R.string.account_login_title;
        int contentId = R.string.account_subscription_force_login_subtitle;

        // Text of the tappable part in RESEND_EMAIL, the create and sign-in labels and
        // ADDITION_FUNC_ROW. RESET_PASSWORD and ACTIVATION never reassign it, so their resend link
        // keeps this first value; the other cases set it to createAccStr or to empty.
        String resendEmailBtnStr = "Send again";
        String createAccStr = "Create an account";
        // Words made bold inside the social and e-mail button labels; they are wrapped into style
        // lists after the switch.
        String signInStr = "FACEBOOK";
        String googleAccStr = "GOOGLE";
        String emailAccStr = "EMAIL";

        // The first half of each pair names the container that gets the child, so one list could
        // fill several containers; each pair added in this method names mainContainer.
        ArrayList<Pair<Column.Builder, AccountPageElement>> accountComponent = new ArrayList<>();
        // Logo and title come first on every page except PERSONALIZATION_LOGIN,
        // MY_NEWS_ADD_BUTTON_LOGIN and BIND_ACCOUNT_LOGIN, which open with their own headers
        // instead.
        if (currentPageType != LoginScreen.PERSONALIZATION_LOGIN
            && currentPageType != LoginScreen.MY_NEWS_ADD_BUTTON_LOGIN
            && currentPageType != LoginScreen.BIND_ACCOUNT_LOGIN) {
            accountComponent.add(new Pair<>(mainContainer, AccountPageElement.SCMP_LOGO));
            accountComponent.add(new Pair<>(mainContainer, AccountPageElement.PAGE_TITLE));
        }

        // Navy background for the bind page; its white header texts and the login card's navy
        // clipping colour are drawn against it.
        if(currentPageType == LoginScreen.BIND_ACCOUNT_LOGIN){
            mainContainer.backgroundRes(R.color.navy_blue);
        }

        // Each case appends elements in display order and adjusts titleId, contentId and
        // resendEmailBtnStr. The default branch sits in the middle, yet Java still matches the
        // cases written after it. Page types with no case, such as LOGIN and CORONAVIRUS, get the
        // default list: both social buttons, the separator, the e-mail button and the legal
        // footer.
        switch (currentPageType){
            case CONFIRM_EMAIL:
                titleId = R.string.account_confirm_email_header;
                contentId = R.string.account_confirm_email_sub_header;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.PAGE_SUBTITLE));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.INPUTTED_EMAIL_LABEL));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.EMAIL_INPUT));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.NEXT_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = "";
                break;
            case UPDATE_PREFERENCES:
                titleId = R.string.account_newsletters_page_header;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.NEWSLETTERS_CARD));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.MARKETING_CHECK_BOX));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.COMPLETE_BUTTON));
                resendEmailBtnStr = "";
                break;
            case BIND_ACCOUNT_LOGIN:
                titleId = R.string.account_registration_title;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.INAPP_PURCHASE_ACCOUNT_ICON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.INAPP_PURCHASE_HEADER));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.INAPP_PURCHASE_SUB_HEADER));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.INAPP_PURCHASE_LOGIN_CARD));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.INAPP_PURCHASE_ACCOUNT_SKIP));
                resendEmailBtnStr = createAccStr;
                break;
            case SUBSCRIPTION_FORCE_LOGIN:
                titleId = R.string.account_subscription_force_login_title;
                contentId = R.string.account_subscription_force_login_subtitle;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.PAGE_SUBTITLE));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.FACEBOOK_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.GOOGLE_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.SEPARATOR));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.EMAIL_LOGIN_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = createAccStr;
                break;
            case FACEBOOK_LOGIN:
            case GOOGLE_LOGIN:
                titleId = R.string.account_fb_login_tnc_title;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.TNC));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.SIGN_IN_WITH_THIRD_PARTY_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                // Full width lets the terms recycler, which asks for 100 percent width and
                // flexGrow, span the whole page.
                mainContainer.widthPercent(100);
                resendEmailBtnStr = "";
                break;
            case MY_NEWS_ADD_BUTTON_LOGIN:
            case PERSONALIZATION_LOGIN:
                titleId = R.string.account_login_title;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.LAST_STEP_HEADER));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.LAST_STEP_TITLE));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.FACEBOOK_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.GOOGLE_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.SEPARATOR));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.EMAIL_LOGIN_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = createAccStr;
                break;
            default:
                titleId = R.string.account_login_title;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.FACEBOOK_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.GOOGLE_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.SEPARATOR));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.EMAIL_LOGIN_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = createAccStr;
                break;
            case EMAIL_INPUT_PAGE:
                titleId = R.string.account_login_title;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.USERNAME_INPUT));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.NEXT_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = "";
                break;
            case PASSWORD_INPUT_PAGE:
                titleId = R.string.account_enter_password;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.INPUTTED_EMAIL_LABEL));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.PASSWORD_INPUT));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.SIGN_IN_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.RESET_PWD));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = "";
                break;
            case SOCIAL_LOGIN_PAGE:
                contentId = R.string.account_social_page_sub_header;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.FACEBOOK_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.GOOGLE_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = "";
                break;
            case SOCIAL_LOGIN_PAGE_FACEBOOK:
                contentId = R.string.account_social_page_sub_header;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.FACEBOOK_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = "";
                break;
            case SOCIAL_LOGIN_PAGE_GOOGLE:
                contentId = R.string.account_social_page_sub_header;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.GOOGLE_LOGIN));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                resendEmailBtnStr = "";
                break;
            // RESET_PASSWORD and ACTIVATION share the resend link and OK button; getClickableSpan
            // picks onResetPasswordEmail or onResendActivationEmail from the page type passed to
            // it.
            case RESET_PASSWORD:
                titleId = R.string.account_reset_pwd_title;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.RESET_PWD_DESC));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.RESEND_EMAIL));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.OK_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                break;
            case ACTIVATION:
                titleId = R.string.account_activation_header;
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.ACTIVATION_SUB_HEADER));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.RESEND_EMAIL));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.OK_BUTTON));
                accountComponent.add(new Pair<>(mainContainer, AccountPageElement.BOTTOM_TNC_VIEW));
                break;
        }

        // Bold styles for the words inside the social and e-mail button labels; facebookLabel and
        // googleLabel are also reused by the icon-only dialog buttons in SOCIAL_LOGIN_ROW.
        ArrayList<StyleAttribute> facebookLabel = new ArrayList<>();
        facebookLabel.add(new StyleAttribute(new StyleSpan(Typeface.BOLD), signInStr, 0, 0));
        ArrayList<StyleAttribute> googleLabel = new ArrayList<>();
        googleLabel.add(new StyleAttribute(new StyleSpan(Typeface.BOLD), googleAccStr, 0, 0));
        ArrayList<StyleAttribute> emailLabel = new ArrayList<>();
        emailLabel.add(new StyleAttribute(new StyleSpan(Typeface.BOLD), emailAccStr, 0, 0));

        // topMargin is added in pixels to the page's own top margin. Example: topMargin 24 and a
        // dimen of 16 px give 40 px of top padding. The CORONAVIRUS branch below sets the TOP edge
        // again, and that later setting replaces this value.
        int topOffset = topMargin + DimensionUtils.getPixelSize(c, R.dimen.account_page_margin_top);
        mainContainer.paddingPx(YogaEdge.TOP, topOffset);
        // Horizontal padding depends on the page: the provider terms pages also get bottom
        // padding, CORONAVIRUS uses dialog padding, newsletter and bind pages have their own
        // margins, and every other page gets the standard side margin.
        if(LoginScreen.FACEBOOK_LOGIN == currentPageType || LoginScreen.GOOGLE_LOGIN == currentPageType) {
            mainContainer.paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_tnc_page_margin_horizontal);
            mainContainer.paddingRes(YogaEdge.BOTTOM, R.dimen.account_tnc_page_margin_horizontal);
        }else if (currentPageType == LoginScreen.CORONAVIRUS){
            mainContainer.paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_dialog_padding_horizontal);
            mainContainer.paddingRes(YogaEdge.TOP, com.daltavel.scmpapp.R.dimen.zero_padding);
            mainContainer.paddingRes(YogaEdge.BOTTOM, R.dimen.account_dialog_padding_vertical);
        }else if (currentPageType == LoginScreen.UPDATE_PREFERENCES){
            mainContainer.paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_newsletters_margin_horizontal);
        }else if (currentPageType == LoginScreen.BIND_ACCOUNT_LOGIN){
            mainContainer.paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_bind_account_margin_horizontal);
        } else {
            mainContainer.paddingRes(YogaEdge.HORIZONTAL, R.dimen.account_page_margin_left);
        }

        // The e-mail that the reset and resend texts name: none when a reset link opened the page.
        String sentToEmail = inputtedEmail != null ? inputtedEmail : "";
        // Turns each pair into one child of the pair's container; an element with no case here
        // adds nothing.
        for(Pair<Column.Builder, AccountPageElement> accountComp: accountComponent){
            Column.Builder container = accountComp.first;
            AccountPageElement element = accountComp.second;

            switch (element){
                case SCMP_LOGO:
                    container.child(SCMPLogo.create(c)
                            .heightRes(com.daltavel.scmpapp.R.dimen.scmp_logo_image_only_flag_height)
                            .alignSelf(YogaAlign.CENTER)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_component_margin)
                            .logoLayoutType(LayoutStyle.IMAGE_ONLY));
                    break;
                case PAGE_TITLE:
                    // Title bottom margin: none on SUBSCRIPTION_FORCE_LOGIN, where the subtitle
                    // follows straight after; a newsletter-specific margin on UPDATE_PREFERENCES;
                    // the standard margin elsewhere. The minimum height also switches for the
                    // newsletter page.
                    int marginBottom = R.dimen.account_component_margin;
                    if(currentPageType == LoginScreen.SUBSCRIPTION_FORCE_LOGIN){
                        marginBottom = com.daltavel.scmpapp.R.dimen.zero_padding;
                    }else if (currentPageType == LoginScreen.UPDATE_PREFERENCES){
                        marginBottom = R.dimen.account_newsletters_title_margin_bottom;
                    }
                    container.child(
                            Text.create(c)
                                    .minHeightRes(currentPageType == LoginScreen.UPDATE_PREFERENCES ?R.dimen.account_newsletter_title_min_height : R.dimen.account_title_min_height)
                                    .textRes(titleId)
                                    .textSizeRes(R.dimen.account_title_font_size)
                                    .textColorRes(R.color.navy_blue)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .wrapInView()
                                    .typeface(FontLoader.load(c, R.font.roboto_light))
                                    .marginRes(YogaEdge.BOTTOM, marginBottom));

                    break;
                case PAGE_SUBTITLE:
                    container.child(
                            Text.create(c)
                                    .minHeightRes(R.dimen.account_sub_title_min_height)
                                    .textRes(contentId)
                                    .textSizeRes(R.dimen.account_subtitle_font_size)
                                    .textColorRes(R.color.black)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .wrapInView()
                                    .typeface(FontLoader.load(c, R.font.roboto_regular))
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.account_component_margin)
                    );

                    break;
                case LAST_STEP_HEADER:
                    container.child(Text.create(c)
                            .textRes(R.string.account_personalization_login_header)
                            .textSizeRes(R.dimen.account_personalization_header_font_size)
                            .textColorRes(R.color.navy_blue)
                            .typeface(FontLoader.load(c, R.font.merriweather_black))
                            .marginRes(YogaEdge.TOP, R.dimen.account_personalization_header_margin));
                    break;
                case LAST_STEP_TITLE:
                    container.child(Text.create(c)
                            .textRes(R.string.account_personalization_login_title)
                            .textSizeRes(R.dimen.account_personalization_title_font_size)
                            .textColorRes(R.color.solid_black)
                            .typeface(FontLoader.load(c, R.font.roboto_light))
                            .marginRes(YogaEdge.TOP, R.dimen.account_personalization_title_margin_top)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_personalization_title_margin_bottom));
                    break;
                case FOLLOW_HEADER:
                    container.child(Text.create(c)
                            .textRes(R.string.account_personalization_login_follow_header)
                            .textSizeRes(R.dimen.account_personalization_header_font_size)
                            .textColorRes(R.color.navy_blue)
                            .typeface(FontLoader.load(c, R.font.merriweather_black))
                            .marginRes(YogaEdge.TOP, R.dimen.account_personalization_header_margin));
                    break;
                case FOLLOW_TITLE:
                    container.child(Text.create(c)
                            .textRes(R.string.account_personalization_login_follow_title)
                            .textSizeRes(R.dimen.account_personalization_title_font_size)
                            .textColorRes(R.color.solid_black)
                            .typeface(FontLoader.load(c, R.font.roboto_light))
                            .marginRes(YogaEdge.TOP, R.dimen.account_personalization_title_margin_top)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_personalization_title_margin_bottom));
                    break;
                case FACEBOOK_LOGIN:
                case FACEBOOK_REGISTER:
                    // FACEBOOK_REGISTER draws the same button and its click is sent as
                    // FACEBOOK_LOGIN, so onClick handles both the same way and resolves the
                    // FACEBOOK login type; the Google case below mirrors this with GOOGLE_LOGIN.
                    Button.Builder facebookBtn = Button.create(c)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_white)
                            .label(DimensionUtils.getString(c, R.string.account_connect_faceback_btn_label))
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .textColorRes(R.color.brownish_grey)
                            .useVectorIcon(true)
                            .vectorIconRes(com.daltavel.scmpapp.R.drawable.ic_facebook)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .marginBottom(R.dimen.account_social_login_btn_margin_bottom)
                            .btnBorder(Border.create(c)
                                    .widthDip(YogaEdge.ALL, 1)
                                    .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                    .radiusDip(2f)
                                    .build())
                            .styles(facebookLabel);

                    facebookBtn.clickHandler(AccountPage.onClick(c, AccountPageElement.FACEBOOK_LOGIN, listener));

                    container.child(facebookBtn);
                    break;
                case GOOGLE_LOGIN:
                case GOOGLE_REGISTER:
                    Button.Builder googleBtn = Button.create(c)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_white)
                            .label(DimensionUtils.getString(c, R.string.account_connect_google_btn_label))
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .textColorRes(R.color.brownish_grey)
                            .useVectorIcon(true)
                            .vectorIconRes(com.daltavel.scmpapp.R.drawable.ic_google)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .btnBorder(Border.create(c)
                                    .widthDip(YogaEdge.ALL, 1)
                                    .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                    .radiusDip(2f)
                                    .build())
                            .styles(googleLabel);

                    googleBtn.clickHandler(AccountPage.onClick(c, AccountPageElement.GOOGLE_LOGIN, listener));

                    container.child(googleBtn);
                    break;
                case EMAIL_LOGIN_BUTTON:

                    Button.Builder emailBtn = Button.create(c)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_white)
                            .label(DimensionUtils.getString(c, R.string.account_email_login_btn_label))
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .textColorRes(R.color.brownish_grey)
                            .useVectorIcon(true)
                            .vectorIconRes(com.daltavel.scmpapp.R.drawable.ic_icon_email)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .btnBorder(Border.create(c)
                                    .widthDip(YogaEdge.ALL, 1)
                                    .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                    .radiusDip(2f)
                                    .build())
                            .styles(emailLabel);

                    emailBtn.clickHandler(AccountPage.onClick(c, AccountPageElement.EMAIL_LOGIN_BUTTON, listener));
                    container.child(emailBtn);
                    break;
                // Terms content comes from a recycler fed by NodesSection with the sectionContext
                // and sectionCallback props; pull-to-refresh and item animations are off, and
                // flexGrow makes it take the height left above the button.
                case TNC:
                    container.child(
                            RecyclerCollectionComponent.create(c)
                                    .section(
                                            NodesSection.create(sectionContext)
                                                    .createSectionCallback(sectionCallback)
                                    )
                                    .disablePTR(true)
                                    .itemAnimator(null)
                                    .widthPercent(100)
                                    .flexGrow(1)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.account_tnc_margin_bottom)
                    );
                    break;
                case SEPARATOR:
                    container.child(
                            AttributedLine.create(c)
                                    .label("OR")
                                    .marginRes(YogaEdge.VERTICAL, R.dimen.account_separator_margin)
                    );
                    break;
                case RESET_PWD_DESC:
                    ArrayList<StyleAttribute> styles = new ArrayList<>();
                    // The bold span is paired with the same e-mail that is formatted into the
                    // description text; with no e-mail there is no bold span.
                    if (!sentToEmail.isEmpty()) styles.add(new StyleAttribute(new CustomTypefaceSpan("", FontLoader.load(c, R.font.roboto_bold)),sentToEmail, 0, 0));
                    container.child(
                            AttributedText.create(c)
                                    .text(String.format(DimensionUtils.getString(c, R.string.account_reset_pwd_description), sentToEmail))
                                    .fontSize(R.dimen.account_label_font_size_l)
                                    .fontStyleRes(R.font.roboto_regular)
                                    .textColorRes(R.color.dark_grey)
                                    .marginBottom(R.dimen.account_reset_pwd_desc_margin_bottom)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .lineHeightRes(R.dimen.account_reset_pwd_desc_line_height)
                                    .styles(styles)
                    );
                    break;
                // The confirm-e-mail field is bound to confirmEmailHandle because onClick reads
                // that handle and shows its mismatch error on it for CONFIRM_EMAIL. The field
                // starts with the email state, and the validator's validate method, when given, is
                // passed as source.
                case EMAIL_INPUT:
                    container.child(RegulatedEditText.create(c)
                            .key("et_email")
                            .viewTag("et_email")
                            .hint(DimensionUtils.getString(c, R.string.account_email_et_hint))
                            .text(email)
                            .fontSize(R.dimen.account_et_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_component_margin)
                            .imeOptions(EditorInfo.IME_ACTION_NEXT)
                            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                            .source(emailValidator != null ? emailValidator::validate : null)
                            .handle(confirmEmailHandle));
                    break;
                // The first-step e-mail field uses emailHandle; onClick reads it on NEXT and
                // clears it after a submit. The key gives it a stable identity among siblings
                // across layouts.
                case USERNAME_INPUT:
                    container.child(RegulatedEditText.create(c)
                            .key("et_username")
                            .viewTag("et_username")
                            .hint(DimensionUtils.getString(c, R.string.account_username_et_hint))
                            .text(email)
                            .fontSize(R.dimen.account_et_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_component_margin)
                            .imeOptions(EditorInfo.IME_ACTION_NEXT)
                            .handle(emailHandle));
                    break;
                case PASSWORD_INPUT:
                    // Bound to pwHandle, which onClick reads on SIGN_IN_BUTTON; the password state
                    // only sets the text the field starts with.
                    RegulatedEditText.Builder pwInput = RegulatedEditText.create(c)
                            .key("et_password")
                            .viewTag("et_password")
                            .hint(DimensionUtils.getString(c, R.string.account_password_et_hint))
                            .text(password)
                            .fontSize(R.dimen.account_et_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_component_margin)
                            .source(pwValidator != null ? pwValidator::validate : null)
                            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .handle(pwHandle);
                    // On LOGIN and SUBSCRIPTION_FORCE_LOGIN the keyboard offers Done. On every
                    // other page it offers Next, and the later text("") replaces the password
                    // set above, so the field starts empty.
                    if (LoginScreen.LOGIN == currentPageType ||
                            LoginScreen.SUBSCRIPTION_FORCE_LOGIN == currentPageType){
                        pwInput.imeOptions(EditorInfo.IME_ACTION_DONE);
                    }else{
                        pwInput.imeOptions(EditorInfo.IME_ACTION_NEXT);
                        pwInput.text("");
                    }
                    container.child(pwInput);
                    break;
                case CONFIRM_PWD_INPUT:
                    // Confirm-password field with no handle, so onClick has no way to read it; its
                    // only hook is the optional confirm validator.
                    container.child(RegulatedEditText.create(c)
                            .key("et_confirm_password")
                            .viewTag("et_confirm_password")
                            .hint(DimensionUtils.getString(c, R.string.account_confirm_pwd_et_hint))
                            .fontSize(R.dimen.account_et_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_et_input_margin_bottom)
                            .source(confirmPwValidator != null ? confirmPwValidator::validate : null)
                            .imeOptions(EditorInfo.IME_ACTION_DONE)
                            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                    break;
                // Reset link drawn as a Button in a centred row; its tap reaches onClick as
                // RESET_PWD, which passes the stored e-mail, possibly null.
                case RESET_PWD:
                    container.child(
                            Row.create(c)
                                    .child(Button.create(c)
                                            .label(DimensionUtils.getString(c, R.string.account_reset_password_label))
                                            .alignSelf(YogaAlign.FLEX_END)
                                            .paddingRight(R.dimen.account_reset_pwd_label_padding_right)
                                            .textColorRes(R.color.dodger_blue)
                                            .fontSize(R.dimen.account_btn_font_size)
                                            .fontStyleRes(R.font.roboto_regular)
                                            .clickHandler(AccountPage.onClick(c, AccountPageElement.RESET_PWD, listener)))
                                    .justifyContent(YogaJustify.CENTER)
                    );
                    break;
                case REGISTER_DISCLAIMER:
                    container.child(Text.create(c)
                            .textRes(R.string.account_register_declaimer)
                            .textSizeRes(R.dimen.account_label_font_size_xs)
                            .textColorRes(R.color.black)
                            .textAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .wrapInView()
                            .typeface(FontLoader.load(c, R.font.roboto_light))
                            .paddingRes(YogaEdge.BOTTOM, R.dimen.account_declaimer_padding_bottom));
                    break;

                // The switch starts off, and its changes go to the onSwitchChangedEvent prop
                // rather than to this component's state.
                case REGISTER_AGREEMENT:
                    container.child(AttributedSwitcher.create(c)
                            .viewId("switcher_register_agreement")
                            .defaultSwitchState(false)
                            .label(DimensionUtils.getString(c, R.string.account_push_notice_agreement))
                            .textColorRes(R.color.black)
                            .fontSize(R.dimen.account_label_font_size_s)
                            .fontStyleRes(R.font.roboto_medium)
                            .marginBottom(R.dimen.account_switcher_margin_bottom)
                            .onSwitchChangedEvent(onSwitchChangedEvent));
                    break;
                case SIGN_IN_BUTTON:
                    // The promotion label follows the pageType prop, not currentPageType, so a
                    // flow that began on PERSONALIZATION_LOGIN or MY_NEWS_ADD_BUTTON_LOGIN keeps
                    // the promotion wording after moving to the password page. The background
                    // switches to the tag background while enabled is false.
                    boolean isPromotion = pageType == LoginScreen.PERSONALIZATION_LOGIN
                        || pageType == LoginScreen.MY_NEWS_ADD_BUTTON_LOGIN;
                    container.child(Button.create(c)
                            .heightRes(R.dimen.account_btn_height)
                            .minHeightRes(R.dimen.account_btn_height)
                            .bgRes(enabled ? com.daltavel.scmpapp.R.drawable.rounded_bg_branding_yellow: com.daltavel.scmpapp.R.drawable.rounded_tag_background)
                            .label(DimensionUtils.getString(c, isPromotion ? R.string.account_promotion_sign_in_btn_label :
                                                                    R.string.account_sign_in_btn_label))
                            .textColorRes(R.color.solid_black)
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_btn_label_margin_bottom)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.SIGN_IN_BUTTON, listener)));
                    break;
                case CREATE_ACC_BUTTON:
                    container.child(Button.create(c)
                            .heightRes(R.dimen.account_btn_height)
                            .minHeightRes(R.dimen.account_btn_height)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_branding_yellow)
                            .label(DimensionUtils.getString(c, R.string.account_create_acc_btn_label))
                            .textColorRes(R.color.solid_black)
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.CREATE_ACC_BUTTON, listener)));
                    break;
                case SIGN_IN_WITH_THIRD_PARTY_BUTTON:
                    // The provider name reuses the connect-button label strings and is formatted
                    // into the third-party button label; on a page that is neither provider the
                    // name is empty.
                    String fbGooglePageName = currentPageType == LoginScreen.FACEBOOK_LOGIN ?
                            DimensionUtils.getString(c, R.string.account_connect_faceback_btn_label) :
                                currentPageType == LoginScreen.GOOGLE_LOGIN ?
                                        DimensionUtils.getString(c, R.string.account_connect_google_btn_label) : "";
                    container.child(Button.create(c)
                            .heightRes(R.dimen.account_btn_height)
                            .minHeightRes(R.dimen.account_btn_height)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_branding_yellow)
                            .label(String.format(DimensionUtils.getString(c, R.string.account_fb_login_btn_label), fbGooglePageName))
                            .textColorRes(R.color.solid_black)
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .marginBottom(R.dimen.account_btn_label_padding_bottom)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.SIGN_IN_WITH_THIRD_PARTY_BUTTON, listener)));
                    break;
                case ATTR_LABEL_SIGN_IN:
                    // The tappable part of both option labels is resendEmailBtnStr, so which words
                    // act as the link depends on the page case; on a default page it is
                    // createAccStr.
                    ArrayList<StyleAttribute> signInSpans = getClickableSpan(
                            c,
                            currentPageType,
                            resendEmailBtnStr,
                            inputtedEmail,
                            AccountLinkAction.SIGN_IN,
                            listener);
                    container.child(
                            AttributedText.create(c)
                                    .text(DimensionUtils.getString(c, R.string.account_sign_in_option_label))
                                    .fontSize(R.dimen.account_label_font_size_l)
                                    .fontStyleRes(R.font.roboto_regular)
                                    .textColorRes(R.color.solid_black)
                                    .marginTop(R.dimen.account_optional_label_margin_top)
                                    .marginBottom(R.dimen.account_optional_label_margin_top)
                                    .styles(signInSpans));
                    break;
                case ATTR_LABEL_CREATE_ACC:
                    ArrayList<StyleAttribute> createAccSpans = getClickableSpan(
                            c,
                            currentPageType,
                            resendEmailBtnStr,
                            inputtedEmail,
                            AccountLinkAction.REGISTER,
                            listener);
                    container.child(
                            AttributedText.create(c)
                                    .text(DimensionUtils.getString(c, R.string.account_new_account_option_label))
                                    .fontSize(R.dimen.account_label_font_size_l)
                                    .fontStyleRes(R.font.roboto_regular)
                                    .textColorRes(R.color.solid_black)
                                    .marginTop(R.dimen.account_optional_label_margin_top)
                                    .marginBottom(R.dimen.account_optional_label_margin_top)
                                    .styles(createAccSpans));
                    break;
                // Dialog image whose top margin switches with collapsed; updateExpanded animates
                // its Y through the image key, so the margin change slides over one second instead
                // of jumping.
                case DIALOG_IMAGE:
                    container.child(
                            Image.create(c)
                                    .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                                    .transitionKey(TRANS_ANIM_KEY_IMAGE_VIEW)
                                    .minWidthRes(R.dimen.account_dialog_image_width)
                                    .widthRes(R.dimen.account_dialog_image_width)
                                    .minHeightRes(R.dimen.account_dialog_image_height)
                                    .heightRes(R.dimen.account_dialog_image_height)
                                    .alignSelf(YogaAlign.CENTER)
                                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                                    .drawableRes(R.drawable.virus)
                                    .marginRes(YogaEdge.TOP,
                                            collapsed ? R.dimen.account_dialog_image_collapsed : R.dimen.account_dialog_padding_vertical));
                    break;
                case DIALOG_TITLE:
                    container.child(Text.create(c)
                            .alignSelf(YogaAlign.CENTER)
                            .textColorRes(R.color.navy_blue)
                            .marginRes(YogaEdge.TOP, R.dimen.account_dialog_image_title_margin)
                            .textSizeRes(R.dimen.account_dialog_image_title_size)
                            .typeface(FontLoader.load(c, R.font.roboto_bold))
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .textRes(R.string.account_dialog_coronavirus_title));
                    break;
                case DIALOG_DESC:
                    container.child(Text.create(c)
                            .alignSelf(YogaAlign.CENTER)
                            .textColorRes(R.color.navy_blue)
                            .marginRes(YogaEdge.VERTICAL, R.dimen.account_dialog_image_desc_margin)
                            .textSizeRes(R.dimen.account_dialog_image_desc_size)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .textRes(R.string.account_dialog_coronavirus_desc));
                    break;
                case DIALOG_TITLE_EXPANDED:
                    container.child(Text.create(c)
                            .alignSelf(YogaAlign.CENTER)
                            .textColorRes(R.color.navy_blue)
                            .marginRes(YogaEdge.TOP, R.dimen.account_dialog_image_title_margin)
                            .textSizeRes(R.dimen.account_dialog_image_title_size)
                            .typeface(FontLoader.load(c, R.font.roboto_bold))
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .textRes(R.string.account_dialog_title));
                    break;
                case DIALOG_DESC_EXPANDED:
                    container.child(Text.create(c)
                            .alignSelf(YogaAlign.CENTER)
                            .textColorRes(R.color.navy_blue)
                            .marginRes(YogaEdge.VERTICAL, R.dimen.account_dialog_image_desc_margin)
                            .textSizeRes(R.dimen.account_dialog_image_desc_size)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .textRes(R.string.account_dialog_coronavirus_signin_desc));
                    break;
                // Fades to alpha 0 once collapsed is true, which its own tap sets through onClick.
                // While enabled is false it shows the tag background, matching onClick dropping
                // taps.
                case ENABLE_BUTTON:
                    container.child(Button.create(c)
                            .heightRes(R.dimen.account_btn_height)
                            .minHeightRes(R.dimen.account_btn_height)
                            .alignSelf(YogaAlign.CENTER)
                            .bgRes(enabled ? com.daltavel.scmpapp.R.drawable.rounded_bg_branding_yellow: com.daltavel.scmpapp.R.drawable.rounded_tag_background)
                            .widthRes(R.dimen.account_dialog_enable_width)
                            .label(DimensionUtils.getString(c, R.string.account_dialog_enable))
                            .textColorRes(R.color.solid_black)
                            .fontSize(R.dimen.account_dialog_enable_text_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .paddingTop(R.dimen.account_dialog_enable_label_padding_vertical)
                            .paddingBottom(R.dimen.account_dialog_enable_label_padding_vertical)
                            .alpha(collapsed ? 0f : 1f)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.ENABLE_BUTTON, listener)));
                    break;
                // Two icon-only social buttons sharing the row width through flexGrow; their taps
                // go to the dialog elements, which open the FACEBOOK_LOGIN or GOOGLE_LOGIN page
                // rather than starting a login.
                case SOCIAL_LOGIN_ROW:
                    Row.Builder socialBtnsContainer = Row.create(c);
                    container.child(
                            socialBtnsContainer
                                .child(Button.create(c)
                                        .flexGrow(1)
                                        .minHeightRes(R.dimen.account_dialog_social_button_height)
                                        .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_white)
                                        .isIconOnly(true)
                                        .useVectorIcon(true)
                                        .vectorIconRes(com.daltavel.scmpapp.R.drawable.ic_facebook)
                                        .marginRes(YogaEdge.RIGHT, R.dimen.account_dialog_social_button_margin)
                                        .styles(facebookLabel)
                                        .btnBorder(Border.create(c)
                                                .widthDip(YogaEdge.ALL, 1)
                                                .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                                .radiusDip(2f)
                                                .build())
                                        .clickHandler(AccountPage.onClick(c, AccountPageElement.FACEBOOK_LOGIN_DIALOG, listener)))
                                .child(Button.create(c)
                                        .flexGrow(1)
                                        .minHeightRes(R.dimen.account_dialog_social_button_height)
                                        .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_white)
                                        .isIconOnly(true)
                                        .useVectorIcon(true)
                                        .vectorIconRes(com.daltavel.scmpapp.R.drawable.ic_google)
                                        .marginTop(R.dimen.account_social_login_btn_margin_top)
                                        .styles(googleLabel)
                                        .btnBorder(Border.create(c)
                                                .widthDip(YogaEdge.ALL, 1)
                                                .colorRes(YogaEdge.ALL, R.color.warm_grey_2)
                                                .radiusDip(2f)
                                                .build())
                                        .clickHandler(AccountPage.onClick(c, AccountPageElement.GOOGLE_LOGIN_DIALOG, listener)))
                    );
                    break;
                // Reset link and create-account text side by side; the reset tap opens
                // RESET_PASSWORD through RESET_PWD_DIALOG, and the create text's tappable part is
                // resendEmailBtnStr with the REGISTER action.
                case ADDITION_FUNC_ROW:
                    container.child(
                            Row.create(c)
                                    .child(Button.create(c)
                                            .label(DimensionUtils.getString(c, R.string.account_reset_password_label))
                                            .alignSelf(YogaAlign.FLEX_END)
                                            .textColorRes(R.color.dodger_blue)
                                            .fontSize(R.dimen.account_btn_font_size)
                                            .fontStyleRes(R.font.roboto_regular)
                                            .clickHandler(AccountPage.onClick(c, AccountPageElement.RESET_PWD_DIALOG, listener)))
                                    .child(AttributedText.create(c)
                                            .text(DimensionUtils.getString(c, R.string.account_dialog_create_account))
                                            .fontSize(R.dimen.account_label_font_size_l)
                                            .fontStyleRes(R.font.roboto_regular)
                                            .textColorRes(R.color.solid_black)
                                            .styles(getClickableSpan(c, currentPageType, resendEmailBtnStr, inputtedEmail,
                                                    AccountLinkAction.REGISTER, listener)))
                                    .justifyContent(YogaJustify.SPACE_BETWEEN)
                                    .marginRes(YogaEdge.TOP, R.dimen.account_dialog_extra_func_margin)
                    );
                    break;
                // Attaches the keyed collapsed or expanded column built at the start; their appear
                // and disappear animations in updateExpanded apply when they enter or leave the
                // tree between layouts.
                case DIALOG_COLLAPSED_PAGE:
                    container.child(collapseComp);
                    break;
                case DIALOG_EXPANDED_PAGE:
                    container.child(expandedComp);
                    break;
                case DIALOG_CLOSE_BUTTON:
                    // Absolute position with FLEX_END puts the close glyph at the top right over
                    // other content; the glyph is a string resource drawn with the scmp_next font.
                    container.child(Text.create(c)
                            .widthRes(R.dimen.account_dialog_close_size)
                            .heightRes(R.dimen.account_dialog_close_size)
                            .paddingRes(YogaEdge.ALL, R.dimen.account_dialog_close_padding)
                            .textRes(R.string.icon_close_menu)
                            .textSizeRes(R.dimen.account_dialog_close_font_size)
                            .typeface(FontLoader.load(c, R.font.scmp_next))
                            .positionType(YogaPositionType.ABSOLUTE)
                            .alignSelf(YogaAlign.FLEX_END)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .verticalGravity(VerticalGravity.CENTER)
                            .alpha(0.4F)
                            .textColorRes(R.color.solid_black)
                            .foregroundAttr(android.R.attr.selectableItemBackground)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.DIALOG_CLOSE_BUTTON, listener))
                    );
                    break;
                case INPUTTED_EMAIL_LABEL:
                    // Shows the e-mail stored lazily at the first step, not the email state used
                    // to prefill fields.
                    container.child(Text.create(c)
                            .text(inputtedEmail)
                            .textSizeRes(R.dimen.account_login_inputted_email_font_size)
                            .textColorRes(R.color.black)
                            .wrapInView()
                            .typeface(FontLoader.load(c, R.font.roboto_regular))
                            .paddingRes(YogaEdge.LEFT, R.dimen.account_login_inputted_email_padding)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_login_inputted_email_margin));
                    break;
                case CONFIRM_EMAIL_SUB_HEADER:
                    container.child(Text.create(c)
                            .textRes(R.string.account_confirm_email_sub_header)
                            .textSizeRes(R.dimen.account_login_confirm_email_sub_header_font_size)
                            .textColorRes(R.color.black)
                            .wrapInView()
                            .typeface(FontLoader.load(c, R.font.roboto_regular))
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_login_inputted_email_margin)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER));
                    break;
                case ACTIVATION_SUB_HEADER:
                    ArrayList<StyleAttribute> spans = new ArrayList<>();
                    // Same pairing as the reset description: bold only when an e-mail is stored,
                    // and the same sentToEmail is formatted into the sub-header.
                    if (!sentToEmail.isEmpty()) spans.add(new StyleAttribute(new CustomTypefaceSpan("", FontLoader.load(c, R.font.roboto_bold)), sentToEmail, 0, 0));
                    container.child(
                            AttributedText.create(c)
                                    .text(String.format(DimensionUtils.getString(c, R.string.account_activation_sub_header), sentToEmail))
                                    .fontSize(R.dimen.account_activation_sub_header_font_size)
                                    .fontStyleRes(R.font.roboto_regular)
                                    .textColorRes(R.color.solid_black)
                                    .marginBottom(R.dimen.account_activation_sub_header_margin)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .lineHeightRes(R.dimen.account_activation_sub_header_line_height)
                                    .styles(spans)
                    );
                    break;
                case RESEND_EMAIL:
                    // Passes sentToEmail rather than inputtedEmail, so the resend callbacks get an
                    // empty string, not null, when nothing was stored.
                    ArrayList<StyleAttribute> resendEmailSpans = getClickableSpan(
                            c,
                            currentPageType,
                            resendEmailBtnStr, sentToEmail,
                            AccountLinkAction.RESEND_EMAIL,
                            listener);
                    container.child(
                            AttributedText.create(c)
                                    .text(DimensionUtils.getString(c, R.string.account_resend_email))
                                    .fontSize(R.dimen.account_resend_email_font_size)
                                    .fontStyleRes(R.font.roboto_regular)
                                    .textColorRes(R.color.solid_black)
                                    .marginBottom(R.dimen.account_component_margin)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .styles(resendEmailSpans));
                    break;
                case NEXT_BUTTON:
                    container.child(Button.create(c)
                            .heightRes(R.dimen.account_btn_height)
                            .minHeightRes(R.dimen.account_btn_height)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_branding_yellow)
                            .label(DimensionUtils.getString(c, R.string.account_next_btn_label))
                            .textColorRes(R.color.solid_black)
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_btn_label_margin_bottom)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.NEXT_BUTTON, listener)));
                    break;
                case OK_BUTTON:
                    container.child(Button.create(c)
                            .heightRes(R.dimen.account_btn_height)
                            .minHeightRes(R.dimen.account_btn_height)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_branding_yellow)
                            .label(DimensionUtils.getString(c, R.string.ok))
                            .textColorRes(R.color.solid_black)
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_btn_label_margin_bottom)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.OK_BUTTON, listener)));
                    break;
                case INAPP_PURCHASE_ACCOUNT_ICON:
                    container.child(Image.create(c)
                            .widthRes(com.daltavel.scmpapp.R.dimen.v6_landing_page_scmp_width)
                            .heightRes(com.daltavel.scmpapp.R.dimen.v6_landing_page_scmp_height)
                            .drawableRes(com.daltavel.scmpapp.R.drawable.ic_single_neutral_circle)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_inapp_purchase_account_icon_margin_bottom));
                    break;
                case INAPP_PURCHASE_ACCOUNT_SKIP:
                    // The Text itself takes taps; they reach onClick as
                    // INAPP_PURCHASE_ACCOUNT_SKIP, which calls onSkipClick. The same resource
                    // string is given to highlight as both text and target.
                    container.child(Text.create(c)
                            .marginRes(YogaEdge.BOTTOM, com.daltavel.scmpapp.R.dimen.v6_landing_page_do_later_margin_bottom_for_binding)
                            .alignment(TextAlignment.CENTER)
                            .text(SpannableUtils.highlight(c.getString(R.string.v6_landing_do_later),
                                    c.getString(R.string.v6_landing_do_later)))
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .typeface(FontLoader.load(c, R.font.roboto_regular))
                            .textSizeRes(com.daltavel.scmpapp.R.dimen.v6_landing_page_do_later_size)
                            .textColor(c.getColor(R.color.marigold))
                            .clickable(true)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.INAPP_PURCHASE_ACCOUNT_SKIP, listener)));
                    break;
                case INAPP_PURCHASE_HEADER:
                    // The title is two resource strings joined by a newline; styleTitle receives
                    // the full text, the second string alone and the marigold colour.
                    String titleText = String.format("%s\n%s",
                        c.getString(R.string.account_inapp_purchase_title),
                        c.getString(R.string.account_inapp_purchase_title_2));
                    String subTitleText = c.getString(R.string.account_inapp_purchase_title_2);
                    container.child(Text.create(c)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_inapp_purchase_title_margin)
                            .text(SpannableUtils.styleTitle(titleText, subTitleText, c.getColor(R.color.marigold)))
                            .textSizeRes(R.dimen.account_inapp_purchase_title_font_size)
                            .textColorRes(R.color.pure_white)
                            .typeface(FontLoader.load(c, R.font.merriweather_regular)));
                    break;
                case INAPP_PURCHASE_LOGIN_CARD:
                    // Translucent white card clipped against the navy bind background;
                    // LoginOptionsCard receives the pageType prop and the same listener as this
                    // page.
                    container.child(Card.create(c)
                            .cardBackgroundColorRes(R.color.pure_white_alpha1A)
                            .clippingColorRes(R.color.navy_blue)
                            .cornerRadiusRes(com.daltavel.scmpapp.R.dimen.account_inapp_purchase_login_card_radius)
                            .content(LoginOptionsCard.create(c)
                                    .accountPageType(pageType)
                                    .marginRes(YogaEdge.VERTICAL, com.daltavel.scmpapp.R.dimen.account_inapp_purchase_login_card_padding)
                                    .listener(listener)));
                    break;
                case INAPP_PURCHASE_SUB_HEADER:
                    // The sub-title resource is turned into a SpannableStringBuilder, applyBullets
                    // is called on it with two MultiStringSpan items, and the builder is then used
                    // as the text.
                    List<MultiStringSpan> spanItems = new ArrayList<>();
                    spanItems.add(new MultiStringSpan("bookmarks,", 1));
                    spanItems.add(new MultiStringSpan("commenting", 1));
                    String content = c.getString(R.string.account_inapp_purchase_sub_title);
                    SpannableStringBuilder builder = SpannableUtils.toSpannable(content);
                    SpannableUtils.applyBullets(builder, spanItems);
                    container.child(Text.create(c)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_inapp_purchase_sub_title_margin_bottom)
                            .text(builder)
                            .textSizeRes(R.dimen.account_inapp_purchase_sub_title_font_size)
                            .textColorRes(R.color.pure_white)
                            .typeface(FontLoader.load(c, R.font.roboto_regular)));
                    break;
                case MARKETING_CHECK_BOX:
                    // The box is checked when optedOut is false. Toggling stores the inverse:
                    // checked sets optedOut false, unchecked sets it true, and COMPLETE_BUTTON
                    // later sends that flag.
                    container.child(CheckBox.create(c)
                            .widthPercent(100)
                            .heightRes(R.dimen.account_marketing_check_box_min_height)
                            .minHeightRes(R.dimen.account_marketing_check_box_min_height)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_marketing_check_box_margin_bottom)
                            .isSingleLine(false)
                            .isRight(true)
                            .label(c.getResources().getString(R.string.account_marketing_text))
                            .fontSize(R.dimen.account_marketing_check_box_font_size)
                            .isChecked(!optedOut)
                            .textColorRes(R.color.solid_black)
                            .selectedColorRes(R.color.dodger_blue)
                            .checkedChangeListener((buttonView, isChecked) -> {
                                AccountPage.updateIsOptinAsync(c, !isChecked);
                            }));

                    break;
                case COMPLETE_BUTTON:
                    container.child(Button.create(c)
                            .heightRes(R.dimen.account_btn_height)
                            .minHeightRes(R.dimen.account_btn_height)
                            .bgRes(com.daltavel.scmpapp.R.drawable.rounded_bg_branding_yellow)
                            .label(DimensionUtils.getString(c, R.string.account_complete_registration))
                            .textColorRes(R.color.solid_black)
                            .fontSize(R.dimen.account_btn_font_size)
                            .fontStyleRes(R.font.roboto_regular)
                            .marginBottom(R.dimen.account_btn_label_margin_bottom)
                            .paddingTop(R.dimen.account_btn_label_padding_top)
                            .paddingBottom(R.dimen.account_btn_label_padding_bottom)
                            .clickHandler(AccountPage.onClick(c, AccountPageElement.COMPLETE_BUTTON, listener)));
                    break;
                case NEWSLETTERS_CARD:
                    // Cards take the newsletterDetails prop as the full list and the
                    // selectedNewsletters state for the ticks.
                    Component.Builder newslettersContainer = getNewsletterCards(c, newsletterDetails, selectedNewsletters)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.account_newsletters_card_margin_bottom);

                    container.child(newslettersContainer);
                    break;
                case BOTTOM_TNC_VIEW:
                    // flexGrow 1 together with FLEX_END pushes the legal block to the bottom of
                    // the remaining height. The spans act only when a listener is given.
                    container.child(
                            Row.create(c)
                                    .flexGrow(1)
                                    .justifyContent(YogaJustify.CENTER)
                                    .alignItems(YogaAlign.FLEX_END)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.account_component_margin)
                                    .child(
                                            Column.create(c)
                                                    .alignItems(YogaAlign.CENTER)
                                                    .child(
                                                            AttributedText.create(c)
                                                                    .widthPercent(100)
                                                                    .text(c.getString(R.string.account_tnc_statement_label))
                                                                    .fontSize(com.daltavel.scmpapp.R.dimen.account_tnc_statement_label_font_size)
                                                                    .lineHeightRes(com.daltavel.scmpapp.R.dimen.account_tnc_statement_label_font_size)
                                                                    .fontStyleRes(R.font.roboto_regular)
                                                                    .textColorRes(R.color.brownish_grey)
                                                                    .marginRes(YogaEdge.BOTTOM, com.daltavel.scmpapp.R.dimen.account_tnc_statement_text_margin_bottom)
                                                                    .styles(getTNCClickableSpan(c, listener))
                                                                    .build()
                                                    )
                                                    .child(
                                                            Text.create(c)
                                                                    .textRes(R.string.account_scmp_family)
                                                                    .textSizeRes(com.daltavel.scmpapp.R.dimen.account_tnc_statement_label_font_size)
                                                                    .textColorRes(R.color.brownish_grey)
                                                                    .typeface(FontLoader.load(c, R.font.roboto_bold))
                                                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                                    .build()
                                                    )
                                    )
                    );
                    break;
            }
        }
        // Built once here, after every child has been appended to the main column.
        return mainContainer.build();
    }

    /**
     * Page-change events move to the given page with their e-mail and an empty password, so a
     * password left in state from an earlier registration event is dropped.
     */
    @OnEvent(AccountPageChangeEvent.class)
    static void onPageChangeEvent(
            ComponentContext c,
            @FromEvent LoginScreen pageType,
            @FromEvent String emailAddress
    ){
        AccountPage.updatePageTypeAsync(c, pageType, emailAddress, "");
    }

    /**
     * Clears the first-step field, then calls showError on it with true and an empty message,
     * whereas the CONFIRM_EMAIL mismatch path passes false with the error text.
     */
    private static void resetTextInput(ComponentContext c, Handle emailHandle){
        TextInput.setText(c, emailHandle, "");
        RegulatedEditText.showError(c, emailHandle, true, "");
    }

    /**
     * Stores the param straight into collapsed (ENABLE passes true) and returns four parallel
     * one-second animations keyed to the main column, the dialog image and the two dialog bodies.
     * Main column and image animate Y only. The collapsed body moves to 10 and fades from 1 to 0
     * as it leaves; the expanded body slides in from 200 and fades in from 0. Each key must sit on
     * a component in the old or new layout for its animation to run.
     */
    @OnUpdateStateWithTransition
    static Transition updateExpanded(
            StateValue<Boolean> collapsed,
            @Param boolean expanded) {
        collapsed.set(expanded);
        return Transition.parallel(
                Transition.create(Transition.TransitionKeyType.GLOBAL, TRANS_ANIM_KEY_MAIN_VIEW)
                        .animate(AnimatedProperties.Y)
                        .animator(Transition.timing(TRANS_ANIM_TIME)),
                Transition.create(Transition.TransitionKeyType.GLOBAL, TRANS_ANIM_KEY_IMAGE_VIEW)
                        .animate(AnimatedProperties.Y)
                        .animator(Transition.timing(TRANS_ANIM_TIME)),
                Transition.create(Transition.TransitionKeyType.GLOBAL, TRANS_ANIM_KEY_COLLAPSE_VIEW)
                        .animate(AnimatedProperties.Y)
                        .disappearTo(10f)
                        .animator(Transition.timing(TRANS_ANIM_TIME))
                        .animate(AnimatedProperties.ALPHA)
                        .appearFrom(1f)
                        .disappearTo(0f)
                        .animator(Transition.timing(TRANS_ANIM_TIME)),
                Transition.create(Transition.TransitionKeyType.GLOBAL, TRANS_ANIM_KEY_EXPANDED_VIEW)
                        .animate(AnimatedProperties.Y)
                        .appearFrom(200f)
                        .animator(Transition.timing(TRANS_ANIM_TIME))
                        .animate(AnimatedProperties.ALPHA)
                        .appearFrom(0f)
                        .disappearTo(1f)
                        .animator(Transition.timing(TRANS_ANIM_TIME))
        );
    }

    /**
     * Sets page, e-mail and password together so one new layout shows the new page with its
     * prefilled values. This e-mail is the text EMAIL_INPUT and USERNAME_INPUT start with,
     * separate from the lazily stored inputtedEmail.
     */
    @OnUpdateState
    static void updatePageType(StateValue<LoginScreen> currentPageType, StateValue<String> email, StateValue<String> password, @Param LoginScreen pageType, @Param String emailAddress, @Param String pwd){
        currentPageType.set(pageType);
        email.set(emailAddress);
        password.set(pwd);
    }

    /**
     * Toggles one newsletter in the state list in place: present by equals means removed, absent
     * means added. Example: [A, B] and a tap on B gives [A]; a second tap gives [A, B]. The list
     * object itself is kept, and a null list leaves nothing to toggle.
     */
    @OnUpdateState
    static void updateSelectedNewsletters(StateValue<List<RemoteNewsLetterDetail>> selectedNewsletters, @Param RemoteNewsLetterDetail selected){
        List<RemoteNewsLetterDetail> selections = selectedNewsletters.get();

        if(selections != null){
            if(selections.contains(selected)){
                selections.remove(selected);
            }else{
                selections.add(selected);
            }
        }
    }

    /**
     * Stores the param as-is; false makes onClick drop every tap and switches the sign-in and
     * enable buttons to the tag background until a later call passes true.
     */
    @OnUpdateState
    static void enableClickAction(StateValue<Boolean> enabled, @Param boolean isLoading){
        enabled.set(isLoading);
    }

    /**
     * Forwards the event's flag to enableClickAction through an async update, so the click lock
     * changes on a later state update, not during this call.
     */
    @OnEvent(EnableClickEvent.class)
    static void onEnableClickEvent(ComponentContext c, @FromEvent boolean isEnabled){
        AccountPage.enableClickActionAsync(c, isEnabled);
    }

    /**
     * Card taps arrive here with the tapped newsletter as a param and queue the toggle; the tick
     * icons change on the layout that follows.
     */
    @OnEvent(ClickEvent.class)
    static void onNewsletterCardClick(ComponentContext c, @Param RemoteNewsLetterDetail selectedNewsletter){
        AccountPage.updateSelectedNewslettersAsync(c, selectedNewsletter);
    }

    /**
     * Unlike page-change events, this one carries a password into state along with the page and
     * e-mail.
     */
    @OnEvent(RegisterSucceedEvent.class)
    static void onRegisterSucceedEvent(ComponentContext c, @FromEvent LoginScreen type, @FromEvent String email, @FromEvent String password){
        AccountPage.updatePageTypeAsync(c, type, email, password);
    }

    /**
     * True means opted out; the marketing checkbox passes the inverse of its checked state, and
     * the box is drawn checked from the inverse again.
     */
    @OnUpdateState
    static void updateIsOptin(StateValue<Boolean> optedOut, @Param boolean isOptedOut){
        optedOut.set(isOptedOut);
    }
}
