/*
 * Lays out the menu sidebar as a centered column. A search button sits on top, followed by a
 * vertical scroll with its scrollbar hidden, which holds the alert, bookmarks, history and
 * settings entries built with MenuSidebarItem. Each of these five elements carries its own
 * MenuViewTags view tag and the same click handler. The handler passes the clicked View to the
 * onMenuItemClickListener prop, so the view's tag is the only thing that tells the entries apart
 * at the listener. Each entry is given TipType.NoTip, so this layout shows no badges.
 */
package com.daltavel.scmpapp.menu.view.lithography.component

import android.text.Layout
import android.view.View
import app.article.listener.MenuItemClickListener
import app.home.model.TipType
import app.ui.FontLoader
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.litho.widget.VerticalScroll
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.common.global.NavMenuItem as MenuViewTags

@LayoutSpec
object MenuSidebarSpec {

  /**
   * This layout takes no props of its own. The listener prop is read only when a click event is
   * dispatched.
   */
  @OnCreateLayout
  fun onCreateLayout(c: ComponentContext): Component {
    // The search Text uses touch expansion to tap beyond its drawn size and
    // selectableItemBackground for press feedback. Only the four entries inside VerticalScroll
    // scroll when the sidebar is short, and the search button stays fixed above them.
    return Column.create(c)
        .alignItems(YogaAlign.CENTER)
        .child(Text.create(c)
                   .viewTag(MenuViewTags.SEARCH)
                   .foregroundAttr(android.R.attr.selectableItemBackground)
                   .widthRes(R.dimen.menu_sidebar_search_width)
                   .backgroundRes(R.drawable.search_button_bg)
                   .touchExpansionRes(
                       YogaEdge.ALL,
                       R.dimen.menu_sidebar_search_touch_expand)
                   .marginRes(YogaEdge.BOTTOM, R.dimen.menu_sidebar_search_margin)
                   .heightRes(R.dimen.menu_sidebar_search_height)
                   .minHeightRes(R.dimen.menu_sidebar_search_height)
                   .textRes(com.daltavel.scmpapp.R.string.icon_search)
                   .typeface(FontLoader.getTypeface(c, com.daltavel.scmpapp.R.font.scmp_next))
                   .textSizeRes(R.dimen.menu_sidebar_icon_font_size)
                   .verticalGravity(VerticalGravity.CENTER)
                   .textAlignment(Layout.Alignment.ALIGN_CENTER)
                   .textColorRes(com.daltavel.scmpapp.R.color.pure_white)
                   .clickHandler(MenuSidebar.onSidebarItemClick(c)))
        .child(VerticalScroll.create(c)
                   .scrollbarEnabled(false)
                   .childComponent(Column.create(c)
                                       .child(
                                           MenuSidebarItem.create(c)
                                               .tipType(TipType.NoTip)
                                               .viewTag(MenuViewTags.ALERT)
                                               .iconFontRes(com.daltavel.scmpapp.R.string.icon_alerts_menu)
                                               .textRes(com.daltavel.scmpapp.R.string.menu_footer_alert)
                                               .foregroundAttr(
                                                   android.R.attr.selectableItemBackground)
                                               .clickHandler(MenuSidebar.onSidebarItemClick(c)))
                                       .child(
                                           MenuSidebarItem.create(c)
                                               .tipType(TipType.NoTip)
                                               .viewTag(MenuViewTags.BOOKMARKS)
                                               .iconFontRes(com.daltavel.scmpapp.R.string.icon_bookmark)
                                               .textRes(com.daltavel.scmpapp.R.string.menu_footer_bookmarks)
                                               .foregroundAttr(
                                                   android.R.attr.selectableItemBackground)
                                               .clickHandler(MenuSidebar.onSidebarItemClick(c)))
                                       .child(
                                           MenuSidebarItem.create(c)
                                               .tipType(TipType.NoTip)
                                               .viewTag(MenuViewTags.HISTORY)
                                               .iconFontRes(
                                                   com.daltavel.scmpapp.R.string.icon_readings_menu)
                                               .textRes(com.daltavel.scmpapp.R.string.menu_footer_history)
                                               .foregroundAttr(
                                                   android.R.attr.selectableItemBackground)
                                               .clickHandler(MenuSidebar.onSidebarItemClick(c)))
                                       .child(
                                           MenuSidebarItem.create(c)
                                               .tipType(TipType.NoTip)
                                               .viewTag(MenuViewTags.SETTINGS)
                                               .iconFontRes(com.daltavel.scmpapp.R.string.icon_setting_menu)
                                               .textRes(com.daltavel.scmpapp.R.string.menu_footer_settings)
                                               .foregroundAttr(
                                                   android.R.attr.selectableItemBackground)
                                               .clickHandler(MenuSidebar.onSidebarItemClick(c)))))
        .build()
  }

  /**
   * Every handler is created in this component's context c, including the ones handed to the
   * MenuSidebarItem children. Because of that, Litho resolves onMenuItemClickListener from the
   * MenuSidebar props, so the listener has to be set on MenuSidebar rather than on the items.
   */
  @OnEvent(ClickEvent::class)
  fun onSidebarItemClick(c: ComponentContext,
          @FromEvent view: View,
          @Prop(optional = true) onMenuItemClickListener: MenuItemClickListener) {
    // The listener receives the View itself, whose viewTag identifies which element was clicked.
    onMenuItemClickListener.onViewClick(view)
  }
}
