/*
 * Calls NewslettersNodeSpec.onSignUpClick directly, without mounting a component, against a
 * hand-built row that holds a tagged EditText and a plain View standing in for the button. A
 * dynamic proxy implements NewslettersListener and records the second argument of
 * subscribeWithEmail. Every call to the proxy returns null. signUp runs one click and returns the
 * recorded value, which stays null if subscribeWithEmail was never called.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentContext;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.article.listener.NewslettersListener;
import app.ui.model.NewsletterUIModel;

/**
 * Signing up with an email passes on the marketing checkbox: checked (the start) opts in,
 * unchecked opts out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewslettersNodeSignUpTest {

    @Test
    public void signUpPassesTheMarketingCheckboxAsOptIn() {
        // The recorded opt-in is the inverse of optOut: false gives TRUE and true gives FALSE.
        assertEquals(Boolean.TRUE, signUp(false));
        assertEquals(Boolean.FALSE, signUp(true));
    }

    private static Boolean signUp(boolean optOut) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the email field and the Sign up button share a row, as in the email layout
        LinearLayout row = new LinearLayout(activity);
        EditText email = new EditText(activity);
        // The clicked view is passed in alone, so the shared row and this tag are all that tie it
        // to the email field.
        email.setTag("email");
        email.setText("reader@example.com");
        View signUp = new View(activity);
        row.addView(email);
        row.addView(signUp);
        // A one-element array lets the proxy's lambda write a result that signUp can read
        // afterwards.
        Boolean[] optIn = new Boolean[1];
        NewslettersListener listener = (NewslettersListener) Proxy.newProxyInstance(
                NewslettersListener.class.getClassLoader(), new Class<?>[] {NewslettersListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("subscribeWithEmail")) {
                        // The argument is read by position, so this relies on the opt-in flag
                        // being the second parameter of subscribeWithEmail.
                        optIn[0] = (Boolean) args[1];
                    }
                    return null;
                });
        NewslettersNodeSpec.onSignUpClick(new ComponentContext(activity), signUp, false, optOut,
                new NewsletterUIModel(), listener);
        return optIn[0];
    }
}
