package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.model2.NativeAdData;
import geometry.Frame;
import app.article.listener.SponsorAdvertListener;
import app.ui.model.AdvertUIModel;

@Generated
public final class SponsorAdvert extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    AdvertUIModel advert;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    Frame colorTheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    SponsorAdvertListener sponsorAdvertListener;

    private SponsorAdvert() {
        super("SponsorAdvert");
    }

    public static SponsorAdvert.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    private void onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, NativeAdData adData) {
        SponsorAdvertSpec.onNodeClicked(c, ((SponsorAdvert) dispatcher).advert, adData,
                c.getParentTreeProp(SponsorAdvertListener.class));
    }

    protected static void triggerUpdate(ComponentContext c, boolean isUpdate) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, isUpdate), "updateState:SponsorAdvert.triggerUpdate");
    }

    protected static void triggerUpdateAsync(ComponentContext c, boolean isUpdate) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, isUpdate), "updateState:SponsorAdvert.triggerUpdate");
    }

    protected static void triggerUpdateSync(ComponentContext c, boolean isUpdate) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateSync(new StateContainer.StateUpdate(0, isUpdate), "updateState:SponsorAdvert.triggerUpdate");
    }

    @Override
    protected void createInitialState(ComponentContext c) {
    StateContainer container = Component.getStateContainer(c, this);
        SponsorAdvertStateContainer stateContainer = (SponsorAdvertStateContainer) container;
        StateValue<Boolean> triggerUpdate = new StateValue<>();
        SponsorAdvertSpec.onCreateInitialState(c, triggerUpdate);
        stateContainer.triggerUpdate = triggerUpdate.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        int id = eventHandler.id;
        if (id != -1048037474) {
            if (id != 2143329382) {
                return null;
            }
            onNodeClicked(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), (NativeAdData) eventHandler.params[1]);
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        SponsorAdvertStateContainer stateContainerImpl = getStateContainerImpl(c);
        return SponsorAdvertSpec.onCreateLayout(c, advert, colorTheme, stateContainerImpl.triggerUpdate);
    }

    public static SponsorAdvert.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        SponsorAdvert instance = new SponsorAdvert();
        return new SponsorAdvert.Builder(c, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected SponsorAdvertStateContainer createStateContainer() {
        return new SponsorAdvertStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        SponsorAdvertStateContainer prevStateContainer = (SponsorAdvertStateContainer) _prevStateContainer;
        SponsorAdvertStateContainer nextStateContainer = (SponsorAdvertStateContainer) _nextStateContainer;
        nextStateContainer.triggerUpdate = prevStateContainer.triggerUpdate;
    }

    @Override
    public SponsorAdvert makeShallowCopy() {
        return (SponsorAdvert) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c, NativeAdData adData) {
        return Component.newEventHandler(SponsorAdvert.class, "SponsorAdvert", c, 2143329382, new Object[] {c, adData});
    }

    private SponsorAdvertStateContainer getStateContainerImpl(ComponentContext c) {
        return (SponsorAdvertStateContainer) Component.getStateContainer(c, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected void populateTreeProps(TreeProps treeProps) {
        if (treeProps == null) {
            return;
        }
        sponsorAdvertListener = treeProps.get(SponsorAdvertListener.class);
    }

    @Generated
    static class SponsorAdvertStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean triggerUpdate;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            Object[] params = stateUpdate.params;
            if (stateUpdate.type == 0) {
                StateValue<Boolean> triggerUpdateValue = new StateValue<>();
                triggerUpdateValue.set(triggerUpdate);
                SponsorAdvertSpec.triggerUpdate(triggerUpdateValue, (Boolean) params[0]);
                triggerUpdate = triggerUpdateValue.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<SponsorAdvert.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"advert", "colorTheme"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SponsorAdvert mSponsorAdvert;
        ComponentContext mContext;

        @PropSetter(required = true, value = "advert")
        @RequiredProp("advert")
        public SponsorAdvert.Builder advert(AdvertUIModel advert) {
            mSponsorAdvert.advert = advert;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "colorTheme")
        @RequiredProp("colorTheme")
        public SponsorAdvert.Builder colorTheme(Frame colorTheme) {
            mSponsorAdvert.colorTheme = colorTheme;
            mRequired.set(1);
            return this;
        }

        @Override
        public SponsorAdvert.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SponsorAdvert sponsorAdvertRef) {
            super(context, defStyleAttr, defStyleRes, sponsorAdvertRef);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mSponsorAdvert = sponsorAdvertRef;
            this.mContext = context;
            mRequired.clear();
        }

        @Override
        public SponsorAdvert build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mSponsorAdvert;
        }

        @Override
        protected void setComponent(Component component) {
            mSponsorAdvert = (SponsorAdvert) component;
        }
    }
}
