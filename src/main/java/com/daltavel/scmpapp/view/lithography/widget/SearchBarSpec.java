/*
 * Builds a Litho search bar as one row. The row holds a rounded input area with a search icon, a
 * single-line text input and an optional clear button, followed by either a cancel label or a
 * close icon. State decides which trailing pieces appear: text changes toggle the clear button,
 * and gaining focus swaps in the cancel label. On focus the label slides from an offset to zero
 * through a shared DynamicValue, driven by a ValueAnimator kept in an AtomicReference, and
 * cancelling resets that offset and stops the animator. User actions are forwarded to optional
 * props: relays for cancel and clear, and listeners for focus, text, editor actions, menu close
 * and layout.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import static com.facebook.yoga.YogaAlign.CENTER;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.FocusChangedEvent;
import com.facebook.litho.Handle;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.Wrapper;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.EditorActionEvent;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.litho.widget.TextChangedEvent;
import com.facebook.litho.widget.TextInput;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.NavMenuItem;
import com.daltavel.scmpapp.view.lithography.event.UpdateFocusEvent;

import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

import app.article.listener.EditorActionEventListener;
import app.article.listener.FocusChangedEventListener;
import app.article.listener.LayoutCallback;
import app.article.listener.MenuItemClickListener2;
import app.article.listener.TextChangedListener;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Spec from which Litho builds the SearchBar component; the static SearchBar trigger and update
 * methods called below are how this spec reaches its own event handlers and state updates.
 */
@LayoutSpec
public class SearchBarSpec {

    /**
     * Transition key that links the cancel label in onCreateLayout to the width and alpha
     * animation declared in showCancelButton.
     */
    private static final String CANCEL_BTN_TRANS_KEY = "CANCEL_BTN_TRANS_KEY";
    /**
     * Length in milliseconds of that width and alpha transition, kept separate from the slide
     * duration below.
     */
    private static final int TRANSITION_DURATION = 1000;
    /**
     * Duration of the horizontal slide-in built by createCancelBtnXAxisAnimator.
     */
    private static final int CANCEL_BTN_SLIDE_IN_DURATION_MS = 200;
    /**
     * When true, the cancel label shows from the start, and pressing it closes the menu instead of
     * hiding itself and emitting onCancel.
     */
    @PropDefault
    static final boolean onlyShowSearchView = false;

    /**
     * Builds an animator from the offset's current value to 0 but does not start it. For example,
     * if the value is 40 it writes values from 40 down to 0 over 200 ms, accelerating. Reading
     * get() at creation lets an interrupted slide resume from where it stopped instead of jumping
     * back to the default.
     */
    private static Animator createCancelBtnXAxisAnimator(DynamicValue<Float> cancelTranslationX) {
        final ValueAnimator cancelXAxisAnimator = ValueAnimator.ofFloat(cancelTranslationX.get(), 0f);
        cancelXAxisAnimator.setDuration(CANCEL_BTN_SLIDE_IN_DURATION_MS);
        cancelXAxisAnimator.setInterpolator(new AccelerateInterpolator());
        // Writing into the DynamicValue moves the label's translationX on every frame without a
        // new layout pass.
        cancelXAxisAnimator.addUpdateListener(animation -> {
            cancelTranslationX.set((float) animation.getAnimatedValue());
        });
        return cancelXAxisAnimator;
    }

