/*
 * Mounts SectionHeaderNode with its CustomRailUiModel supplied through TreeProps rather than as a
 * prop, then counts the mounted TextDrawables, including those inside nested hosts. A second test
 * calls SectionHeaderNodeSpec.onDescInfoClick directly with a null context and collects what
 * reaches the callback. The rail helper builds the model by pushing a CustomRailItemType into the
 * model's selected-item relay. That lets the mounted header and the click handler work from the
 * same item.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.litho.TreeProps;
import com.facebook.litho.widget.TextDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.home.widget.CustomRailUiModel;
import app.theme2.HeaderTextStyle;
import rail.CustomRailItemType;

/**
 * The header names the rail's section, adds an info icon when the section has a description, and
 * a plus while the section is not in the reader's rail; a tap on the info hands on both texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SectionHeaderNodeTest {

    @Test
    public void headerShowsInfoOnlyWithADescriptionAndThePlusOnlyUntilAdded() {
        // Three texts are the name, the info icon and the plus. One text is the name alone, with
        // no description and the section already added.
        assertEquals(3, texts(mount("World", "News from abroad", false)));
        assertEquals(1, texts(mount("World", null, true)));
    }

    @Test
    public void infoTapHandsOnTheSectionsNameAndDescription() {
        CustomRailUiModel rail = rail("World", "News from abroad");
        List<String> got = new ArrayList<>();
        // The callback appends the title and then the description, so the list also checks their
        // order.
        SectionHeaderNodeSpec.onDescInfoClick(null, rail, (title, description) -> {
            got.add(title);
            got.add(description);
        });
        assertEquals(List.of("World", "News from abroad"), got);
    }

    private static CustomRailUiModel rail(String name, String description) {
        CustomRailUiModel rail = new CustomRailUiModel();
        CustomRailItemType item = new CustomRailItemType();
        item.setRailName(name);
        item.setDescription(description);
        // accept pushes the item into the relay as the current selection, before the model is
        // handed on.
        rail.getSelectedRailItemRelay().accept(item);
        return rail;
    }

    private static LithoView mount(String name, String description, boolean isAdded) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TreeProps treeProps = new TreeProps();
        // TreeProps are keyed by class, so the component finds the rail by the CustomRailUiModel
        // type anywhere below this context.
        treeProps.put(CustomRailUiModel.class, rail(name, description));
        // The two nulls leave those constructor arguments unset; only the tree props are supplied.
        ComponentContext c = new ComponentContext(activity, null, null, treeProps);
        LithoView view = LithoView.create(c, SectionHeaderNode.create(c)
                .isAdded(isAdded)
                .parentRailLayoutType("home")
                .sectionHeaderColorProp(new HeaderTextStyle.BaseHeaderTextStyle())
                .build());
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    // icons with a click handler mount as hosts of their own
    private static int texts(ComponentHost host) {
        // Every TextDrawable counts as one. Nested ComponentHost items are walked recursively, and
        // other content adds nothing.
        int n = 0;
        for (int i = 0; i < host.getMountItemCount(); i++) {
            Object content = host.getMountItemAt(i).getContent();
            if (content instanceof TextDrawable) {
                n++;
            } else if (content instanceof ComponentHost) {
                n += texts((ComponentHost) content);
            }
        }
        return n;
    }
}
