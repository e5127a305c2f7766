/*
 * Supplies the behaviour behind MenuSection, which keeps the menu list in its contents state and
 * calls into this object to seed that state, build children, report the viewport and handle clicks
 * and data updates. A MenuDataUpdateEvent reaches onUpdateData, which queues an asynchronous state
 * update; MenuSection's state container then runs updateContents, and the new list drives the next
 * onCreateChildren. Click handlers built here carry the tapped item as a parameter, and
 * MenuSection's dispatcher passes it, together with the current listener prop, to onItemClick or
 * onEditClick.
 */
package com.daltavel.scmpapp.menu.view.lithography.section

import android.text.TextUtils

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.sections.Children
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.annotations.GroupSectionSpec
import com.facebook.litho.sections.annotations.OnCreateChildren
import com.facebook.litho.sections.annotations.OnViewportChanged
import com.facebook.litho.sections.common.SingleComponentSection
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.menu.view.lithography.event.MenuDataUpdateEvent

import app.article.listener.MenuItemClickListener
import app.article.listener.SectionCallback
import app.listener.IndexChangedCallback
import app.model2.MenuItem2
import app.model2.MenuItemType
import app.mynews.MyNewsEditListener
import app.ui.FontLoader

/**
 * The menu's horizontal list. Each entry of the flat list is one column: a section or channel with
 * its sub-items, the My News entry with its followed topics and an edit action, or the topic list
 * in columns of three. Any other entry is an empty column. The entry at the start of the viewport
 * is reported to the index callback, and a MenuDataUpdateEvent replaces the whole list.
 */
@GroupSectionSpec
object MenuSectionSpec {

    /** Topics stand in columns of this many rows. */
    private const val TOPICS_PER_COLUMN = 3