    /**
     * The row always has three children: when showClearButton is false, an empty wrapper fills the
     * clear button slot. The handle lets updateFocus reach this TextInput, and the three handlers
     * route text, focus and IME events back into this spec.
     */
    private static Row.Builder createTextInputComponent(ComponentContext c, boolean showClearButton,
                                                        Handle handle) {
        return Row.create(c).backgroundRes(R.drawable.rounded_bg_search_bar)
                .heightRes(R.dimen.search_input_field_height)
                .marginRes(YogaEdge.TOP, R.dimen.search_bar_padding_top)
                .child(Text.create(c).minWidthRes(R.dimen.search_bar_search_icon_min_width)
                        .verticalGravity(VerticalGravity.CENTER).alignSelf(CENTER)
                        .marginRes(YogaEdge.HORIZONTAL, R.dimen.search_bar_search_icon_margin_horizontal)
                        .textRes(R.string.icon_search).typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                        .textColorRes(R.color.pure_white).textSizeRes(R.dimen.search_bar_search_icon_font_size))
                .child(TextInput
                        .create(c)
                        .inputBackgroundRes(R.color.transparent)
                        .heightRes(R.dimen.search_input_field_height)
                        .marginRes(YogaEdge.RIGHT, R.dimen.search_bar_input_margin_right)
                        .widthPercent(100f)
                        .viewTag("search_input")
                        .alignSelf(CENTER)
                        .gravity(Gravity.CENTER_VERTICAL)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                        .textSizeRes(R.dimen.search_bar_input_font_size)
                        .maxLines(1)
                        .minLines(1)
                        .editable(true)
                        .focusable(true)
                        .hintRes(R.string.search_bar_hint)
                        .imeOptions(EditorInfo.IME_ACTION_SEARCH)
                        .textColorStateList(ColorStateList.valueOf(ResourceUtilsKt.getComponentColor(c, R.color.pure_white)))
                        .hintColorStateList(ColorStateList.valueOf(ResourceUtilsKt.getComponentColor(c, R.color.pure_white)))
                        .cursorDrawableRes(R.drawable.search_bar_cursor)
                        .useHeightAsBaseline(true)
                        .textChangedEventHandler(SearchBar.onTextChanged(c))
                        .focusChangeHandler(SearchBar.onFocusChanged(c))
                        .handle(handle)
                        .editorActionEventHandler(SearchBar.onEditorAction(c))
                )
                .child(showClearButton ? Text.create(c).backgroundRes(R.drawable.circle_bg_clear_text_btn)
                        .verticalGravity(VerticalGravity.CENTER).alignSelf(CENTER)
                        .minWidthRes(R.dimen.search_bar_clear_btn_size)
                        .widthRes(R.dimen.search_bar_clear_btn_size)
                        .heightRes(R.dimen.search_bar_clear_btn_size)
                        .textRes(R.string.icon_close_menu).alignment(TextAlignment.CENTER)
                        .textColorRes(R.color.solid_black).textSizeRes(R.dimen.search_bar_clear_btn_font_size)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                        .marginRes(YogaEdge.RIGHT, R.dimen.search_bar_clear_btn_margin_right)
                        .clickHandler(SearchBar.onClearTextBtnClicked(c)) : Wrapper.create(c).delegate(new EmptyComponent()));
    }

