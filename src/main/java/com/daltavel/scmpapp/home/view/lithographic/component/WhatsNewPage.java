package com.daltavel.scmpapp.home.view.lithographic.component;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;

import whatsnew.WhatsNewPageListener;

@com.facebook.litho.annotations.Generated
public final class WhatsNewPage extends SpecGeneratedComponent {
    
    @Prop(resType=ResType.NONE, optional=false)
    @com.facebook.litho.annotations.Comparable(type=13)
    WhatsNewPageListener listener;
    
    private WhatsNewPage(){
        super("WhatsNewPage");
    }
    
    @Override
    protected Component onCreateLayout(final ComponentContext context) {
        return WhatsNewPageSpec.onCreateLayout(context, getStateContainerImpl(context).isAddedMyNews)
        ;
    }
    
    @Override
    protected boolean hasState() {
        return true;
    }
    
    @Override
    protected WhatsNewPageStateContainer createStateContainer(){
        return new WhatsNewPageStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        WhatsNewPageStateContainer prevStateContainer = (WhatsNewPageStateContainer) _prevStateContainer;
        WhatsNewPageStateContainer nextStateContainer = (WhatsNewPageStateContainer) _nextStateContainer;
        nextStateContainer.isAddedMyNews = prevStateContainer.isAddedMyNews;
    }
    
    protected void createInitialState(final ComponentContext context) {
    StateContainer _stateContainer = Component.getStateContainer(context, this);
        final WhatsNewPageStateContainer _extImpl = (WhatsNewPageStateContainer) _stateContainer;
        final StateValue<Boolean> stateValueIsAddedMyNews = new StateValue<>();
        WhatsNewPageSpec.onCreateInitialState(
            context,
            stateValueIsAddedMyNews
        );
        _extImpl.isAddedMyNews = stateValueIsAddedMyNews.get();
        
    }
    
    @Override
    public WhatsNewPage makeShallowCopy() {
        return (WhatsNewPage) super.makeShallowCopy();
    }
    
    @com.facebook.litho.annotations.Generated
    public static final class Builder extends Component.Builder<WhatsNewPage.Builder> {
        WhatsNewPage mWhatsNewPage;
        
        ComponentContext mContext;
        
        private final String[] REQUIRED_PROPS_NAMES = new String[]{"listener"};
        
        private final int REQUIRED_PROPS_COUNT = 1;
        
        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);
        
        private Builder(final ComponentContext context,
                        @AttrRes final int defStyleAttr,
                        @StyleRes final int defStyleRes,
                        final WhatsNewPage whatsNewPage) {
            super(context,defStyleAttr,defStyleRes,whatsNewPage);
            mWhatsNewPage = whatsNewPage;
            mContext = context;
            mRequired.clear();
        }
        
        @Override
        protected void setComponent(final Component component) {
            mWhatsNewPage = (WhatsNewPage)component;
        }
        
        @com.facebook.litho.annotations.PropSetter(value="listener", required=true)
        @RequiredProp(value="listener")
        public WhatsNewPage.Builder listener(final WhatsNewPageListener listener){
            // The listener is stored on the component and marked as set.
            mWhatsNewPage.listener = listener;
            mRequired.set(0);
            return this; 
        }
        
        @Override
        public WhatsNewPage.Builder getThis() {
            return this;
        }
        
