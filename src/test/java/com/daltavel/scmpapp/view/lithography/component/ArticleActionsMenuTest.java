/*
 * Builds an ArticleActionsMenu in a Litho column, with the action list that ArticleActionFactory
 * makes for an article card. It lays the menu out 720 pixels wide with unbounded height and counts
 * every TextDrawable mounted in it, descending into nested hosts. The count for each case is one
 * for the time plus one per action item that is drawn as text.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.TextDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.article.lithography.ArticleActionFactory;
import app.theme2.BaseColorScheme;

/**
 * A card's footer shows its time and one icon per action: a card on the home page gets bookmark
 * and share, elsewhere bookmark alone, and no bookmark once comments are closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleActionsMenuTest {

    @Test
    public void footerShowsTheTimeAndTheCardsActions() {
        // A home card with comments open gives 3. Switching the page to "author", or closing
        // comments on the home card, each drops the count to 2.
        assertEquals(3, texts(mount(false, "home")));
        assertEquals(2, texts(mount(false, "author")));
        assertEquals(2, texts(mount(true, "home")));
    }

    private static LithoView mount(boolean commentsClosed, String page) {
        // Each mount gets a fresh activity, so the three views share no context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        BaseColorScheme.DefaultColorScheme colors = new BaseColorScheme.DefaultColorScheme();
        // The same colour scheme object goes to the menu and to the factory that builds its
        // actions.
        LithoView view = LithoView.create(c, Column.create(c).child(ArticleActionsMenu.create(c)
                .actionMenuColorProp(colors)
                .timestamp("2h ago")
                .actionItems(ArticleActionFactory.INSTANCE.buildArticleActions(
                        ArticleActionFactory.NodeType.ARTICLE_CARD_NODE, colors, 0, commentsClosed, page)))
                .build());
        // An unspecified height lets the footer take its natural height, and layout lets the tree
        // mount its items before they are counted.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    // each action has a click handler, so it mounts as a host of its own
    private static int texts(ComponentHost host) {
        // Counts only the TextDrawable items. For example, a root holding the time text and two
        // action hosts that each mount one text gives 1 + 1 + 1 = 3. Other kinds of content are
        // skipped.
        int n = 0;
        for (int i = 0; i < host.getMountItemCount(); i++) {
            Object content = host.getMountItemAt(i).getContent();
            if (content instanceof TextDrawable) {
                n++;
            } else if (content instanceof ComponentHost) {
                // Nested hosts are counted recursively and added to this host's total.
                n += texts((ComponentHost) content);
            }
        }
        return n;
    }
}
