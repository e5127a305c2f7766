package com.daltavel.scmpapp.view.lithography.component;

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
import com.daltavel.scmpapp.view.lithography.event.AuthorDetailChangeEvent;

import java.util.BitSet;

import app.article.listener.LayoutCallback;
import app.article.listener.SocialMediaItemClickListener;

import app.ui.model.AuthorUIModel;
import geometry.Viewport;

@Generated
public final class AuthorDetailNode extends SpecGeneratedComponent {
  @Prop(optional = false, resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  AuthorUIModel initAuthorUIModel;

  @Prop(optional = true, resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  LayoutCallback createLayoutCallBack;

  @TreeProp
  @com.facebook.litho.annotations.Comparable(type = 13)
  SocialMediaItemClickListener socialMediaItemClickListener;

  @Prop(optional = true, resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Viewport colorTheme;

  private AuthorDetailNode() {
    super("AuthorDetailNode");
  }

  public static AuthorDetailNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onAuthorDetailChanged(
      HasEventDispatcher _hasEventDispatcher,
      ComponentContext context,
      AuthorUIModel _author) {
    AuthorDetailNode _ref = (AuthorDetailNode) _hasEventDispatcher;
    AuthorDetailNodeSpec.onAuthorDetailChanged(context, _author);
  }

  private void onSocialMediaItemClicked(
      HasEventDispatcher _hasEventDispatcher, ComponentContext context, String url) {
    AuthorDetailNode _ref = (AuthorDetailNode) _hasEventDispatcher;
    AuthorDetailNodeSpec.onSocialMediaItemClicked(
        context,
        url,
        context.getParentTreeProp(SocialMediaItemClickListener.class));
  }

  protected static void updateAuthorDetail(ComponentContext c, AuthorUIModel _author) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(
        new StateContainer.StateUpdate(
            0,
            new Object[] {
              _author
            }),
        "updateState:AuthorDetailNode.updateAuthorDetail");
  }

  protected static void updateAuthorDetailAsync(ComponentContext c, AuthorUIModel _author) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(
        new StateContainer.StateUpdate(
            0,
            new Object[] {
              _author
            }),
        "updateState:AuthorDetailNode.updateAuthorDetail");
  }

  protected static void updateAuthorDetailSync(ComponentContext c, AuthorUIModel _author) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(
        new StateContainer.StateUpdate(
            0,
            new Object[] {
              _author
            }),
        "updateState:AuthorDetailNode.updateAuthorDetail");
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    StateContainer _stateContainer = Component.getStateContainer(c, this);
    AuthorDetailNodeStateContainer _localStateContainer = (AuthorDetailNodeStateContainer) _stateContainer;
    StateValue<AuthorUIModel> author = new StateValue<AuthorUIModel>();
    AuthorDetailNodeSpec.onCreateInitialState(c, author, initAuthorUIModel);
    _localStateContainer.author = author.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object _eventState) {
    switch (eventHandler.id) {
      // error event
      case -1048037474: {
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) _eventState);
        break;
      }
      case 1704629497: {
        AuthorDetailChangeEvent _event = (AuthorDetailChangeEvent) _eventState;
        onAuthorDetailChanged(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]),
            _event.author);
        break;
      }
      case 1729437020: {
        ClickEvent _event = (ClickEvent) _eventState;
        onSocialMediaItemClicked(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]),
            (String) eventHandler.params[1]);
        break;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    AuthorDetailNodeStateContainer _localStateContainer = getStateContainerImpl(c);
    return AuthorDetailNodeSpec.onCreateLayout(
        c,
        _localStateContainer.author,
        colorTheme,
        createLayoutCallBack);
  }

  public static AuthorDetailNode.Builder create(
      ComponentContext context,
      int defStyleAttr,
      int defStyleRes) {
    AuthorDetailNode _instance = new AuthorDetailNode();
    return new AuthorDetailNode.Builder(context, defStyleAttr, defStyleRes, _instance);
  }

  @Override
  protected AuthorDetailNodeStateContainer createStateContainer() {
    return new AuthorDetailNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    AuthorDetailNodeStateContainer prevStateContainer = (AuthorDetailNodeStateContainer) _prevStateContainer;
    AuthorDetailNodeStateContainer nextStateContainer = (AuthorDetailNodeStateContainer) _nextStateContainer;
    nextStateContainer.author = prevStateContainer.author;
  }

  @Override
  public AuthorDetailNode makeShallowCopy() {
    return (AuthorDetailNode) super.makeShallowCopy();
  }

  public static EventHandler<AuthorDetailChangeEvent> onAuthorDetailChanged(ComponentContext c) {
    return Component.newEventHandler(AuthorDetailNode.class, "AuthorDetailNode", c, 1704629497, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onSocialMediaItemClicked(ComponentContext c, String url) {
    return Component.newEventHandler(AuthorDetailNode.class, "AuthorDetailNode", c, 1729437020, new Object[] {c, url});
  }

  private AuthorDetailNodeStateContainer getStateContainerImpl(ComponentContext c) {
    StateContainer _container = Component.getStateContainer(c, this);
    AuthorDetailNodeStateContainer _localStateContainer = (AuthorDetailNodeStateContainer) _container;
    return _localStateContainer;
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
    socialMediaItemClickListener = treeProps.get(SocialMediaItemClickListener.class);
  }

  @Generated
  static class AuthorDetailNodeStateContainer extends StateContainer {
    @State
    @com.facebook.litho.annotations.Comparable(type = 13)
    AuthorUIModel author;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case 0: {
          StateValue<AuthorUIModel> _author = new StateValue<AuthorUIModel>();
          _author.set(author);
          AuthorDetailNodeSpec.updateAuthorDetail(
              _author,
              (AuthorUIModel) params[0]);
          author = _author.get();
          break;
        }
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<AuthorDetailNode.Builder> {
    AuthorDetailNode mAuthorDetailNode;

    ComponentContext mContext;

    private static final int REQUIRED_PROPS_COUNT = 1;

    private final String[] REQUIRED_PROPS_NAMES = new String[]{
      "initAuthorUIModel"
    };

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        AuthorDetailNode authorDetailNode) {
      super(context, defStyleAttr, defStyleRes, authorDetailNode);
      mAuthorDetailNode = authorDetailNode;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public AuthorDetailNode.Builder getThis() {
      return this;
    }

    @Override
    public AuthorDetailNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      AuthorDetailNode authorDetailNodeRef = mAuthorDetailNode;
      return authorDetailNodeRef;
    }

    @PropSetter(
        required = true, 
        value = "initAuthorUIModel"
    )
    @RequiredProp("initAuthorUIModel")
    public AuthorDetailNode.Builder initAuthorUIModel(AuthorUIModel initAuthorUIModel) {
      this.mAuthorDetailNode.initAuthorUIModel = initAuthorUIModel;
      mRequired.set(0);
      return this;
    }

    @PropSetter(
        required = false, 
        value = "createLayoutCallBack"
    )
    public AuthorDetailNode.Builder createLayoutCallBack(LayoutCallback createLayoutCallBack) {
      this.mAuthorDetailNode.createLayoutCallBack = createLayoutCallBack;
      return this;
    }

    @PropSetter(
        required = false, 
        value = "colorTheme"
    )
    public AuthorDetailNode.Builder colorTheme(Viewport colorTheme) {
      this.mAuthorDetailNode.colorTheme = colorTheme;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mAuthorDetailNode = (AuthorDetailNode) component;
    }
  }
}
