/*
 * Two tests call the spec's static handlers directly, with a null context and proxy listeners that
 * log "name.method" into the shared calls list, so one assertion checks both which listener was
 * reached and in what order. The third test mounts InAppPurchaseNode in an attached LithoView. It
 * then replaces that tree with a new ComponentTree that takes over the first tree's StateHandler,
 * pushes true into the model's subject, and waits for the signed-in text to appear.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.daltavel.scmpapp.ScreenRunKt.runUntil;
import static com.daltavel.scmpapp.ScreenRunKt.shownTexts;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;

import com.daltavel.scmpapp.R;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.StateHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.article.listener.IapListener;
import app.model2.InAppPurchase;
import app.ui.model.InAppPurchaseUIModel;

/**
 * A paywall tap reaches one listener only, the tree's when there is one, else the prop's; a tap
 * without a product, or on the product already selected, reaches neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InAppPurchaseNodeSpecTest {
    /**
     * An instance field, so each test, run on its own instance, starts with an empty log.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aTapReachesTheTreeListenerBeforeThePropListener() {
        InAppPurchase product = product("monthly");
        // Both listeners are given, so only "tree.onSubscribeClick" is logged. The next call
        // passes no tree listener and logs the prop's instead. onSkip with both logs
        // "tree.onCloseClick".
        InAppPurchaseNodeSpec.subscribeItem(null, product, listener("prop"), listener("tree"));
        InAppPurchaseNodeSpec.subscribeItem(null, product, listener("prop"), null);
        InAppPurchaseNodeSpec.onSkip(null, listener("prop"), listener("tree"));
        assertEquals(Arrays.asList("tree.onSubscribeClick", "prop.onSubscribeClick", "tree.onCloseClick"), calls);
    }

    @Test
    public void noProductOrTheSelectedProductReachesNoListener() {
        // No product, so no listener is called.
        InAppPurchaseNodeSpec.subscribeItem(null, null, listener("prop"), listener("tree"));
        // One of the two products passed is null.
        InAppPurchaseNodeSpec.selectDetail(null, null, product("monthly"), listener("prop"), listener("tree"));
        // Two separate objects with the same product id are passed, so the empty log also shows
        // that equal ids count as the product already selected.
        InAppPurchaseNodeSpec.selectDetail(null, product("monthly"), product("monthly"), listener("prop"), listener("tree"));
        assertTrue(calls.isEmpty());
    }

    /** A paywall that left the list and came back, its state kept as the list keeps it, still follows a sign-in. */
    @Test
    public void aPaywallBackInTheListFollowsASignIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        InAppPurchaseUIModel model = new InAppPurchaseUIModel();
        // The subject starts at false before the first mount.
        model.getSubject().accept(false);
        LithoView view = new LithoView(activity);
        // Setting the view as the activity's content attaches it to the window, so its trees are
        // laid out and mounted.
        activity.setContentView(view);
        ComponentTree left = ComponentTree.create(c, InAppPurchaseNode.create(c).model(model).build()).build();
        view.setComponentTree(left);
        // Waits for the first tree to draw before taking its state.
        runUntil(() -> !shownTexts(view).isEmpty());
        // The state is taken before release so it can be passed on to the next tree.
        StateHandler kept = left.acquireStateHandler();
        left.release();
        // A new tree with the same model and the kept state, built the way the list rebuilds an
        // item that comes back.
        view.setComponentTree(ComponentTree.create(c, InAppPurchaseNode.create(c).model(model).build()).stateHandler(kept).build());
        runUntil(() -> !shownTexts(view).isEmpty());

        // The sign-in is pushed only after the swap, so what is tested is the second tree reacting
        // to it.
        model.getSubject().accept(true);
        String signedIn = activity.getString(R.string.iap_already_subscribed_logged_in);
        // The message argument is evaluated before runUntil runs, so a failure shows the texts
        // from before the wait.
        assertTrue(shownTexts(view).toString(), runUntil(() -> shownTexts(view).contains(signedIn)));
    }

    private static InAppPurchase product(String productId) {
        InAppPurchase product = new InAppPurchase();
        product.setProductId(productId);
        return product;
    }

    private IapListener listener(String name) {
        // Every IapListener method called on the proxy logs its own name and ignores its
        // arguments.
        return (IapListener) Proxy.newProxyInstance(IapListener.class.getClassLoader(), new Class<?>[] {IapListener.class},
                (proxy, method, args) -> {
                    calls.add(name + "." + method.getName());
                    return null;
                });
    }
}