    /**
     * Runs only when the section is first created; afterwards MenuSection's transferState carries
     * contents forward, so a new initContents prop does not replace a list that is already shown.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        c: SectionContext,
        contents: StateValue<List<*>>,
        @Prop initContents: List<*>
    ) {
        contents.set(initContents)
    }

    @OnCreateChildren
    fun onCreateChildren(
        c: SectionContext,
        @State contents: List<*>,
        @Prop(optional = true) createSectionCallBack: SectionCallback?
    ): Children {
        // Fires on every child build, not just the first, so the callback must tolerate repeated
        // calls.
        createSectionCallBack?.onSectionCreated(c)
        val children = Children.create()
        // Nested lists become topic columns, and filterIsInstance silently drops any element in
        // them that is not a MenuItem2.
        contents.forEachIndexed { index, item ->
            val component = when (item) {
                is MenuItem2 -> entryColumn(c, item)
                is List<*> -> topicColumns(c, item.filterIsInstance<MenuItem2>())
                else -> Column.create(c).widthRes(R.dimen.menu_section_list_component_width).build()
            }
            // Keys depend only on position, so after an update the entry at index 2 is diffed
            // against whatever was at index 2 before, even if it is a different item.
            children.child(SingleComponentSection.create(c).key("menu_entry_$index").component(component))
        }
        return children.build()
    }

    @OnViewportChanged
    fun onViewportChanged(
        c: SectionContext,
        firstVisibleIndex: Int,
        lastVisibleIndex: Int,
        totalCount: Int,
        firstFullyVisibleIndex: Int,
        lastFullyVisibleIndex: Int,
        @State contents: List<*>,
        @Prop(optional = true) indexChangedCallback: IndexChangedCallback?
    ) {
        // Skips any index outside the current list, for example index 5 reported against a
        // three-entry list after an update has shrunk it.
        if (firstVisibleIndex in contents.indices) {
            // The entry goes out exactly as stored, so the callback may receive a MenuItem2, a
            // topic list or some other object.
            indexChangedCallback?.onSectionChanged(contents[firstVisibleIndex])
        }
    }

    @OnEvent(MenuDataUpdateEvent::class)
    fun onUpdateData(c: SectionContext, @FromEvent menuItems: List<*>?) {
        // A null list becomes an empty one, so the menu is cleared rather than left as it was.
        MenuSection.updateContentsAsync(c, menuItems ?: emptyList<Any?>())
    }

    @OnUpdateState
    fun updateContents(contents: StateValue<List<*>>, @Param newContents: List<*>) {
        // Replaces the list wholesale; nothing from the old list is merged or kept.
        contents.set(newContents)
    }

    fun onItemClick(item: MenuItem2, onMenuItemClickListener: MenuItemClickListener?) {
        // Does nothing when no listener prop was set.
        onMenuItemClickListener?.onMenuItemClick(item)
    }

    fun onEditClick(myNewsEditClickListener: MyNewsEditListener?) {
        myNewsEditClickListener?.onMyNewsEdit()
    }

    /**
     * The header title is clickable only when the item has a non-blank url; the sub-item rows are
     * always clickable.
     */
    private fun entryColumn(c: SectionContext, item: MenuItem2): Component {
        val header = Row.create(c)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.menu_list_margin)
            .child(Text.create(c)
                .flexGrow(1f)
                .text(item.title)
                .textSizeRes(R.dimen.menu_footer_edition_title_font_size)
                .typeface(FontLoader.load(c, R.font.roboto_bold))
                .textColorRes(R.color.black)
                .apply { if (!item.url.isNullOrBlank()) clickHandler(MenuSection.onItemClick(c, item)) })
        // The title's flexGrow of 1 takes the spare width, which pushes this edit link to the
        // right end of the header row.
        if (item.type == MenuItemType.MY_NEWS) {
            header.child(Text.create(c)
                .textRes(R.string.menu_my_news_edit)
                .textSizeRes(R.dimen.menu_footer_edition_font_size)
                .typeface(FontLoader.load(c, R.font.roboto_regular))
                .textColorRes(R.color.dodger_blue)
                .clickHandler(MenuSection.onEditClick(c)))
        }
        // Padding, not margin: the list's cell ignores its root's margin, so columns would touch.
        val column = Column.create(c)
            .widthRes(R.dimen.menu_section_list_component_width)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.menu_list_margin)
            .child(header)
        // Hidden children are skipped, and a null children list leaves a column holding only the
        // header.
        item.children?.filterNot { it.isHidden }?.forEach { child ->
            column.child(itemText(c, child))
        }
        return column.build()
    }

    private fun topicColumns(c: SectionContext, topics: List<MenuItem2>): Component {
        // The left padding applies once to the whole row; the gaps between columns come from each
        // column's right margin.
        val row = Row.create(c).paddingRes(YogaEdge.LEFT, R.dimen.menu_list_margin)
        // For example, seven topics give three columns holding 3, 3 and 1 rows; an empty list
        // gives a padded row with no columns.
        topics.chunked(TOPICS_PER_COLUMN).forEach { group ->
            val column = Column.create(c)
                .widthRes(R.dimen.menu_section_list_component_width)
                .marginRes(YogaEdge.RIGHT, R.dimen.menu_list_margin)
            group.forEach { column.child(itemText(c, it)) }
            row.child(column)
        }
        return row.build()
    }

    /**
     * Falls back to the name when the title is null, and keeps the text to one line, cut with an
     * ellipsis at the end.
     */
    private fun itemText(c: SectionContext, item: MenuItem2): Component =
        Text.create(c)
            .text(item.title ?: item.name)
            .maxLines(1)
            .ellipsize(TextUtils.TruncateAt.END)
            .textSizeRes(R.dimen.menu_footer_edition_font_size)
            .typeface(FontLoader.load(c, R.font.roboto_regular))
            .textColorRes(R.color.brownish_grey)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.menu_list_margin)
            .clickHandler(MenuSection.onItemClick(c, item))
            .build()
}
