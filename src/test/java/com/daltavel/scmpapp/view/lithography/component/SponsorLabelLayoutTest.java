/*
 * Mounts SponsorLabel inside a Column at 720 px and collects the TextDrawables mounted directly on
 * the LithoView. The texts are told apart by their content rather than by their place in the mount
 * list. Their bounds are then compared to show that the type sits to the left of the name. A null
 * type and an empty type are both expected to leave the name alone.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.TextDrawable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sponsor label shows the sponsor type before the name when there is one, and the name alone
 * when the type is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SponsorLabelLayoutTest {

    @Test
    public void typePrecedesTheNameAndIsLeftOutWhenMissing() {
        List<TextDrawable> both = mount("Paid for by", "Acme");
        assertEquals(2, both.size());
        // The type is picked out by its text, so the check does not depend on which of the two was
        // mounted first.
        TextDrawable type = both.get(0).getText().toString().equals("Paid for by") ? both.get(0) : both.get(1);
        TextDrawable name = type == both.get(0) ? both.get(1) : both.get(0);
        assertEquals("Acme", name.getText().toString());
        // Using <= means the type must end at or before the point where the name starts; touching
        // bounds pass, overlapping ones fail.
        assertTrue(type.getBounds().right <= name.getBounds().left);

        List<TextDrawable> nameOnly = mount(null, "Acme");
        assertEquals(1, nameOnly.size());
        assertEquals("Acme", nameOnly.get(0).getText().toString());
        // An empty string is expected to behave like a missing type.
        assertEquals(1, mount("", "Acme").size());
    }

    private static List<TextDrawable> mount(String type, String name) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        LithoView view = LithoView.create(c, Column.create(c)
                .child(SponsorLabel.create(c).sponsorType(type).sponsorName(name)).build());
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        List<TextDrawable> texts = new ArrayList<>();
        // Only items mounted directly on the LithoView are read, not those inside nested hosts.
        for (int i = 0; i < view.getMountItemCount(); i++) {
            Object content = view.getMountItemAt(i).getContent();
            if (content instanceof TextDrawable) {
                texts.add((TextDrawable) content);
            }
        }
        return texts;
    }
}
