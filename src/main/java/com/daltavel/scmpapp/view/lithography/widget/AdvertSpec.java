/*
 * Litho mount spec that hosts an ad inside a RelativeLayout driven by an AdvertUIModel.
 * Measurement reserves either a 1x1 slot or a height derived from the ad's size, and hands that
 * height to binding through an output. Mounting registers a load callback that toggles the
 * updating state to force a re-render, and attaches an app-event listener that forwards deeplinks
 * to the tree's click listener. Binding then fills the layout with a placeholder, the model's
 * banner view or a native ad view built once and cached on the model. The placeholder is kept at
 * child index 0 and the debug overlay at the last index so later binds can find and replace them.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.LithoView;
import com.facebook.litho.Output;
import com.facebook.litho.Size;
import com.facebook.litho.StateValue;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.FromMeasure;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnBind;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMeasure;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.daltavel.scmpapp.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.date.AppContextUtils;
import geometry.Frame;
import geometry.Sized;
import app.article.listener.ArticleClickListener;
import app.ui.model.AdvertUIModel;
import app.ui.model.ArticleType;
import app.ui.model.WidgetType2;
import app.ui.AppAccessors;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.Unit;

@MountSpec(hasChildLithoViews = true)
public class AdvertSpec {
    /**
     * Tags let the helpers recognise their own children when replacing them, and the fixed ids let
     * RelativeLayout rules such as BELOW ADVERT_VIEW_ID resolve against the ad view.
     */
    private static final String DEBUG_LOG_TAG = "debug_log";
    private static final String PLACE_HOLDER_TAG = "place_holder";
    private static final String ADVERT_VIEW_TAG = "advert_view_tag";
    private static final int DEBUG_LOG_ID = 10001;
    private static final int PLACE_HOLDER_ID = 10002;
    private static final int ADVERT_VIEW_ID = 10003;

    static boolean showDebugView(ComponentContext context) {
        new WeakReference<>(AppAccessors.getAppSettings(context)).get();
        return false;
    }


    @OnMeasure
    static void onMeasure(
            ComponentContext context,
            ComponentLayout layout,
            int widthSpec,
            int heightSpec,
            Size size,
            Output<Integer> height,
            @Prop AdvertUIModel model,
            @Prop(optional = true) int verticalMarginRes) {

        // A loaded ad that is not yet shown collapses to 1x1, and the height output stays unset,
        // so onBind receives null and skips the height-based scaling.
        if (!model.isAdShown() && model.getAdLoaded()) {
            size.width = 1;
            size.height = 1;
        } else {
            // Measuring mutates the model, so after any full-size measure the loaded flag is false
            // until something outside this spec sets it again.
            model.setAdLoaded(false);
            AdSize adSize = model.getAdSize();

            size.width = ResourceUtilsKt.dpToPxInt(model.getWidth());

            if (model.getAdvertType() != null && model.getAdvertType().equals(WidgetType2.NATIVE_ADVERT.getValue())) {
                // Native ads take a fixed-ratio media area from the width minus padding on both
                // sides, plus fixed chrome. For example, 360px wide with 16px padding gives (360 -
                // 32) * 0.52238804 ≈ 171px, plus the top/bottom height.
                size.height = (int) ((size.width - ResourceUtilsKt.getComponentDimensionPixelSize(context, R.dimen.advert_padding) * 2) * 0.52238804f) + ResourceUtilsKt.getComponentDimensionPixelSize(context, R.dimen.advert_native_top_bottom_height);
            } else {
                // Banner height in dp is the ad's height, shrunk by its aspect ratio when the slot
                // is narrower. For example, a 300x250 ad in a 240dp slot gives min(250,
                // 250/300*240 = 200) = 200dp; in a 360dp slot it stays at 250dp. The placeholder
                // caption height is then added in pixels.
                size.height = ResourceUtilsKt.dpToPx(Math.min(adSize.getHeight(), (adSize.getHeight() / (float) adSize.getWidth() * ResourceUtilsKt.pxToDpInt(size.width)))) + ResourceUtilsKt.getComponentDimensionPixelSize(context, R.dimen.advert_placeholder_text_height);
            }

            // The measured height is handed to onBind as @FromMeasure, where it is the divisor of
            // the shrink-to-fit scale.
            height.set(size.height);
        }
    }

    @PropDefault
    static final int verticalMarginRes = R.dimen.advert_margin;

    @OnCreateMountContent
    static RelativeLayout onCreateMountContent(Context context) {
        RelativeLayout layout = new RelativeLayout(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext context,
            StateValue<Boolean> updating) {

        // Starts false; its only role is to be flipped so that a state update re-renders the
        // component.
        updating.set(false);
    }


    @OnUpdateState
    static void triggerUpdate(
            StateValue<Boolean> updating,
            @Param boolean state) {

        // Applied by the generated component's triggerUpdateAsync; the callback in onMount always
        // passes the negation of the current value, so each call changes state.
        updating.set(state);
    }

    @OnMount
    static void onMount(
            final ComponentContext context,
            RelativeLayout layout,
            @Prop AdvertUIModel model,
            @TreeProp ArticleClickListener articleClickListener,
            @State Boolean updating) {

        // The ad loader calls this when the ad finishes loading. Before the model is initialized
        // it flips the updating state, which re-runs measure and bind with the loaded ad.
        model.setOnLoaded(() -> {
            if (!model.getInitialized()) {
                Advert.triggerUpdateAsync(context, !updating);
            }
            return Unit.INSTANCE;
        });
        // Runs on every mount and replaces any previous app-event listener on the same ad view.
        setAdvertListener(context, model, articleClickListener);
    }


    private static NativeAdView createNativeAdView(ComponentContext context, AdvertUIModel model, Frame colors) {
        NativeAd nativeAd = model.getNativeAd();
        // The cast requires the component to live under an Activity context, because the inflater
        // is taken from the Activity.
        Activity activity = (Activity) context.getAndroidContext();
        // Inflated with a null parent so the view can be added to the mount layout later. If the
        // model has no native ad, this empty inflated view is returned as is.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.unified_native_advert_cell, null);

        if (nativeAd != null) {
            adView.setBackgroundColor(ResourceUtilsKt.getComponentColor(context, colors.getTop()));

            TextView attributionLabel = adView.findViewById(R.id.tv_advertisement);
            if (!model.getHasRefreshed()) {
                // On first display the attribution label is tinted. After a refresh it becomes
                // INVISIBLE rather than GONE, so the space it takes in the layout stays the same.
                attributionLabel.setTextColor(ResourceUtilsKt.getComponentColor(context, colors.getHeight()));
            } else {
                attributionLabel.setVisibility(View.INVISIBLE);
            }

            // Set the media view.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            // Set other ad assets.
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            ImageView icon = (ImageView) adView.getIconView();
            CardView roundBg = adView.findViewById(R.id.round_bg);
            // Each optional asset is shown only when the ad supplies it; otherwise it is GONE and
            // collapses out of the ConstraintLayout.
            if (nativeAd.getIcon() != null) {
                roundBg.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                roundBg.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }

            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            TextView advertiser = (TextView) adView.getAdvertiserView();
            if (nativeAd.getAdvertiser() != null) {
                advertiser.setVisibility(View.VISIBLE);
                advertiser.setText(nativeAd.getAdvertiser());
                advertiser.setTextColor(ResourceUtilsKt.getComponentColor(context, colors.getLeft()));
            } else {
                advertiser.setVisibility(View.GONE);
            }

            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            TextView headline = (TextView) adView.getHeadlineView();
            if (nativeAd.getHeadline() != null) {
                headline.setVisibility(View.VISIBLE);
                headline.setText(nativeAd.getHeadline());
                headline.setTextColor(ResourceUtilsKt.getComponentColor(context, colors.getWidth()));
            } else {
                headline.setVisibility(View.GONE);
            }

            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            Button callToAction = (Button) adView.getCallToActionView();
            if (nativeAd.getCallToAction() != null) {
                callToAction.setVisibility(View.VISIBLE);
                // For child-article layouts the button is sized as 60% of its constraints, since 2
                // is ConstraintLayout's MATCH_CONSTRAINT_PERCENT. Otherwise it wraps its text.
                if (model.getLayoutConfig() != null && ArticleType.Companion.isChildArticle(model.getLayoutConfig())) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) callToAction.getLayoutParams();
                    lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                    lp.matchConstraintDefaultWidth = 2;
                    lp.matchConstraintPercentWidth = 0.6f;
                    callToAction.setLayoutParams(lp);
                } else {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) callToAction.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.matchConstraintDefaultWidth = -1;
                    lp.matchConstraintPercentWidth = 1.0f;
                    callToAction.setLayoutParams(lp);
                }
                callToAction.setText(nativeAd.getCallToAction());
                callToAction.setTextColor(ResourceUtilsKt.getComponentColor(context, colors.getTop()));

            } else {
                callToAction.setVisibility(View.GONE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(model.getNativeAd());
        }
        return adView;
    }

    @OnBind
    static void onBind(
            final ComponentContext context,
            final RelativeLayout layout,
            @FromMeasure Integer height,
            @Prop AdvertUIModel model,
            @Prop Frame colors) {

        // With no advert type yet, only the placeholder is shown. The container is cleared first
        // so stale ad views from an earlier bind do not remain.
        if (model.getAdvertType() == null) {
            layout.removeAllViews();
            layout.addView(placeholderView(context, model, colors));
            if (showDebugView(context)) {
                layout.addView(debugView(context, model.getDebugLog()));
            }
        }

        if (model.getAdvertType() != null && model.getAdvertType().equals(WidgetType2.ADVERT.getValue())) {
            View view = model.getAdView();
            // uiState 3 clears the banner slot, so only the placeholder, aligned to the bottom, is
            // added below.
            if (model.getUiState() == 3) {
                layout.removeAllViews();
            } else if (view != null) {
                // If the view is already attached to this layout, it is left in place and only its
                // size and scale are updated. Re-adding it would tear it down.
                if (view.getParent() != layout) {
                    layout.removeAllViews();

                    // This return also skips the placeholder and debug overlay, leaving the
                    // container empty until a later bind.
                    if (model.getRefreshRequested() && model.getInitialized()) {
                        // Don't re-add the ad view when a refresh is requested for an initialized ad.
                        return;
                    }

                    // A View can have only one parent; addView throws if it is still attached
                    // elsewhere, for example to a recycled mount layout.
                    if (view.getParent() != null) {
                        ViewGroup p = (ViewGroup) view.getParent();
                        p.removeView(view);
                    }

                    view.setTag(ADVERT_VIEW_TAG);
                    view.setId(ADVERT_VIEW_ID);
                    layout.addView(view);
                }

                // The cast holds because addView into a RelativeLayout gives the child
                // RelativeLayout params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                // When both aspect factors differ from 1, the ad keeps its native dp size and is
                // scaled by those factors.
                if (model.getWidth() != null && model.getHeight() != null && model.getAspectWidth() != 1 && model.getAspectHeight() != 1) {
                    params.width = ResourceUtilsKt.dpToPxInt(model.getWidth());
                    params.height = ResourceUtilsKt.dpToPxInt(model.getHeight());
                    view.setLayoutParams(params);
                    view.setScaleX(model.getAspectWidth());
                    view.setScaleY(model.getAspectHeight());
                } else if (model.getVisible() && model.getWidth() != null && model.getHeight() != null && height != null && layout != null && (ResourceUtilsKt.dpToPxInt(model.getHeight())) > layout.getHeight()) {
                    params.width = ResourceUtilsKt.dpToPxInt(model.getWidth());
                    params.height = ResourceUtilsKt.dpToPxInt(model.getHeight());
                    view.setLayoutParams(params);
                    float scale = (float) layout.getHeight() / height;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    // The scale is reset to 1 because a reused view may carry a scale from an
                    // earlier bind.
                    view.setLayoutParams(params);
                    view.setScaleX(1);
                    view.setScaleY(1);
                }
            }

            showPlaceHolderView(context, layout, model, colors);
            showDebugView(context, layout, model.getDebugLog());
        } else if (model.getNativeAd() != null) {

            View view = model.getNativeAdView();
            if (view != null) {
                // A cached native view already in this layout is left untouched. Otherwise it is
                // detached from any old parent and re-added after a fresh placeholder.
                if (view.getParent() != layout) {
                    layout.removeAllViews();

                    if (view.getParent() != null) {
                        ViewGroup p = (ViewGroup) view.getParent();
                        p.removeView(view);
                    }

                    showPlaceHolderView(context, layout, model, colors);
                    layout.addView(view);
                    showDebugView(context, layout, model.getDebugLog());
                }
            } else {
                layout.removeAllViews();
                // The view is built once and stored on the model, so later binds reuse it instead
                // of inflating and populating again.
                view = createNativeAdView(context, model, colors);
                model.setNativeAdView((NativeAdView) view);
                showPlaceHolderView(context, layout, model, colors);
                layout.addView(view);
                showDebugView(context, layout, model.getDebugLog());
            }
        }
    }

    private static void showPlaceHolderView(ComponentContext context, RelativeLayout layout, AdvertUIModel model, Sized colors) {
        // Index 0 is reserved for the placeholder. An existing one, identified by its tag, is
        // removed before a new one is inserted, so repeated binds do not stack placeholders.
        View placeholderView = layout.getChildAt(0);
        if (placeholderView != null && placeholderView.getTag() != null && placeholderView.getTag().equals(PLACE_HOLDER_TAG)) {
            layout.removeViewAt(0);
        }
        layout.addView(placeholderView(context, model, colors), 0);
    }

    private static void showDebugView(ComponentContext context, RelativeLayout layout, String debugLog) {
        if (showDebugView(context)) {
            // The overlay lives at the last index. Only a child tagged as the debug log is
            // removed, so the ad view is never taken out by mistake.
            int last = layout.getChildCount() - 1;
            View debugView = layout.getChildAt(last);
            if (debugView != null && debugView.getTag() != null && debugView.getTag().equals(DEBUG_LOG_TAG)) {
                layout.removeViewAt(last);
            }
            layout.addView(debugView(context, debugLog));
        }
    }

    private static void showFullDebugLog(ComponentContext context, String debugLog) {
        if (!canShowFullLog()) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context.getAndroidContext(), R.style.TransBottomSheetDialogStyle);

        LayoutInflater inflater = LayoutInflater.from(context.getAndroidContext());
        View dialogView = inflater.inflate(R.layout.bottom_sheet_debug_log, null);
        TextView textView = dialogView.findViewById(R.id.debug_log_text_view);
        textView.setText(debugLog);
        float desHeight = AppContextUtils.getScreenHeight(context.getAndroidContext());
        dialog.getBehavior().setPeekHeight((int) desHeight);
        dialog.getBehavior().setDraggable(false);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    private static boolean canShowFullLog() {
        return false;
    }

    private static LithoView placeholderView(ComponentContext context, AdvertUIModel model, Sized colors) {
        if (model.getHasRefreshed()) {
            // After a refresh the caption is replaced by an empty view. It has no tag, id or
            // layout params, so it is not matched by the tag check in showPlaceHolderView.
            return LithoView.create(context, Wrapper.create(context).delegate(new EmptyComponent()).build());
        }

        // The caption text is drawn with resource ids taken from the colors object.
        LithoView view = LithoView.create(context, Text.create(context)
                .backgroundRes(colors.getMinimum2())
                .alignSelf(YogaAlign.FLEX_END)
                .heightRes(R.dimen.advert_placeholder_text_height)
                .paddingRes(YogaEdge.TOP, R.dimen.advert_placeholder_text_margin)
                .textColorRes(colors.getMaximum())
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .textSizeRes(R.dimen.advert_placeholder_text_size)
                .textRes(R.string.advert_placeholder_title)
                .typeface(TypefaceKt.loadComponentTypeface(context, R.font.roboto_regular))
                .build());
        view.setId(PLACE_HOLDER_ID);
        view.setTag(PLACE_HOLDER_TAG);
        if (canShowFullLog()) {
            view.setOnClickListener((clickedView) -> showFullDebugLog(context, model.getDebugLog()));
        }
        // Placed under the ad view and spanning its width. The width comes from the model's dp
        // width, and the height wraps the caption.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ResourceUtilsKt.dpToPxInt(model.getWidth()), RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, ADVERT_VIEW_ID);
        params.addRule(RelativeLayout.ALIGN_LEFT, ADVERT_VIEW_ID);
        params.addRule(RelativeLayout.ALIGN_RIGHT, ADVERT_VIEW_ID);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // When the banner slot has been cleared, no view has ADVERT_VIEW_ID, so the caption is
        // pinned to the container's bottom instead.
        if (model.getUiState() == 3) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        view.setLayoutParams(params);
        return view;
    }

    static Text.Builder debugViewBuilder(ComponentContext context, String debugLog) {
        // The absolute position and 100% width overlay the log on the ad without changing layout.
        // The view tag lets showDebugView find and replace it.
        return Text.create(context).viewTag(DEBUG_LOG_TAG)
                .backgroundColor(Color.argb(180, 246, 246, 246))
                .paddingDip(YogaEdge.LEFT, 8)
                .textColorRes(R.color.lightishRed)
                .textSizeDip(8)
                .text(debugLog)
                .widthPercent(100)
                .positionType(YogaPositionType.ABSOLUTE);
    }

    private static HashMap<String, String> adInfoParser(String info) {
        // Splits only at the first '=', so "url=a=b" becomes {url: "a=b"}. An item with no '='
        // returns null, and the caller skips it.
        String[] array = info.split("=", 2);
        HashMap<String, String> dict = null;
        if (array.length == 2) {
            dict = new HashMap<>();
            dict.put(array[0], array[1]);
        }
        return dict;
    }

    /**
     * The id is set on the hosting LithoView, while the tag lives on the inner Text view.
     */
    private static LithoView debugView(ComponentContext context, String debugLog) {
        LithoView view = LithoView.create(context, debugViewBuilder(context, debugLog).build());
        view.setId(DEBUG_LOG_ID);
        return view;
    }


    private static void setAdvertListener(ComponentContext context, AdvertUIModel model, ArticleClickListener articleClickListener) {
        // Without a banner view there is nothing to listen on, so native ads get no deeplink
        // handling here.
        AdManagerAdView adManagerAdView = model.getAdView();
        if (adManagerAdView == null) {
            return;
        }
        // Blocks focus from entering the ad's descendants, so the ad does not take focus from the
        // surrounding list.
        adManagerAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Weak references keep the listener held by the ad view from retaining the click listener
        // or model after they are released elsewhere.
        WeakReference<ArticleClickListener> listenerReference = new WeakReference<>(articleClickListener);
        WeakReference<AdvertUIModel> advertRef = new WeakReference<>(model);
        // The event name is ignored. The info is parsed as '&'-separated key=value pairs, so
        // "deeplink=x&src=y" yields {deeplink: x, src: y}. For a repeated key, the later value
        // wins through putAll.
        adManagerAdView.setAppEventListener((name, info) -> {
            String[] array = info.split("&");
            HashMap<String, String> dictionary = new HashMap<>();
            for (String item : array) {
                HashMap<String, String> dict = adInfoParser(item);
                if (dict != null) {
                    dictionary.putAll(dict);
                }
            }
            String deeplink = dictionary.get("deeplink");
            // The event is dropped when there is no deeplink or when either weakly held object has
            // been collected.
            if (deeplink == null || listenerReference.get() == null || advertRef.get() == null) {
                return;
            }
            listenerReference.get().onLinkClick(deeplink);
        });
    }
}
