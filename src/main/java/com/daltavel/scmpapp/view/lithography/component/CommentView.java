package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

@Generated
public final class CommentView extends SpecGeneratedComponent {

    /**
     * @prop isHorizontal: If true, comment count will be displayed aside 'Icon_Comment', otherwise only 'Icon_Comment' is shown
     * @prop commentCount: displayed comment count
     * @prop actionItemSpace: space between article action item
     * @prop actionItemSizeRes: size resource for counter view (Icon_Comment)
     * @prop viewColorRes: color for Icon and Text
     */
    @com.facebook.litho.annotations.Comparable( type = 3 )
    @Prop(resType= ResType.NONE,optional=false)
    int commentCount;
    @com.facebook.litho.annotations.Comparable( type = 3 )
    @Prop(resType= ResType.NONE,optional=true)
    int actionItemSizeRes;
    @com.facebook.litho.annotations.Comparable( type = 3 )
    @Prop(resType= ResType.NONE,optional=true)
    int actionItemMinSizeRes;
    @com.facebook.litho.annotations.Comparable( type = 3 )
    @Prop(resType= ResType.NONE,optional=true)
    int actionItemSpace;
    @com.facebook.litho.annotations.Comparable( type = 3 )
    @Prop(resType= ResType.NONE,optional=true)
    int viewColorRes;
    @com.facebook.litho.annotations.Comparable( type = 3 )
    @Prop(resType= ResType.NONE,optional=true)
    boolean isHorizontal;

    private CommentView() {
        super("CommentView");
        this.actionItemSizeRes= CommentViewSpec.actionItemSizeRes;
        this.viewColorRes= CommentViewSpec.viewColorRes;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return CommentViewSpec.onCreateLayout(context,
                                              this.actionItemSizeRes,
                                              this.actionItemMinSizeRes,
                                              this.actionItemSpace,
                                              this.viewColorRes,
                                              this.isHorizontal,
                                              this.commentCount);
    }

    public static CommentView.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    
    public static CommentView.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        CommentView instance = new CommentView();
        CommentView.Builder b = new CommentView.Builder(context, defStyleAttr, defStyleRes, instance);
        return b;
    }

    @Generated
    public static final class Builder extends Component.Builder<CommentView.Builder>  {

        
        
        CommentView mCommentView;

        
        ComponentContext mContext;

        private final String[] REQUIRED_PROPS_NAMES = new String[]{"commentCount"
        };

        private final int REQUIRED_PROPS_COUNT = 1;

        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CommentView commentView) {
            super(context, defStyleAttr, defStyleRes, commentView);
            mCommentView = commentView;
            mContext = context;
            mRequired.clear();
        }

        @Override
        protected void setComponent(Component component) {
            mCommentView = (CommentView) component;
        }

        @Override
        public CommentView.Builder getThis() {
            return this;
        }


        @PropSetter(required = true, value = "commentCount")
        @RequiredProp("commentCount")
        public CommentView.Builder commentCount( int value) {
            mCommentView.commentCount = value;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = false, value = "actionItemSizeRes")
        public CommentView.Builder actionItemSizeRes( int value) {
            mCommentView.actionItemSizeRes = value;
            return this;
        }

        @PropSetter(required = false, value = "actionItemMinSizeRes")
        public CommentView.Builder actionItemMinSizeRes( int value) {
            mCommentView.actionItemMinSizeRes = value;
            return this;
        }

        @PropSetter(required = false, value = "actionItemSpace")
        public CommentView.Builder actionItemSpace( int value) {
            mCommentView.actionItemSpace = value;
            return this;
        }

        @PropSetter(required = false, value = "viewColorRes")
        public CommentView.Builder viewColorRes( int value) {
            mCommentView.viewColorRes = value;
            return this;
        }

        @PropSetter(required = false, value = "isHorizontal")
        public CommentView.Builder isHorizontal( boolean value) {
            mCommentView.isHorizontal = value;
            return this;
        }


        @Override
        public CommentView build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mCommentView;
        }

    }

}