        @Override
        public WhatsNewPage build() {
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            return mWhatsNewPage;
        }
    }
    
    public static EventHandler<ClickEvent> onCloseClicked(final com.facebook.litho.ComponentContext context) {
        return com.facebook.litho.Component.newEventHandler(WhatsNewPage.class, "WhatsNewPage", context, 1482731150, new Object[] {context});
    }
    
    public static EventHandler<ClickEvent> onContinueClicked(final com.facebook.litho.ComponentContext context) {
        return com.facebook.litho.Component.newEventHandler(WhatsNewPage.class, "WhatsNewPage", context, -1313599071, new Object[] {context});
    }
    
    public static EventHandler<ClickEvent> onGoSectionClicked(final com.facebook.litho.ComponentContext context) {
        return com.facebook.litho.Component.newEventHandler(WhatsNewPage.class, "WhatsNewPage", context, -455875447, new Object[] {context});
    }
    
    public static EventHandler<ClickEvent> onAddMyNewClicked(final com.facebook.litho.ComponentContext context) {
        return com.facebook.litho.Component.newEventHandler(WhatsNewPage.class, "WhatsNewPage", context, -1695391595, new Object[] {context});
    }
    
    
    private void onAddMyNewClicked(final HasEventDispatcher _abstractLayout,final com.facebook.litho.ComponentContext context) {
        final WhatsNewPage _component = (WhatsNewPage) _abstractLayout;
        final WhatsNewPageStateContainer stateContainerImpl = getStateContainerImpl(context);
        final Boolean isAddedMyNews = stateContainerImpl.isAddedMyNews;
        _component.getClass();
        
        WhatsNewPageSpec.onAddMyNewClicked(context, isAddedMyNews, _component.listener);
    }
    
    private void onCloseClicked(final HasEventDispatcher _abstractLayout,final com.facebook.litho.ComponentContext context) {
        final WhatsNewPage _component = (WhatsNewPage) _abstractLayout;
        _component.getClass();
        
        WhatsNewPageSpec.onCloseClicked(context, _component.listener);
    }
    
    private void onContinueClicked(final HasEventDispatcher _abstractLayout,final com.facebook.litho.ComponentContext context) {
        final WhatsNewPage _component = (WhatsNewPage) _abstractLayout;
        _component.getClass();
        
        WhatsNewPageSpec.onContinueClicked(context, _component.listener);
    }
    
    private void onGoSectionClicked(final HasEventDispatcher _abstractLayout,final com.facebook.litho.ComponentContext context) {
        final WhatsNewPage _component = (WhatsNewPage) _abstractLayout;
        _component.getClass();
        
        WhatsNewPageSpec.onGoSectionClicked(context, _component.listener);
    }
    
    protected static void updateAddMyNewsState(final ComponentContext c, final Boolean isAddedMyNews) {
        if (c.getComponentScope() == null) {
          // Do not trigger a state update if the component has no scope.
          return;
        }
        
        com.facebook.litho.StateContainer.StateUpdate stateUpdate =
            new com.facebook.litho.StateContainer.StateUpdate(
                0,
                isAddedMyNews);
        c.updateStateAsync(stateUpdate, "updateState:WhatsNewPage.updateAddMyNewsState");
    }
    
    protected static void updateAddMyNewsStateAsync(final ComponentContext c, final Boolean isAddedMyNews) {
        if (c.getComponentScope() == null) {
          // Do not trigger a state update if the component has no scope.
          return;
        }
        
        com.facebook.litho.StateContainer.StateUpdate stateUpdate =
            new com.facebook.litho.StateContainer.StateUpdate(
                0,
                isAddedMyNews);
        c.updateStateAsync(stateUpdate, "updateState:WhatsNewPage.updateAddMyNewsState");
    }
    
    protected static void updateAddMyNewsStateSync(final ComponentContext c, final Boolean isAddedMyNews) {
        if (c.getComponentScope() == null) {
          // Do not trigger a state update if the component has no scope.
          return;
        }
        
        com.facebook.litho.StateContainer.StateUpdate stateUpdate =
            new com.facebook.litho.StateContainer.StateUpdate(
                0,
                isAddedMyNews);
        c.updateStateSync(stateUpdate, "updateState:WhatsNewPage.updateAddMyNewsState");
    }
    
    public static WhatsNewPage.Builder create(final ComponentContext context){
        return create(context,0,0);
    }
    
    public static WhatsNewPage.Builder create(final ComponentContext context,
                                              @AttrRes final int defStyleAttr,
                                              @StyleRes final int defStyleRes){
        WhatsNewPage whatsNewPage = new WhatsNewPage();
        return new Builder(context,defStyleAttr,defStyleRes,whatsNewPage);
    }
    
    private WhatsNewPageStateContainer getStateContainerImpl(final ComponentContext c) {
        return ((WhatsNewPageStateContainer)Component.getStateContainer(c, this));
    }
    
    @com.facebook.litho.annotations.Generated
    static class WhatsNewPageStateContainer extends com.facebook.litho.StateContainer {
        @State
        @com.facebook.litho.annotations.Comparable(type=13)
        Boolean isAddedMyNews;
        
        public void applyStateUpdate(final com.facebook.litho.StateContainer.StateUpdate stateUpdate) {
            switch (stateUpdate.type) {
                case 0: {
                    final StateValue<Boolean> isAddedMyNewsStateValue = new StateValue<>();
                    isAddedMyNewsStateValue.set(isAddedMyNews);
                    WhatsNewPageSpec.updateAddMyNewsState(
                        isAddedMyNewsStateValue,
                        (Boolean) stateUpdate.params[0]
                    );
                    this.isAddedMyNews = isAddedMyNewsStateValue.get();
                    break;
                }
            }
        }
    }
    
    protected Object dispatchOnEventImpl(final EventHandler eventHandler, final Object eventState) {
        switch (eventHandler.id) {
            case -1695391595: {
                ClickEvent clickEvent = ((ClickEvent)eventState);
                onAddMyNewClicked(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            }
            case 1482731150: {
                ClickEvent clickEvent = ((ClickEvent)eventState);
                onCloseClicked(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            }
            case -1313599071: {
                ClickEvent clickEvent = ((ClickEvent)eventState);
                onContinueClicked(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            }
            case -455875447: {
                ClickEvent clickEvent = ((ClickEvent)eventState);
                onGoSectionClicked(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            }
            case -1048037474: {
                Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent)eventState);
                break;
            }
        }
        return null;
    }
}