    /**
     * Runs when the cancel label is clicked; what happens depends on the search-only flag.
     */
    @OnEvent(ClickEvent.class)
    static void onCancelClicked(ComponentContext c,
                                @State DynamicValue<Float> cancelTranslationX,
                                @State AtomicReference<Animator> animatorRef,
                                @Prop(optional = true) PublishRelay onCancel,
                                @Prop(optional = true) MenuItemClickListener2 menuItemClickListener,
                                @Prop(optional = true) boolean onlyShowSearchView) {
        // Without an onCancel relay nothing happens, even in search-only mode where the relay
        // itself is never emitted.
        if (onCancel != null) {
            if (onlyShowSearchView) {
                // In search-only mode the cancel label stays visible and the menu is closed
                // through the listener.
                if (menuItemClickListener != null) {
                    menuItemClickListener.onMenuClose();
                }
            } else {
                // Hides the label with the transition, then stops any running slide so it cannot
                // overwrite the reset. It then parks the offset at its default so the next focus
                // gain slides the label in again.
                SearchBar.showCancelButtonWithTransition(c, false);
                Animator animator = animatorRef.get();
                if (animator != null) {
                    animator.cancel();
                }
                cancelTranslationX.set(ResourceUtilsKt.getComponentFloatResource(c, R.dimen.search_bar_cancel_btn_translation_x_default));
                // Emits only after the state update is queued and the offset is reset.
                onCancel.accept(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs once per component instance. The Handle created here is kept across layouts, so focus
     * requests always target the same TextInput.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     StateValue<Boolean> showCancelButton,
                                     StateValue<Boolean> showClearButton,
                                     StateValue<AtomicReference<Animator>> animatorRef,
                                     StateValue<DynamicValue<Float>> cancelTranslationX,
                                     StateValue<Handle> handle,
                                     @Prop(optional = true) boolean onlyShowSearchView) {
        // In search-only mode the cancel label is visible before the input ever gains focus.
        showCancelButton.set(onlyShowSearchView);
        showClearButton.set(false);
        // The holder itself never changes; slideInCancelBtn and onCancelClicked swap the animator
        // inside it without a state update.
        animatorRef.set(new AtomicReference<>(null));
        // Starts the label away from its resting position; the slide-in moves it to 0.
        cancelTranslationX.set(new DynamicValue<>(ResourceUtilsKt.getComponentFloatResource(c, R.dimen.search_bar_cancel_btn_translation_x_default)));
        handle.set(new Handle());
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @State DynamicValue<Float> cancelTranslationX,
                                    @State boolean showCancelButton,
                                    @State boolean showClearButton,
                                    @State Handle handle,
                                    @Prop(optional = true) boolean onlyShowSearchView,
                                    @Prop(optional = true) LayoutCallback layoutCallback
    ) {
        // The trailing child is the cancel label when showCancelButton is true, and otherwise the
        // close icon tagged NavMenuItem.CLOSE_MENU. The label's translationX is bound to the
        // DynamicValue, so the slide changes it directly.
        Row component = Row.create(c)
                .child(createTextInputComponent(c, showClearButton, handle))
                .child(showCancelButton ?
                        Text.create(c)
                                .translationX(cancelTranslationX)
                                .heightPercent(100f)
                                .paddingRes(YogaEdge.TOP, R.dimen.search_bar_padding_top)
                                .marginRes(YogaEdge.LEFT, R.dimen.search_bar_cancel_btn_margin_left)
                                .transitionKey(CANCEL_BTN_TRANS_KEY)
                                .minWidthRes(R.dimen.search_bar_cancel_btn_min_width).verticalGravity(VerticalGravity.CENTER).alignSelf(CENTER)
                                .textRes(R.string.search_bar_cancel_btn_label).textColorRes(R.color.light_grey_3)
                                .textSizeRes(R.dimen.search_bar_cancel_btn_font_size).clickHandler(SearchBar.onCancelClicked(c)) :
                        Text.create(c)
                                .viewTag(NavMenuItem.CLOSE_MENU)
                                .verticalGravity(VerticalGravity.CENTER).alignSelf(CENTER)
                                .marginRes(YogaEdge.TOP, R.dimen.search_bar_close_margin_top)
                                .marginRes(YogaEdge.LEFT, R.dimen.search_bar_close_btn_margin_left)
                                .minWidthRes(R.dimen.search_bar_close_btn_size).widthRes(R.dimen.search_bar_close_btn_size).heightRes(R.dimen.search_bar_close_btn_size)
                                .textRes(R.string.icon_section_rail_close).alignment(TextAlignment.CENTER)
                                .textColorRes(R.color.pure_white).textSizeRes(R.dimen.search_bar_close_btn_size)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                                .clickHandler(SearchBar.onCloseActionClick(c)))
                .build();

        // Runs on every layout pass, after the tree is built and before it is returned.
        if (layoutCallback != null) {
            layoutCallback.onCreateLayout(c);
        }

        return component;
    }

    @OnEvent(FocusChangedEvent.class)
    static void onFocusChanged(ComponentContext c, @FromEvent View view, @FromEvent boolean hasFocus,
                               @State AtomicReference<Animator> animatorRef,
                               @State DynamicValue<Float> cancelTranslationX,
                               @Prop(optional = true) FocusChangedEventListener focusChangedEventListener) {
        // Only a focus gain acts here. Losing focus leaves the cancel label shown, because hiding
        // it happens only in onCancelClicked.
        if (hasFocus) {
            SearchBar.showCancelButtonWithTransition(c, hasFocus);
            slideInCancelBtn(animatorRef, cancelTranslationX);
        }

        // The listener hears about both gains and losses of focus.
        if (focusChangedEventListener != null) {
            focusChangedEventListener.onFocusChanged(view, hasFocus);
        }
    }

    /**
     * Replaces any slide in progress with a fresh one that starts from the current offset.
     */
    private static void slideInCancelBtn(AtomicReference<Animator> animatorRef,
                                         DynamicValue<Float> cancelTranslationX) {
        Animator animator = animatorRef.get();
        // Cancelling first stops two animators from writing the same DynamicValue at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = createCancelBtnXAxisAnimator(cancelTranslationX);
        // Stored before start so that a cancel click during the slide can find and stop it.
        animatorRef.set(animator);
        animator.start();
    }

    /**
     * The Handle from onCreateInitialState identifies which TextInput gains or loses focus.
     */
    private static void updateFocus(ComponentContext context, Handle handle, boolean hasFocus) {
        if (hasFocus) {
            TextInput.requestFocus(context, handle);
        } else {
            TextInput.clearFocus(context, handle);
        }
    }

    /**
     * Lets a parent move focus into or out of the input by dispatching UpdateFocusEvent to this
     * component.
     */
    @OnEvent(UpdateFocusEvent.class)
    static void onUpdatedFocus(ComponentContext c, @FromEvent boolean hasFocus, @State Handle handle) {
        updateFocus(c, handle, hasFocus);
    }


    /**
     * Forwards the change first, then decides whether the clear button's visibility must change.
     */
    @OnEvent(TextChangedEvent.class)
    static void onTextChanged(ComponentContext c, @FromEvent final EditText editText, @FromEvent final String text,
                              @State boolean showClearButton,
                              @Prop(optional = true) TextChangedListener textChangedListener) {
        if (textChangedListener != null) {
            textChangedListener.onTextChanged(editText, text);
        }

        // Null and empty text both count as empty.
        boolean currentShouldShowClearButton = text != null && !text.isEmpty();
        // Queues a state update only when visibility flips. Typing "a" into an empty field (false,
        // true) shows the button, and "ab" after it (true, true) sends nothing. Deleting back to
        // "" (true, false) hides it.
        if ((!showClearButton && currentShouldShowClearButton) ||
                (showClearButton && !currentShouldShowClearButton)
        ) {
            SearchBar.showClearTextButtonAsync(c, currentShouldShowClearButton);
        }
    }

    /**
     * The return value reports whether the editor action was handled.
     */
    @OnEvent(EditorActionEvent.class)
    static boolean onEditorAction(ComponentContext c, @FromEvent int actionId, @FromEvent KeyEvent event,
                               @Prop(optional = true) EditorActionEventListener editorActionEventListener) {
        // Any actionId counts as handled once a listener exists. Without one, false lets the
        // platform apply its default handling.
        if (editorActionEventListener != null) {
            editorActionEventListener.onEditorAction(actionId, event);
            return true;
        }
        return false;
    }


    /**
     * Runs when the clear button is clicked; it only emits on the relay and does not change the
     * text here.
     */
    @OnEvent(ClickEvent.class)
    static void onClearTextBtnClicked(ComponentContext c, @Prop(optional = true) PublishRelay onClearText) {
        if (onClearText != null) {
            onClearText.accept(Unit.INSTANCE);
        }
    }

    /**
     * Runs when the close icon is clicked; that icon is shown whenever the cancel label is hidden.
     */
    @OnEvent(ClickEvent.class)
    static void onCloseActionClick(ComponentContext c,
                                   @Prop(optional = true) MenuItemClickListener2 menuItemClickListener) {
        if (menuItemClickListener != null) {
            menuItemClickListener.onMenuClose();
        }
    }

    /**
     * Sets the flag and returns the transition Litho runs for the layout change that follows.
     */
    @OnUpdateStateWithTransition
    static Transition showCancelButton(StateValue<Boolean> showCancelButton, @Param boolean show) {
        showCancelButton.set(show);
        // allLayout animates the bounds of every component as the row resizes. In parallel, the
        // keyed cancel label also animates its width and alpha over 1000 ms.
        return Transition.parallel(
                Transition.allLayout(),
                Transition.create(CANCEL_BTN_TRANS_KEY)
                        .animator(Transition.timing(TRANSITION_DURATION))
                        .animate(AnimatedProperties.WIDTH)
                        .animate(AnimatedProperties.ALPHA)
        );
    }

    /**
     * Plain state update, so the clear button appears and disappears without a transition.
     */
    @OnUpdateState
    static void showClearTextButton(StateValue<Boolean> showClearButton, @Param boolean show) {
        showClearButton.set(show);
    }
}
