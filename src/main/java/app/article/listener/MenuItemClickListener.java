package app.article.listener;

import android.view.View;

import app.model2.MenuItem2;

/**
 * Clicks of the menu screen: list entries pass their MenuItem2, sidebar and footer views pass the
 * view, whose tag tells them apart.
 */
public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem2 menuItem);
    void onViewClick(View view);
    void onLoginClick(View view);
    void showEditionDialog(View view);
}
