/*
 * Builds a vertically scrolling column from the nodes prop by handing each node to createNode,
 * which chooses a builder by the node's runtime kind and drops kinds it does not know. Every
 * clickable piece gets an event handler from the generated MenuPage class. That class's dispatch
 * calls back into the static click methods at the bottom of this file. Each click method looks up
 * its listener from the parent tree props only at click time, and does nothing when the
 * surrounding tree supplies none.
 */
package com.daltavel.scmpapp.search.view.lithography;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalScroll;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaWrap;
import com.daltavel.scmpapp.R;

import java.util.List;

import app.article.listener.MenuItemClickListener;
import app.article.listener.NodeItemClickListener;
import app.article.listener.TagClickListener;
import app.article.listener.WidgetHeaderActionClickListener;
import app.model2.MenuItem2;
import app.ui.model.MenuContentNode;
import app.ui.model.SpacerNode;
import app.ui.model.WidgetType2;
import node.SearchTagsNode;
import node.TopicNode;
import node.WidgetHeaderNode;
import widget.AccountNode;
import widget.SubSectionNode;
import widget.TrendingTopicsNode;

/**
 * A scrolling list of the menu's or the search suggestions' nodes: headers, the account, menu
 * sections, trending topics and search tags. Clicks go to the listeners the search view hands
 * down as tree props.
 */
