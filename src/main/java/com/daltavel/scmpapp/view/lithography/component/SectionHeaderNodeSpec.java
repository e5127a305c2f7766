/*
 * Builds the header row for the rail item currently selected in the CustomRailUiModel taken from
 * the tree, and redraws it when that selection changes. onAttached subscribes to the model's
 * selected item relay, and each emission posts a state update that flips triggerUpdate. That state
 * is an input of onCreateLayout, so the header lays out again and reads getSelectedRailItem
 * afresh. onDetached clears the subscription, so attach and detach calls pair up. The two click
 * handlers read the tree props at tap time and do nothing when the model, the item or the listener
 * is missing.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.listener.ActionBarClickListener;
import app.article.listener.ArticleDisplayModeListener2;
import app.article.listener.SectionInfoClickListener;
import app.home.widget.CustomRailUiModel;
import app.theme2.ArticleWidget;
import app.ui.TypefaceKt;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import rail.CustomRailItemType;
import rail.ViewMode;

/**
 * The header above a customized rail's section: the name of the rail item picked, an info icon
 * when the item has a description, the display mode switch when asked for, and a plus that leads
 * to the menu while the section is not yet in the reader's rail. It redraws whenever the rail
 * model picks another item.
 */
@LayoutSpec
public class SectionHeaderNodeSpec {

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     StateValue<Boolean> triggerUpdate,
                                     StateValue<CompositeDisposable> disposeBag) {
        triggerUpdate.set(false);
        // One bag per component instance holds the relay subscription from attach until detach.
        disposeBag.set(new CompositeDisposable());
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop Boolean isAdded,
            @Prop ArticleWidget sectionHeaderColorProp,
            @Prop(optional = true) int topMargin,
            @Prop(optional = true) boolean showArticleDisplayMode,
            @Prop(optional = true) ArticleDisplayModeListener2 articleDisplayModeListener,
            @Prop(optional = true) Observable<ViewMode> articleNodeDisplayModeObservable,
            @Prop String parentRailLayoutType,
            @TreeProp CustomRailUiModel customRailUIModel,
            @State Boolean triggerUpdate) {
        // Without the tree model or a selected item, the header is an empty row, and getRailName
        // is never reached on null.
        CustomRailItemType item = customRailUIModel == null ? null : customRailUIModel.getSelectedRailItem();
        if (item == null) {
            return Row.create(c).build();
        }
        // topMargin is given in pixels, while the other sizes here come from dimension resources.
        // The name text is given flexShrink 1 and one line, so on a narrow row the name is what
        // gives up width.
        Row.Builder header = Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .marginPx(YogaEdge.TOP, topMargin)
                .heightRes(R.dimen.section_header_height)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.customized_rail_section_bar_padding_horizontal)
                .backgroundRes(sectionHeaderColorProp.getBackgroundColor())
                .child(Text.create(c)
                        .text(item.getRailName())
                        .maxLines(1)
                        .flexShrink(1f)
                        .textSizeRes(R.dimen.customized_rail_section_bar_text_size)
                        .textColorRes(sectionHeaderColorProp.getTextColor())
                        .typeface(TypefaceKt.loadComponentTypeface(c, sectionHeaderColorProp.getFontRes())));
        // The info icon appears only for items with a description.
        if (item.hasDescription()) {
            header.child(Text.create(c)
                    .textRes(R.string.icon_info)
                    .textSizeRes(R.dimen.customized_rail_section_bar_text_size)
                    .textColorRes(sectionHeaderColorProp.getAccentColor())
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                    .marginRes(YogaEdge.START, R.dimen.customized_rail_section_bar_offset)
                    .clickHandler(SectionHeaderNode.onDescInfoClick(c)));
        }
        // An empty growing row fills the free space, which pushes the display mode switch and the
        // plus to the end of the header.
        header.child(Row.create(c).flexGrow(1f));
        // The switch needs all three: the flag, the listener and the observable. If either object
        // is missing, no switch is added. Here it starts in PHOTO mode.
        if (showArticleDisplayMode && articleDisplayModeListener != null && articleNodeDisplayModeObservable != null) {
            header.child(ArticleDisplayMode.create(c)
                    .initDisplayMode(ViewMode.PHOTO)
                    .articleDisplayModeListener(articleDisplayModeListener)
                    .articleNodeDisplayModeObservable(articleNodeDisplayModeObservable));
        }
        // isAdded is a boxed Boolean, and null counts as not added, so the plus shows unless the
        // prop is exactly true.
        if (!Boolean.TRUE.equals(isAdded)) {
            header.child(Text.create(c)
                    .textRes(R.string.icon_add)
                    .textSizeRes(R.dimen.action_bar_action_icon_size)
                    .textColorRes(sectionHeaderColorProp.getTextColor())
                    .contentDescription(c.getString(R.string.custom_rail_section_header_action_top_menu))
                    .marginRes(YogaEdge.START, R.dimen.customized_rail_section_bar_offset)
                    .clickHandler(SectionHeaderNode.onMenuClick(c)));
        }
        return header.build();
    }

    /** Any update flips the flag, so the header lays out again with the rail's current item. */
    @OnUpdateState
    static void triggerUpdate(StateValue<Boolean> triggerUpdate, @Param Boolean update) {
        // With update true, a flag of false becomes true and true becomes false, so every emission
        // changes the state and forces a new layout. With update false, the flag keeps its value.
        triggerUpdate.set(Boolean.TRUE.equals(update) != Boolean.TRUE.equals(triggerUpdate.get()));
    }

    @OnAttached
    static void onAttached(ComponentContext c, @State CompositeDisposable disposeBag, @State Boolean triggerUpdate,
                           @TreeProp CustomRailUiModel customRailUIModel) {
        if (customRailUIModel == null) {
            return;
        }
        // Emissions move to the main thread before the async update is posted. The emitted item
        // itself is ignored, because layout reads the selection from the model.
        disposeBag.add(customRailUIModel.getSelectedRailItemRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> SectionHeaderNode.triggerUpdateAsync(c, true)));
    }

    @OnDetached
    static void onDetached(ComponentContext c, @State CompositeDisposable disposeBag) {
        // clear disposes the subscription but leaves the bag usable, so a later onAttached can add
        // a new one. After dispose, the bag would dispose anything added to it at once.
        disposeBag.clear();
    }

    @OnEvent(ClickEvent.class)
    static void onDescInfoClick(ComponentContext c, @TreeProp CustomRailUiModel customRailUIModel,
                                @TreeProp SectionInfoClickListener sectionInfoClickListener) {
        CustomRailItemType item = customRailUIModel == null ? null : customRailUIModel.getSelectedRailItem();
        // The item is read when the tap happens, so the listener gets the selection as of the
        // latest relay update.
        if (item != null && sectionInfoClickListener != null) {
            sectionInfoClickListener.onSectionInfoClick(item.getRailName(), item.getDescription());
        }
    }

    @OnEvent(ClickEvent.class)
    static void onMenuClick(ComponentContext c, @FromEvent View view, @TreeProp CustomRailUiModel customRailUIModel,
                            @TreeProp ActionBarClickListener actionBarClickListener) {
        // Without the listener in the tree, the tap does nothing.
        if (actionBarClickListener != null) {
            actionBarClickListener.onMenuClick();
        }
    }
}
