package com.daltavel.scmpapp.view.lithography.widget;

import android.animation.Animator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.FocusChangedEvent;
import com.facebook.litho.Handle;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.EditorActionEvent;
import com.facebook.litho.widget.TextChangedEvent;
import com.daltavel.scmpapp.view.lithography.event.UpdateFocusEvent;

import java.util.concurrent.atomic.AtomicReference;

import app.article.listener.EditorActionEventListener;
import app.article.listener.FocusChangedEventListener;
import app.article.listener.LayoutCallback;
import app.article.listener.MenuItemClickListener2;
import app.article.listener.TextChangedListener;

import com.jakewharton.rxrelay2.PublishRelay;

@Generated
public final class SearchBar extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    LayoutCallback createLayoutCallback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    EditorActionEventListener editorActionEventListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    FocusChangedEventListener focusChangedEventListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    PublishRelay onCancelSearchEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    PublishRelay onClearTextEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    MenuItemClickListener2 onMenuItemClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    TextChangedListener textChangeEventListener;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean onlyShowSearchView = false;

    private SearchBar() {
        super("SearchBar");
    }

    public static SearchBar.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onCancelClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        SearchBar bar = (SearchBar) dispatcher;
        SearchBarStateContainer stateContainerImpl = getStateContainerImpl(context);
        SearchBarSpec.onCancelClicked(context, stateContainerImpl.cancelBtnTranslationX, stateContainerImpl.animatorRefX,
                bar.onCancelSearchEvent, bar.onMenuItemClickListener, bar.onlyShowSearchView);
    }

    private void onClearTextBtnClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        SearchBarSpec.onClearTextBtnClicked(context, ((SearchBar) dispatcher).onClearTextEvent);
    }

    private void onCloseActionClick(HasEventDispatcher dispatcher, ComponentContext context) {
        SearchBarSpec.onCloseActionClick(context, ((SearchBar) dispatcher).onMenuItemClickListener);
    }

    private boolean onEditorAction(HasEventDispatcher dispatcher, ComponentContext context, int actionId, KeyEvent event) {
        return SearchBarSpec.onEditorAction(context, actionId, event, ((SearchBar) dispatcher).editorActionEventListener);
    }

    private void onFocusChanged(HasEventDispatcher dispatcher, ComponentContext context, View view, boolean hasFocus) {
        SearchBar bar = (SearchBar) dispatcher;
        SearchBarStateContainer stateContainerImpl = getStateContainerImpl(context);
        SearchBarSpec.onFocusChanged(context, view, hasFocus, stateContainerImpl.animatorRefX,
                stateContainerImpl.cancelBtnTranslationX, bar.focusChangedEventListener);
    }

    private void onTextChanged(HasEventDispatcher dispatcher, ComponentContext context, EditText view, String text) {
        SearchBar bar = (SearchBar) dispatcher;
        SearchBarSpec.onTextChanged(context, view, text, getStateContainerImpl(context).isShowClearTextBtn,
                bar.textChangeEventListener);
    }

    private void onUpdatedFocus(HasEventDispatcher dispatcher, ComponentContext context, boolean isFocus) {
        SearchBar bar = (SearchBar) dispatcher;
        SearchBarSpec.onUpdatedFocus(context, isFocus, getStateContainerImpl(context).textInputHandle);
    }

    protected static void showCancelButtonWithTransition(ComponentContext context, boolean show) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(1, show),
                "updateState:SearchBar.showCancelButton");
    }

    protected static void showClearTextButton(ComponentContext context, boolean show) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, show), "updateState:SearchBar.showClearTextButton");
    }

    protected static void showClearTextButtonAsync(ComponentContext context, boolean show) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, show), "updateState:SearchBar.showClearTextButton");
    }

    protected static void showClearTextButtonSync(ComponentContext context, boolean show) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, show), "updateState:SearchBar.showClearTextButton");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        SearchBarStateContainer stateContainer = (SearchBarStateContainer) container;
        StateValue<Boolean> showCancelBtn = new StateValue<>();
        StateValue<Boolean> showClearTextBtn = new StateValue<>();
        StateValue<AtomicReference<Animator>> animatorRef = new StateValue<>();
        StateValue<DynamicValue<Float>> cancelBtnTranslationX = new StateValue<>();
        StateValue<Handle> textInputHandle = new StateValue<>();
        SearchBarSpec.onCreateInitialState(context, showCancelBtn, showClearTextBtn, animatorRef,
                cancelBtnTranslationX, textInputHandle, onlyShowSearchView);
        stateContainer.isShowCancelBtn = showCancelBtn.get().booleanValue();
        stateContainer.isShowClearTextBtn = showClearTextBtn.get().booleanValue();
        stateContainer.animatorRefX = animatorRef.get();
        stateContainer.cancelBtnTranslationX = cancelBtnTranslationX.get();
        stateContainer.textInputHandle = textInputHandle.get();
    }

    // Routes each event handler id to its spec method
    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        switch (handler.id) {
            case -1974694341:
                {
                    FocusChangedEvent event = (FocusChangedEvent) eventState;
                    onFocusChanged(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view,
                            event.hasFocus);
                    return null;
                }
            case -1285923879:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onCloseActionClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1254653778:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onCancelClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1164794234:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onClearTextBtnClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
                return null;
            case 378110312:
                {
                    TextChangedEvent event = (TextChangedEvent) eventState;
                    onTextChanged(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view,
                            event.text);
                    return null;
                }
            case 378376578:
                {
                    EditorActionEvent event = (EditorActionEvent) eventState;
                    return onEditorAction(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                            event.actionId, event.event);
                }
            case 1471171676:
                {
                    UpdateFocusEvent event = (UpdateFocusEvent) eventState;
                    onUpdatedFocus(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.isFocus);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        SearchBarStateContainer stateContainerImpl = getStateContainerImpl(context);
        return SearchBarSpec.onCreateLayout(context, stateContainerImpl.cancelBtnTranslationX,
                stateContainerImpl.isShowCancelBtn, stateContainerImpl.isShowClearTextBtn,
                stateContainerImpl.textInputHandle, onlyShowSearchView, createLayoutCallback);
    }

    public static SearchBar.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        SearchBar bar = new SearchBar();
        return new SearchBar.Builder(context, defStyleAttr, defStyleRes, bar);
    }

    @Override
    protected SearchBarStateContainer createStateContainer() {
        return new SearchBarStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        SearchBarStateContainer prevStateContainer = (SearchBarStateContainer) _prevStateContainer;
        SearchBarStateContainer nextStateContainer = (SearchBarStateContainer) _nextStateContainer;
        nextStateContainer.animatorRefX = prevStateContainer.animatorRefX;
        nextStateContainer.cancelBtnTranslationX = prevStateContainer.cancelBtnTranslationX;
        nextStateContainer.isShowCancelBtn = prevStateContainer.isShowCancelBtn;
        nextStateContainer.isShowClearTextBtn = prevStateContainer.isShowClearTextBtn;
        nextStateContainer.textInputHandle = prevStateContainer.textInputHandle;
    }

    @Override
    public SearchBar makeShallowCopy() {
        return (SearchBar) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onClearTextBtnClicked(ComponentContext context) {
        return Component.newEventHandler(SearchBar.class, "SearchBar", context, -1164794234, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onCloseActionClick(ComponentContext context) {
        return Component.newEventHandler(SearchBar.class, "SearchBar", context, -1285923879, new Object[] {context});
    }

    public static EventHandler<EditorActionEvent> onEditorAction(ComponentContext context) {
        return Component.newEventHandler(SearchBar.class, "SearchBar", context, 378376578, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onCancelClicked(ComponentContext context) {
        return Component.newEventHandler(SearchBar.class, "SearchBar", context, -1254653778, new Object[] {context});
    }

    public static EventHandler<FocusChangedEvent> onFocusChanged(ComponentContext context) {
        return Component.newEventHandler(SearchBar.class, "SearchBar", context, -1974694341, new Object[] {context});
    }

    public static EventHandler<TextChangedEvent> onTextChanged(ComponentContext context) {
        return Component.newEventHandler(SearchBar.class, "SearchBar", context, 378110312, new Object[] {context});
    }

    public static EventHandler<UpdateFocusEvent> onUpdatedFocus(ComponentContext context) {
        return Component.newEventHandler(SearchBar.class, "SearchBar", context, 1471171676, new Object[] {context});
    }

    private SearchBarStateContainer getStateContainerImpl(ComponentContext context) {
        return (SearchBarStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class SearchBarStateContainer extends StateContainer implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        AtomicReference<Animator> animatorRefX;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        DynamicValue<Float> cancelBtnTranslationX;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isShowCancelBtn;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isShowClearTextBtn;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Handle textInputHandle;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            mTransition = applyStateUpdateWithTransition(update);
        }

        // Update type 0 toggles the clear-text button, type 1 the cancel button
                public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type == 1) {
                    StateValue<Boolean> value = new StateValue<>();
                    value.set(isShowCancelBtn);
                    Transition transition = SearchBarSpec.showCancelButton(value, (Boolean) params[0]);
                    isShowCancelBtn = value.get().booleanValue();
                    return transition;
                }
            } else {
                StateValue<Boolean> value = new StateValue<>();
                value.set(isShowClearTextBtn);
                SearchBarSpec.showClearTextButton(value, (Boolean) params[0]);
                isShowClearTextBtn = value.get().booleanValue();
            }
            return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<SearchBar.Builder> {
        SearchBar mSearchBar;
        ComponentContext mContext;

        @Override
        public SearchBar.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, SearchBar mSearchBar) {
            super(mContext, defStyleAttr, defStyleRes, mSearchBar);
            this.mSearchBar = mSearchBar;
            this.mContext = mContext;
        }

        @Override
        public SearchBar build() {
            return mSearchBar;
        }

        @PropSetter(required = false, value = "createLayoutCallback")
        public SearchBar.Builder createLayoutCallback(LayoutCallback createLayoutCallback) {
            mSearchBar.createLayoutCallback = createLayoutCallback;
            return this;
        }

        @PropSetter(required = false, value = "editorActionEventListener")
        public SearchBar.Builder editorActionEventListener(EditorActionEventListener editorActionEventListener) {
            mSearchBar.editorActionEventListener = editorActionEventListener;
            return this;
        }

        @PropSetter(required = false, value = "focusChangedEventListener")
        public SearchBar.Builder focusChangedEventListener(FocusChangedEventListener focusChangedEventListener) {
            mSearchBar.focusChangedEventListener = focusChangedEventListener;
            return this;
        }

        @PropSetter(required = false, value = "onCancelSearchEvent")
        public SearchBar.Builder onCancelSearchEvent(PublishRelay onCancelSearchEvent) {
            mSearchBar.onCancelSearchEvent = onCancelSearchEvent;
            return this;
        }

        @PropSetter(required = false, value = "onClearTextEvent")
        public SearchBar.Builder onClearTextEvent(PublishRelay onClearTextEvent) {
            mSearchBar.onClearTextEvent = onClearTextEvent;
            return this;
        }

        @PropSetter(required = false, value = "onMenuItemClickListener")
        public SearchBar.Builder onMenuItemClickListener(MenuItemClickListener2 onMenuItemClickListener) {
            mSearchBar.onMenuItemClickListener = onMenuItemClickListener;
            return this;
        }

        @PropSetter(required = false, value = "onlyShowSearchView")
        public SearchBar.Builder onlyShowSearchView(boolean onlyShowSearchView) {
            mSearchBar.onlyShowSearchView = onlyShowSearchView;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mSearchBar = (SearchBar) component;
        }

        @PropSetter(required = false, value = "textChangeEventListener")
        public SearchBar.Builder textChangeEventListener(TextChangedListener textChangeEventListener) {
            mSearchBar.textChangeEventListener = textChangeEventListener;
            return this;
        }
    }
}
