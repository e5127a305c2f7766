/*
 * Checks that the MyNewsAllSet Litho component draws its content string with exactly one bold
 * StyleSpan, placed over the bold substring and nowhere else. The test runs with a plain
 * Application. Before the component is built, it attaches a hand-made SCMPApplication to the
 * activity's application context and stores it in the static instance field. The component is
 * measured and laid out in a LithoView, then mountedText scans the mount items for the drawn
 * content text, whose spans are checked.
 */
package com.daltavel.scmpapp.home.view.lithographic.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.application.SCMPApplication;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.TextDrawable;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The "all set" dialog's content shows its bold item (the all_set_content_bold_span_01 text) in
 * bold, and only that part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyNewsAllSetTest {

    /**
     * Clears the static field after each test, so the SCMPApplication set up here is not what
     * later tests in the same process find.
     */
    @After
    public void clearAppInstance() {
        ReflectionHelpers.setStaticField(SCMPApplication.class, "instance", null);
    }

    @Test
    public void contentShowsOnlyTheAllSetItemInBold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content's My News styling reads its strings through the app instance.
        SCMPApplication app = new SCMPApplication();
        // attachBaseContext is protected on ContextWrapper, so it is called by reflection. It
        // gives the new instance the activity's application as its base context, so resource
        // lookups through it work.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ClassParameter.from(Context.class, activity.getApplication()));
        ReflectionHelpers.setStaticField(SCMPApplication.class, "instance", app);

        ComponentContext c = new ComponentContext(activity);
        // The listener's type returns Unit, so the Java lambda returns Unit.INSTANCE.
        LithoView view = LithoView.create(c, Column.create(c).child(MyNewsAllSet.create(c)
                .imageRes(R.drawable.bg_my_news_btn).titleRes(R.string.iap_all_set_title)
                .contentRes(R.string.iap_all_set_subtitle).buttonTextRes(R.string.iap_all_set_title)
                .positiveListener(() -> Unit.INSTANCE)).build());
        // The width is exactly 720 px and the height is unspecified, so the column takes its
        // natural height. Laying it out then mounts the drawables that mountedText reads.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        String content = activity.getString(R.string.iap_all_set_subtitle);
        String bold = activity.getString(R.string.all_set_content_bold_span_01);
        Spanned text = (Spanned) mountedText(view, content);
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        // One span only, so a second bold or italic span anywhere would fail. The next checks pin
        // it to the bold text: if that text started at index 10 and was 5 characters long, the
        // span must run from 10 to 15.
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(content.indexOf(bold), text.getSpanStart(spans[0]));
        assertEquals(content.indexOf(bold) + bold.length(), text.getSpanEnd(spans[0]));
    }

    /**
     * Returns the first mounted TextDrawable text whose characters equal the given string. It
     * returns the drawable's own CharSequence, spans included; contentEquals ignores spans when
     * matching. It throws an AssertionError naming the text when no item matches.
     */
    private static CharSequence mountedText(LithoView view, String text) {
        for (int i = 0; i < view.getMountItemCount(); i++) {
            Object content = view.getMountItemAt(i).getContent();
            if (content instanceof TextDrawable && text.contentEquals(((TextDrawable) content).getText())) {
                return ((TextDrawable) content).getText();
            }
        }
        throw new AssertionError("No mounted text \"" + text + "\"");
    }
}
