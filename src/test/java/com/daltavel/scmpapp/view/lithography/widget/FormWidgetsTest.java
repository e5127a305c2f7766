/*
 * Exercises two widgets without a screen around them. The check-box test drives CheckBoxSpec's
 * lifecycle methods by hand to copy a pooled view being reused with different props: one content
 * creation, then mount, unmount and mount again. It compares the resource id that Robolectric
 * records for the button drawable. The text-field test mounts RegulatedEditText in a LithoView and
 * finds its EditText by view tag.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.daltavel.scmpapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Form widgets: a pooled check box shows the box its props ask for; a text field left at its
 * default input type offers a text keyboard for an email address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormWidgetsTest {

    @Test
    public void aReusedCheckBoxWithoutItsOwnBoxShowsTheDefaultBoxAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        AppCompatCheckBox box = CheckBoxSpec.onCreateMountContent(activity);
        // This records the drawable id that a freshly created box starts with, so the final check
        // needs no hard-coded default.
        int defaultBox = shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId();

        mountCheckBox(c, box, R.drawable.bg_plus_square_check_box);
        assertEquals(R.drawable.bg_plus_square_check_box,
                shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId());
        // Unmount runs between the two mounts, as it does before pooled content is reused. The
        // second mount passes 0, so no custom box is asked for.
        CheckBoxSpec.onUnmount(c, box);
        mountCheckBox(c, box, 0);
        // The box must show the drawable it started with, not the custom one left over from the
        // first mount.
        assertEquals(defaultBox, shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId());
    }

    @Test
    public void aTextFieldWithTheDefaultInputTypeTakesTextForAnEmailAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        LithoView view = LithoView.create(c, Column.create(c)
                .child(RegulatedEditText.create(c).viewTag("et_username")).build());
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        EditText field = view.findViewWithTag("et_username");
        // The masks keep only the class and variation bits, so flags such as auto-correct cannot
        // change the result. The expected value is 0x1 | 0x20, which is 0x21.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
    }

    private static void mountCheckBox(ComponentContext c, AppCompatCheckBox box, int customBackgroundRes) {
        // The spec's own default constants fill in the font size and colours, and the other
        // arguments are the same on every call. Only customBackgroundRes differs between mounts.
        CheckBoxSpec.onMount(c, box, "Label", CheckBoxSpec.fontSize, true, false, false, CheckBoxSpec.textColorRes,
                CheckBoxSpec.colorRes, CheckBoxSpec.selectedColorRes, customBackgroundRes, null, null);
    }
}