@LayoutSpec
public class MenuPageSpec {
    /**
     * Every text in this page uses TEXT_COLOR; TAG_COLOR is only the background of the tag chips.
     */
    static final int TEXT_COLOR = Color.rgb(0x00, 0x1E, 0x3C);
    static final int TAG_COLOR = Color.rgb(0xE8, 0xEC, 0xF1);

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @Prop(optional = true) List<MenuContentNode> nodes) {
        // The 16dp horizontal padding sits on the whole column, so every node is inset by it and
        // no child adds its own side inset.
        Column.Builder list = Column.create(c).paddingDip(YogaEdge.HORIZONTAL, 16);
        // A null list builds an empty column inside the scroll view instead of failing.
        if (nodes != null) {
            for (MenuContentNode node : nodes) {
                Component child = createNode(c, node);
                // createNode gives null for unknown node kinds and for headers with neither a
                // title nor a known type, and those are skipped here.
                if (child != null) {
                    list.child(child);
                }
            }
        }
        // Growing and shrinking let the scroll view take the space its parent offers, so long
        // content scrolls inside that space.
        return VerticalScroll.create(c)
                .scrollbarEnabled(false)
                .childComponent(list)
                .flexGrow(1f)
                .flexShrink(1f)
                .build();
    }

    /** The component of one node; kinds of node this list does not show give null. */
    static Component createNode(ComponentContext c, MenuContentNode node) {
        // The kinds are tested in this order and the first match wins.
        if (node instanceof WidgetHeaderNode) {
            return header(c, (WidgetHeaderNode) node);
        } else if (node instanceof AccountNode) {
            return account(c, (AccountNode) node);
        } else if (node instanceof SubSectionNode) {
            return subSection(c, ((SubSectionNode) node).getItems());
        } else if (node instanceof TrendingTopicsNode) {
            // Wrapping lets the chips flow onto further lines; the end and bottom margins of 8dp
            // from tag() space them in both directions.
            Row.Builder row = Row.create(c).wrap(YogaWrap.WRAP);
            for (MenuItem2 item : ((TrendingTopicsNode) node).getItems()) {
                // Each chip's handler carries its own item as a parameter, so one click method
                // serves every topic.
                row.child(tag(c, item.getName()).clickHandler(MenuPage.onTopicClick(c, item)));
            }
            return row.build();
        } else if (node instanceof SearchTagsNode) {
            SearchTagsNode tags = (SearchTagsNode) node;
            Row.Builder row = Row.create(c).wrap(YogaWrap.WRAP);
            for (MenuItem2 item : tags.getTags()) {
                // The node's tag type is read once per row and passed with every chip, so all tags
                // in a row report the same type.
                row.child(tag(c, item.getName()).clickHandler(MenuPage.onTagClick(c, item, tags.getTagType())));
            }
            return row.build();
        } else if (node instanceof SpacerNode) {
            return Column.create(c).heightDip(16).build();
        }
        return null;
    }

    static Component header(ComponentContext c, WidgetHeaderNode node) {
        Text.Builder text = Text.create(c)
                .textSizeSp(16)
                .textStyle(Typeface.BOLD)
                .textColor(TEXT_COLOR)
                .paddingDip(YogaEdge.VERTICAL, 8);
        String title = node.getTitle();
        // A non-empty title always wins; otherwise the type picks a string resource, for example
        // an empty title with the trending-topics type shows the trending title; any other type
        // drops the header.
        if (title != null && !title.isEmpty()) {
            text.text(title);
        } else if (WidgetType2.TRENDING_TOPICS.getValue().equals(node.getType())) {
            text.textRes(R.string.search_menu_trending_topic_title);
        } else if (WidgetType2.POPULAR_SEARCHES.getValue().equals(node.getType())) {
            text.textRes(R.string.search_related_topic_title);
        } else {
            return null;
        }
        // The top margin is applied as a dimension resource id, not as dp.
        if (node.getMarginTop() != null) {
            text.marginRes(YogaEdge.TOP, node.getMarginTop());
        }
        // With no action label the header is the bare text; otherwise the text grows to fill the
        // row, which pushes the clickable label to the end.
        if (node.getActionLabel() == null || node.getActionLabel().isEmpty()) {
            return text.build();
        }
        return Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .child(text.flexGrow(1f))
                .child(Text.create(c)
                        .text(node.getActionLabel())
                        .textSizeSp(14)
                        .textColor(TEXT_COLOR)
                        .paddingDip(YogaEdge.VERTICAL, 8)
                        .clickHandler(MenuPage.onHeaderActionClick(c, node)))
                .build();
    }

    static Component account(ComponentContext c, AccountNode node) {
        Text.Builder user = Text.create(c).textSizeSp(14).textColor(TEXT_COLOR)
                .clickHandler(MenuPage.onLoginClick(c));
        // The email needs both a user and an email; otherwise the sign-in label shows, and either
        // way a tap goes to onLoginClick.
        if (node.getUser() != null && node.getUser().getEmail() != null) {
            user.text(node.getUser().getEmail());
        } else {
            user.textRes(R.string.account_sign_in_btn_label);
        }
        Row.Builder row = Row.create(c).paddingDip(YogaEdge.VERTICAL, 12).child(user.flexGrow(1f));
        // The edition text is added only when an edition is set, and its tap opens the edition
        // dialog through onEditionClick.
        if (node.getCurrentEdition() != null) {
            row.child(Text.create(c)
                    .text(node.getCurrentEdition().getName())
                    .textSizeSp(14)
                    .textStyle(Typeface.BOLD)
                    .textColor(TEXT_COLOR)
                    .clickHandler(MenuPage.onEditionClick(c)));
        }
        return row.build();
    }

    /** A section over its sub-sections; the section's own name comes first and in bold. */
    static Component subSection(ComponentContext c, List<MenuItem2> items) {
        Column.Builder column = Column.create(c).paddingDip(YogaEdge.VERTICAL, 4);
        // Index 0 is the section heading, shown at 16sp in bold with no indent; later items are
        // 14sp and indented 16dp. Every item, the heading included, is clickable. An empty list
        // builds an empty column.
        for (int i = 0; i < items.size(); i++) {
            MenuItem2 item = items.get(i);
            column.child(Text.create(c)
                    .text(item.getName())
                    .textSizeSp(i == 0 ? 16 : 14)
                    .textStyle(i == 0 ? Typeface.BOLD : Typeface.NORMAL)
                    .textColor(TEXT_COLOR)
                    .paddingDip(YogaEdge.VERTICAL, 6)
                    .paddingDip(YogaEdge.START, i == 0 ? 0 : 16)
                    .clickHandler(MenuPage.onMenuItemClick(c, item)));
        }
        return column.build();
    }

    /**
     * Returns the builder unbuilt so callers can still attach their own click handler before it
     * becomes a child.
     */
    static Text.Builder tag(ComponentContext c, String name) {
        return Text.create(c)
                .text(name)
                .textSizeSp(14)
                .textColor(TEXT_COLOR)
                .backgroundColor(TAG_COLOR)
                .paddingDip(YogaEdge.HORIZONTAL, 12)
                .paddingDip(YogaEdge.VERTICAL, 6)
                .marginDip(YogaEdge.END, 8)
                .marginDip(YogaEdge.BOTTOM, 8);
    }

    @OnEvent(ClickEvent.class)
    static void onTagClick(ComponentContext c, @Param MenuItem2 tag, @Param WidgetType2 type) {
        // A tag without a name is ignored; a missing url alias is sent as an empty string, and the
        // last argument is always null here.
        TagClickListener listener = c.getParentTreeProp(TagClickListener.class);
        if (listener != null && tag.getName() != null) {
            String urlAlias = tag.getUrlAlias() != null ? tag.getUrlAlias() : "";
            listener.onSearchTagClick(tag.getName(), urlAlias, type, tag.getSectionName(), null);
        }
    }

    @OnEvent(ClickEvent.class)
    static void onTopicClick(ComponentContext c, @Param MenuItem2 item) {
        NodeItemClickListener listener = c.getParentTreeProp(NodeItemClickListener.class);
        if (listener != null) {
            // The entity id is preferred, and the plain id is used only when it is null.
            String id = item.getEntityId() != null ? item.getEntityId() : item.getId();
            listener.onNodeItemClick(new TopicNode(id, item.getName(), item.getUrlAlias()));
        }
    }

    @OnEvent(ClickEvent.class)
    static void onHeaderActionClick(ComponentContext c, @Param WidgetHeaderNode node) {
        WidgetHeaderActionClickListener listener = c.getParentTreeProp(WidgetHeaderActionClickListener.class);
        if (listener != null) {
            listener.onWidgetHeaderClick(node);
        }
    }

    @OnEvent(ClickEvent.class)
    static void onMenuItemClick(ComponentContext c, @Param MenuItem2 item) {
        // Menu items, login and edition share one listener type; each call does nothing when no
        // listener is in the tree props.
        MenuItemClickListener listener = c.getParentTreeProp(MenuItemClickListener.class);
        if (listener != null) {
            listener.onMenuItemClick(item);
        }
    }

    @OnEvent(ClickEvent.class)
    static void onLoginClick(ComponentContext c, @FromEvent View view) {
        MenuItemClickListener listener = c.getParentTreeProp(MenuItemClickListener.class);
        if (listener != null) {
            listener.onLoginClick(view);
        }
    }

    @OnEvent(ClickEvent.class)
    static void onEditionClick(ComponentContext c, @FromEvent View view) {
        MenuItemClickListener listener = c.getParentTreeProp(MenuItemClickListener.class);
        if (listener != null) {
            listener.showEditionDialog(view);
        }
    }
}
