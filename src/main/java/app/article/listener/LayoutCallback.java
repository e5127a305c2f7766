/*
 * Hands a Litho ComponentContext to the code that builds a layout.
 */
package app.article.listener;

import com.facebook.litho.ComponentContext;

public interface LayoutCallback {
    void onCreateLayout(ComponentContext c);
}
