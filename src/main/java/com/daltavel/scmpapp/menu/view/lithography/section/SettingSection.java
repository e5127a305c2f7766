package com.daltavel.scmpapp.menu.view.lithography.section;

import app.api.model.SCMPProfile;
import app.article.listener.ProfileEventListener;
import app.article.listener.SectionCallback;
import app.article.listener.UserProfileListener;
import app.settings.SettingMenuItem;
import app.ui.model.SettingItemNode;
import com.daltavel.scmpapp.view.lithography.event.LoginStateChangeEvent;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import java.util.BitSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Generated
public final class SettingSection extends Section {
    private static final int ON_ITEM_CLICK_ID = -1161790398;
    private static final int ON_LOGIN_STATE_CHANGED_ID = 465497817;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SectionCallback createSectionCallback;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SCMPProfile defaultUserProfile;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isPaywallAvailable;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Function1<SettingMenuItem, Unit> listener;

    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = false, resType = ResType.NONE)
    List<SettingItemNode> uiModels;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    UserProfileListener userProfileListener;

    private SettingSection() {
        super("SettingSection");
    }

    public static SettingSection.Builder create(SectionContext context) {
        return new SettingSection.Builder(context, new SettingSection());
    }

    @Override
    protected void createInitialState(SectionContext context) {
        SettingSectionStateContainer stateContainer = getStateContainerImpl(context);
        StateValue<SCMPProfile> userProfile = new StateValue<>();
        SettingSectionSpec.INSTANCE.onCreateInitialState(context, userProfile, defaultUserProfile);
        stateContainer.userProfile = userProfile.get();
    }

    @Override
    protected Children createChildren(SectionContext context) {
        SettingSectionStateContainer stateContainer = getStateContainerImpl(context);
        return SettingSectionSpec.INSTANCE.onCreateChildren(context, uiModels, isPaywallAvailable,
                createSectionCallback, stateContainer.userProfile);
    }

    @Override
    protected TreeProps getTreePropsForChildren(SectionContext context, TreeProps treeProps) {
        TreeProps childTreeProps = TreeProps.acquire(treeProps);
        childTreeProps.put(ProfileEventListener.class,
                SettingSectionSpec.INSTANCE.profileEventListener(userProfileListener, listener));
        return childTreeProps;
    }

    public static EventHandler<ClickEvent> onItemClick(SectionContext context, SettingMenuItem id) {
        return SectionLifecycle.newEventHandler(SettingSection.class, "SettingSection", context, ON_ITEM_CLICK_ID,
                new Object[] {context, id});
    }

    public static EventHandler<LoginStateChangeEvent> onLoginStateChanged(SectionContext context) {
        return SectionLifecycle.newEventHandler(SettingSection.class, "SettingSection", context,
                ON_LOGIN_STATE_CHANGED_ID, new Object[] {context});
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        SettingSection section = (SettingSection) handler.mHasEventDispatcher;
        switch (handler.id) {
            case ON_ITEM_CLICK_ID:
                SettingSectionSpec.INSTANCE.onItemClick((SettingMenuItem) handler.params[1], section.listener);
                return null;
            case ON_LOGIN_STATE_CHANGED_ID:
                SettingSectionSpec.INSTANCE.onLoginStateChanged((SectionContext) handler.params[0],
                        ((LoginStateChangeEvent) eventState).userProfile);
                return null;
            default:
                return null;
        }
    }

    protected static void updateUserProfileAsync(SectionContext context, SCMPProfile profile) {
        if (context.getSectionScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, profile), "updateState:SettingSection.updateUserProfile");
    }

    @Override
    protected void transferState(StateContainer previousStateContainer, StateContainer nextStateContainer) {
        ((SettingSectionStateContainer) nextStateContainer).userProfile =
                ((SettingSectionStateContainer) previousStateContainer).userProfile;
    }

    @Override
    protected SettingSectionStateContainer createStateContainer() {
        return new SettingSectionStateContainer();
    }

    @Override
    public SettingSection makeShallowCopy(boolean deepCopy) {
        SettingSection section = (SettingSection) super.makeShallowCopy(deepCopy);
        if (!deepCopy) {
            section.setStateContainer(new SettingSectionStateContainer());
        }
        return section;
    }

    private SettingSectionStateContainer getStateContainerImpl(SectionContext context) {
        return (SettingSectionStateContainer) Section.getStateContainer(context, this);
    }

    @Generated
    static class SettingSectionStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        SCMPProfile userProfile;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            if (update.type == 0) {
                StateValue<SCMPProfile> value = new StateValue<>();
                value.set(userProfile);
                SettingSectionSpec.INSTANCE.updateUserProfile(value, (SCMPProfile) update.params[0]);
                userProfile = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Section.Builder<SettingSection.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"uiModels"};
        private final BitSet mRequired = new BitSet(1);
        SettingSection mSettingSection;
        SectionContext mContext;

        private Builder(SectionContext context, SettingSection section) {
            super(context, section);
            mSettingSection = section;
            mContext = context;
            mRequired.clear();
        }

        @Override
        public SettingSection.Builder getThis() {
            return this;
        }

        @Override
        public SettingSection build() {
            Section.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mSettingSection;
        }

        @Override
        public SettingSection.Builder key(String key) {
            return super.key(key);
        }

        @Override
        public SettingSection.Builder loadingEventHandler(EventHandler<LoadingEvent> handler) {
            return super.loadingEventHandler(handler);
        }

        @PropSetter(required = false, value = "createSectionCallback")
        public SettingSection.Builder createSectionCallback(SectionCallback createSectionCallback) {
            mSettingSection.createSectionCallback = createSectionCallback;
            return this;
        }

        @PropSetter(required = false, value = "defaultUserProfile")
        public SettingSection.Builder defaultUserProfile(SCMPProfile defaultUserProfile) {
            mSettingSection.defaultUserProfile = defaultUserProfile;
            return this;
        }

        @PropSetter(required = false, value = "isPaywallAvailable")
        public SettingSection.Builder isPaywallAvailable(boolean isPaywallAvailable) {
            mSettingSection.isPaywallAvailable = isPaywallAvailable;
            return this;
        }

        @PropSetter(required = false, value = "listener")
        public SettingSection.Builder listener(Function1<SettingMenuItem, Unit> listener) {
            mSettingSection.listener = listener;
            return this;
        }

        @PropSetter(required = true, value = "uiModels")
        @RequiredProp("uiModels")
        public SettingSection.Builder uiModels(List<SettingItemNode> uiModels) {
            mSettingSection.uiModels = uiModels;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = false, value = "userProfileListener")
        public SettingSection.Builder userProfileListener(UserProfileListener userProfileListener) {
            mSettingSection.userProfileListener = userProfileListener;
            return this;
        }
    }
}
