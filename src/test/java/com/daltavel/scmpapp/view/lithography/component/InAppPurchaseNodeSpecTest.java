package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.article.listener.IapListener;
import app.model2.InAppPurchase;

/**
 * A paywall tap reaches one listener only, the tree's when there is one, else the prop's; a tap
 * without a product, or on the product already selected, reaches neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InAppPurchaseNodeSpecTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aTapReachesTheTreeListenerBeforeThePropListener() {
        InAppPurchase product = product("monthly");
        InAppPurchaseNodeSpec.subscribeItem(null, product, listener("prop"), listener("tree"));
        InAppPurchaseNodeSpec.subscribeItem(null, product, listener("prop"), null);
        InAppPurchaseNodeSpec.onSkip(null, listener("prop"), listener("tree"));
        assertEquals(Arrays.asList("tree.onSubscribeClick", "prop.onSubscribeClick", "tree.onCloseClick"), calls);
    }

    @Test
    public void noProductOrTheSelectedProductReachesNoListener() {
        InAppPurchaseNodeSpec.subscribeItem(null, null, listener("prop"), listener("tree"));
        InAppPurchaseNodeSpec.selectDetail(null, null, product("monthly"), listener("prop"), listener("tree"));
        InAppPurchaseNodeSpec.selectDetail(null, product("monthly"), product("monthly"), listener("prop"), listener("tree"));
        assertTrue(calls.isEmpty());
    }

    private static InAppPurchase product(String productId) {
        InAppPurchase product = new InAppPurchase();
        product.setProductId(productId);
        return product;
    }

    private IapListener listener(String name) {
        return (IapListener) Proxy.newProxyInstance(IapListener.class.getClassLoader(), new Class<?>[] {IapListener.class},
                (proxy, method, args) -> {
                    calls.add(name + "." + method.getName());
                    return null;
                });
    }
}
