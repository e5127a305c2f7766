/*
 * Each option's click handler is made by LoginOptionsCard.onOptionClick(c, method), which stores
 * the LoginType in the handler's params. On a tap the generated dispatch passes it back, with the
 * accountPageType and listener props, to onOptionClick here, which picks the callback. The builder
 * requires accountPageType but not the listener.
 */
package com.daltavel.scmpapp.login.view.lithographic.view;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.login.R;

import app.api.model.LoginType;
import app.config.LoginScreen;
import listener.AccountPageClickListener;

/**
 * The sign-in choices of the in-app purchase account page: Facebook, Google and email, one row
 * each. A tap is handed to the listener with the page the card is shown on.
 */
@LayoutSpec
public class LoginOptionsCardSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c) {
        return Column.create(c)
                .child(option(c, R.string.account_connect_faceback_btn_label, LoginType.FACEBOOK))
                .child(option(c, R.string.account_google_login_btn_label, LoginType.GOOGLE))
                .child(option(c, R.string.account_email_login_btn_label, LoginType.EMAIL))
                .build();
    }

    /**
     * One centred white row, 16sp with 12dp above and below; each row carries its own handler
     * bound to its method.
     */
    private static Component option(ComponentContext c, int labelRes, LoginType method) {
        return Text.create(c)
                .textRes(labelRes)
                .textSizeSp(16)
                .textColorRes(R.color.pure_white)
                .alignment(TextAlignment.CENTER)
                .paddingDip(YogaEdge.VERTICAL, 12)
                .clickHandler(LoginOptionsCard.onOptionClick(c, method))
                .build();
    }

    @OnEvent(ClickEvent.class)
    static void onOptionClick(ComponentContext c, @Param LoginType method, @Prop LoginScreen accountPageType,
            @Prop(optional = true) AccountPageClickListener listener) {
        // Without a listener a tap does nothing.
        if (listener == null) {
            return;
        }
        // Email gets its own callback with just the page; the other two rows pass their method, so
        // a Google tap becomes onSocialLoginClick(GOOGLE, accountPageType).
        if (method == LoginType.EMAIL) {
            listener.onEmailLoginClick(accountPageType);
        } else {
            listener.onSocialLoginClick(method, accountPageType);
        }
    }
}
