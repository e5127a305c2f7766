/*
 * Renders a tabs widget as a list section. createTabChildren feeds the widget's tab pages into a
 * DataDiffSection rendered through TabSection. createTabRenderInfo builds each row as a Column
 * around a light-theme node from ComponentFactory. Rendering a row also gives the widget a scroll
 * callback that smooth-focuses the section at a given position.
 */
package com.daltavel.scmpapp.view.lithography.section;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import com.facebook.litho.sections.common.DataDiffSection;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;

import app.article.lithography.ComponentFactory;
import app.factory.ColorThemeMode;
import app.ui.model.TabPageUIModel;
import app.ui.model.TabsWidgetUIModel;

import kotlin.Unit;

public class TabSectionFactory {

  private static Component.Builder createTabContent(
      ComponentContext componentContext,
      TabPageUIModel tabContent,
      final boolean isLastItem) {
    return Column.create(componentContext)
        .child(
            ComponentFactory.INSTANCE.createNode(
                componentContext, tabContent, ColorThemeMode.LIGHT, null, null));
  }

  /**
   * Returns Unit so it can serve as the body of the lambda passed to setScrollToPosition.
   */
  private static Unit requestSmoothFocusAt(SectionContext c, Integer position) {
    SectionLifecycle.requestSmoothFocus(c, position);
    return Unit.INSTANCE;
  }

  static Children createTabChildren(SectionContext c, TabsWidgetUIModel tabsWidgetModel) {
    return Children.create()
        .child(
            DataDiffSection.<TabPageUIModel>create(c)
                .data(tabsWidgetModel.getTabs())
                .renderEventHandler(TabSection.onRender(c)))
        .build();
  }

  static RenderInfo createTabRenderInfo(
      SectionContext c,
      TabsWidgetUIModel tabsWidgetModel,
      TabPageUIModel item,
      int index) {
    // This is set on every row render, with a lambda bound to this call's context.
    tabsWidgetModel.setScrollToPosition(position -> requestSmoothFocusAt(c, position));
    // A null tab list counts as size 0, so the last-item test compares against -1 and no row is
    // flagged last.
    final int allItemSize = tabsWidgetModel.getTabs() != null ? tabsWidgetModel.getTabs().size() : 0;
    final Component component =
        createTabContent(c, item, index == allItemSize - 1).build();

    return ComponentRenderInfo.create().component(component).build();
  }
}
