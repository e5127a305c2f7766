/*
 * Binds the browser fragment layout's views to typed fields. inflate() inflates the layout without
 * attaching it, optionally adds it to the parent, then hands the root to bind(). bind() looks up
 * each required child by ID and throws a NullPointerException naming the missing resource if one
 * is absent. The root itself must be a CoordinatorLayout and is exposed both through getRoot() and
 * the coordinatorLayout field.
 */
package browser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.daltavel.scmpapp.R;

public final class FragmentBrowserBinding implements ViewBinding {

    /**
     * Same object as coordinatorLayout, since bind() casts rootView for both.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final FrameLayout browserFrame;

    public final CoordinatorLayout coordinatorLayout;

    public final Toolbar toolbar;

    private FragmentBrowserBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, FrameLayout browserFrame, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.browserFrame = browserFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false and adding the view by hand means bind() receives the
     * inflated root rather than the parent. When attachToParent is true, parent must be non-null
     * or addView throws a NullPointerException.
     */
    public static FragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentBrowserBinding.bind(root);
    }

    public static FragmentBrowserBinding bind(View rootView) {
        String missingId;
        int id;
        // Reusing the id variable lets each failure branch report, through getResourceName, the
        // exact resource that was missing.
        id = R.id.fragment_browser_appbar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.fragment_browser_frame;
        FrameLayout browserFrame = ViewBindings.findChildViewById(rootView, id);
        if (browserFrame == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a CoordinatorLayout fails here with ClassCastException, and only
        // after the app bar and frame lookups have succeeded.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        id = R.id.fragment_browser_toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentBrowserBinding((CoordinatorLayout) rootView, appBarLayout, browserFrame, coordinatorLayout, toolbar);
    }
}
