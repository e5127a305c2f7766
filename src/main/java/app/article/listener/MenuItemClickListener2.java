/*
 * Receives menu item taps and long taps, menu open and close, and section picks as a
 * SectionEntity.
 */
package app.article.listener;

import android.view.View;

import app.model2.SectionEntity;

public interface MenuItemClickListener2 {
    void onMenuItemClick(View view);
    void onMenuItemLongClick(View view);
    void onMenuOpen(View view);
    void onMenuClose();
    void onMenuSectionClick(SectionEntity section);
}
