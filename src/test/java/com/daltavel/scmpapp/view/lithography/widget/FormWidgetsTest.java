package com.daltavel.scmpapp.view.lithography.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.facebook.litho.ComponentContext;
import com.daltavel.scmpapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Form widgets: a pooled check box shows the box its props ask for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormWidgetsTest {

    @Test
    public void aReusedCheckBoxWithoutItsOwnBoxShowsTheDefaultBoxAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        AppCompatCheckBox box = CheckBoxSpec.onCreateMountContent(activity);
        int defaultBox = shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId();

        mountCheckBox(c, box, R.drawable.bg_plus_square_check_box);
        assertEquals(R.drawable.bg_plus_square_check_box,
                shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId());
        CheckBoxSpec.onUnmount(c, box);
        mountCheckBox(c, box, 0);
        assertEquals(defaultBox, shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId());
    }

    private static void mountCheckBox(ComponentContext c, AppCompatCheckBox box, int customBackgroundRes) {
        CheckBoxSpec.onMount(c, box, "Label", CheckBoxSpec.fontSize, true, false, false, CheckBoxSpec.textColorRes,
                CheckBoxSpec.colorRes, CheckBoxSpec.selectedColorRes, customBackgroundRes, null, null);
    }
}
