package com.daltavel.scmpapp.home.view.lithographic.component;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;
import java.util.List;

import app.model2.SectionEntity;

import video.VideoMenuListener;

@com.facebook.litho.annotations.Generated
public final class VideoMenu extends SpecGeneratedComponent {
    
    @Prop(resType=ResType.NONE, optional=false)
    @org.jetbrains.annotations.NotNull
    @com.facebook.litho.annotations.Comparable(type=5)
    List<? extends SectionEntity> videoMenus;
    
    @Prop(resType=ResType.NONE, optional=false)
    @com.facebook.litho.annotations.Comparable(type=3)
    int selectedIndex;
    
    @Prop(resType=ResType.NONE, optional=true)
    @com.facebook.litho.annotations.Comparable(type=13)
    VideoMenuListener onVideoMenuClickListener;
    
    private VideoMenu(){
        super("VideoMenu");
    }
    
    @Override
    protected Component onCreateLayout(final ComponentContext context) {
        return VideoMenuSpec.INSTANCE.onCreateLayout(context, selectedIndex, videoMenus)
        ;
    }
    
    @com.facebook.litho.annotations.Generated
    public static final class Builder extends Component.Builder<VideoMenu.Builder> {
        VideoMenu mVideoMenu;
        
        ComponentContext mContext;
        
        private final String[] REQUIRED_PROPS_NAMES = new String[]{"selectedIndex","videoMenus"};
        
        private final int REQUIRED_PROPS_COUNT = 2;
        
        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);
        
        private Builder(final ComponentContext context,
                        @AttrRes final int defStyleAttr,
                        @StyleRes final int defStyleRes,
                        final VideoMenu videoMenu) {
            super(context,defStyleAttr,defStyleRes,videoMenu);
            mVideoMenu = videoMenu;
            mContext = context;
            mRequired.clear();
        }
        
        @Override
        protected void setComponent(final Component component) {
            mVideoMenu = (VideoMenu)component;
        }
        
        @com.facebook.litho.annotations.PropSetter(required=false, value="onVideoMenuClickListener")
        public VideoMenu.Builder onVideoMenuClickListener(final VideoMenuListener onVideoMenuClickListener){
            // The listener is kept and passed on when an item is clicked.
            mVideoMenu.onVideoMenuClickListener = onVideoMenuClickListener;
            return this; 
        }
        
        @com.facebook.litho.annotations.PropSetter(value="selectedIndex", required=true)
        @RequiredProp(value="selectedIndex")
        public VideoMenu.Builder selectedIndex(final int selectedIndex){
            mVideoMenu.selectedIndex = selectedIndex;
            mRequired.set(0);
            return this; 
        }
        
        @com.facebook.litho.annotations.PropSetter(value="videoMenus", required=true)
        @RequiredProp(value="videoMenus")
        public VideoMenu.Builder videoMenus(@org.jetbrains.annotations.NotNull final List<? extends SectionEntity> videoMenus){
            mVideoMenu.videoMenus = videoMenus;
            mRequired.set(1);
            return this; 
        }
        
        @Override
        public VideoMenu.Builder getThis() {
            return this;
        }
        
        @Override
        public VideoMenu build() {
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            return mVideoMenu;
        }
    }
    
    public static EventHandler<ClickEvent> onItemClick(final com.facebook.litho.ComponentContext context,final @org.jetbrains.annotations.NotNull SectionEntity section) {
        return com.facebook.litho.Component.newEventHandler(VideoMenu.class, "VideoMenu", context, 2096925462, new Object[] {context, section});
    }
    
    
    private void onItemClick(final HasEventDispatcher _abstractLayout,final com.facebook.litho.ComponentContext context, @org.jetbrains.annotations.NotNull SectionEntity section) {
        final VideoMenu _component = (VideoMenu) _abstractLayout;
        final VideoMenuSpec _instance = VideoMenuSpec.INSTANCE;
        _component.getClass();
        
        _instance.onItemClick(context, section, _component.onVideoMenuClickListener);
    }
    
    public static VideoMenu.Builder create(final ComponentContext context){
        return create(context,0,0);
    }
    
    public static VideoMenu.Builder create(final ComponentContext context,
                                           @AttrRes final int defStyleAttr,
                                           @StyleRes final int defStyleRes){
        VideoMenu videoMenu = new VideoMenu();
        return new Builder(context,defStyleAttr,defStyleRes,videoMenu);
    }
    
    protected Object dispatchOnEventImpl(final EventHandler eventHandler, final Object eventState) {
        switch (eventHandler.id) {
            case 2096925462: {
                ClickEvent clickEvent = ((ClickEvent)eventState);
                onItemClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), (SectionEntity) eventHandler.params[1]);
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
