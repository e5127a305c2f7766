/*
 * Gives typed access to the views of the activity_articles layout. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id and hands them to the private
 * constructor. The root must be a DrawerLayout, and that one object is both what getRoot returns
 * and the drawerLayout field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltavel.scmpapp.R;

/**
 * Holds the views of the activity_articles layout, each looked up once by id.
 */
public final class ActivityArticlesBinding implements ViewBinding {

    /**
     * The same DrawerLayout as drawerLayout; kept private and exposed through getRoot.
     */
    private final DrawerLayout rootView;

    public final FrameLayout activityArticlesFragment;

    public final FrameLayout articlesContainer;

    public final FrameLayout childArticleContentFrameLeft;

    public final FrameLayout childArticleContentFrameRight;

    public final FrameLayout childArticleViewLeft;

    public final FrameLayout childArticleViewRight;

    public final DrawerLayout drawerLayout;

    public final FrameLayout floatingVideoContainer;

    /**
     * Arguments come in the order bind builds them; rootView and drawerLayout receive the same
     * object.
     */
    private ActivityArticlesBinding(DrawerLayout rootView, FrameLayout activityArticlesFragment, FrameLayout articlesContainer, FrameLayout childArticleContentFrameLeft, FrameLayout childArticleContentFrameRight, FrameLayout childArticleViewLeft, FrameLayout childArticleViewRight, DrawerLayout drawerLayout, FrameLayout floatingVideoContainer) {
        this.rootView = rootView;
        this.activityArticlesFragment = activityArticlesFragment;
        this.articlesContainer = articlesContainer;
        this.childArticleContentFrameLeft = childArticleContentFrameLeft;
        this.childArticleContentFrameRight = childArticleContentFrameRight;
        this.childArticleViewLeft = childArticleViewLeft;
        this.childArticleViewRight = childArticleViewRight;
        this.drawerLayout = drawerLayout;
        this.floatingVideoContainer = floatingVideoContainer;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityArticlesBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is neither given layout params by a parent nor attached.
        return inflate(inflater, null, false);
    }

    public static ActivityArticlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are made for it, while attaching is
        // done separately below. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_articles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityArticlesBinding.bind(root);
    }

    public static ActivityArticlesBinding bind(View rootView) {
        // Every required view is checked, and a missing id fails with an exception naming the
        // resource before any binding is built.
        int[] ids = {R.id.activity_articles_fragment, R.id.articles_container,
                R.id.child_article_content_frame_left, R.id.child_article_content_frame_right,
                R.id.child_article_view_left, R.id.child_article_view_right, R.id.floating_video_container};
        // views[i] holds the view for ids[i], so the constructor call below depends on this
        // array's order: views[0] is activity_articles_fragment and views[6] is
        // floating_video_container.
        FrameLayout[] views = new FrameLayout[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The resource name is looked up only when a view is missing, for the exception's
                // message.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The cast fails with a ClassCastException if the layout's root isn't a DrawerLayout; the
        // drawer itself needs no id lookup.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        return new ActivityArticlesBinding(drawerLayout, views[0], views[1], views[2], views[3], views[4], views[5], drawerLayout, views[6]);
    }
}
