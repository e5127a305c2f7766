/*
 * Renders a Litho text input whose text colour, border and trailing error line follow three pieces
 * of state: isValid, input and errorMsg. onCreateInitialState seeds that state from props, and
 * onCreateLayout rebuilds the column from the current state after each update. State changes come
 * from two places. Losing focus asks the optional ValidationProvider for a Validation and applies
 * it asynchronously. An SCMPErrorEvent trigger, reached through the handle prop, applies an error
 * directly. A touch-down handler focuses the field and asks for the soft keyboard, and the
 * handlers and state updates are reached through the RegulatedEditText class referenced below.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.facebook.litho.Border;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.FocusChangedEvent;
import com.facebook.litho.Handle;
import com.facebook.litho.StateValue;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.FromTrigger;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnTrigger;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextInput;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.event.SCMPErrorEvent;

import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

import app.article.listener.Validation;
import app.article.listener.ValidationProvider;

@LayoutSpec
public class RegulatedEditTextSpec {
    @PropDefault
    static final boolean editable = true;
    @PropDefault
    static final int gravity = Gravity.CENTER_VERTICAL;
    @PropDefault
    static final String hint = "";
    @PropDefault
    static final int imeOptions = EditorInfo.IME_ACTION_DONE;
    /**
     * The default combines the text class with the email-address variation, so a field created
     * without an inputType prop is set up for email entry.
     */
    @PropDefault
    static final int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    /**
     * minLines and maxLines both default to 3, but singleLine defaults to true and the layout
     * passes multiline(!singleLine). A field left at its defaults is therefore not multiline.
     */
    @PropDefault
    static final int maxLines = 3;
    @PropDefault
    static final int minLines = 3;
    @PropDefault
    static final boolean singleLine = true;
    @PropDefault
    static final String text = "";
    @PropDefault
    static final float widthPercentFloat = 100f;

    @PropDefault
    static final String initErrorMsg = "";
    @PropDefault
    static final boolean initValidation = true;

    @PropDefault
    static final int etHeight = R.dimen.et_default_height;
    @PropDefault
    static final int fontSize = R.dimen.et_default_font_size;
    @PropDefault
    static final int fontStyleRes = R.font.roboto_regular;
    @PropDefault
    static final int textColorRes = R.color.black;

    @PropDefault
    static final int bgRes = R.drawable.rounded_bg_white;
    @PropDefault
    static final int paddingLeft = R.dimen.et_default_padding;
    /**
     * Each padding default copies the one before it, so all four edges default to
     * R.dimen.et_default_padding unless a prop overrides one.
     */
    @PropDefault
    static final int paddingTop = paddingLeft;
    @PropDefault
    static final int paddingRight = paddingTop;
    @PropDefault
    static final int paddingBottom = paddingRight;

    @PropDefault
    static final int marginLeft = R.dimen.et_default_margin;
    /**
     * Same chain as the padding: every margin edge defaults to R.dimen.et_default_margin.
     */
    @PropDefault
    static final int marginTop = marginLeft;
    @PropDefault
    static final int marginRight = marginTop;
    @PropDefault
    static final int marginBottom = marginRight;
    @PropDefault
    static final int borderWidth = R.dimen.et_default_border_width;

    /**
     * Runs once, when the component is first created. initValidation (default true) makes the
     * field start valid, the text prop becomes the first input value, and initErrorMsg (default
     * empty) becomes the first error message.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext context,
                                     StateValue<Boolean> isValid,
                                     StateValue<String> input,
                                     StateValue<String> errorMsg,
                                     @Prop(optional = true) boolean initValidation,
                                     @Prop(optional = true) String text,
                                     @Prop(optional = true) String initErrorMsg) {
        isValid.set(initValidation);
        input.set(text);
        errorMsg.set(initErrorMsg);
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext context,
                                    @Prop(optional = true) String text,
                                    @Prop(optional = true) String hint,
                                    @Prop(optional = true) int minLines,
                                    @Prop(optional = true) int maxLines,
                                    @Prop(optional = true) int etHeight,
                                    @Prop(optional = true) int fontSize,
                                    @Prop(optional = true) int fontStyleRes,
                                    @Prop(optional = true) int textColorRes,
                                    @Prop(optional = true) int bgRes,
                                    @Prop(optional = true) int paddingLeft,
                                    @Prop(optional = true) int paddingTop,
                                    @Prop(optional = true) int paddingRight,
                                    @Prop(optional = true) int paddingBottom,
                                    @Prop(optional = true) int marginLeft,
                                    @Prop(optional = true) int marginTop,
                                    @Prop(optional = true) int marginRight,
                                    @Prop(optional = true) int marginBottom,
                                    @Prop(optional = true) int borderWidth,
                                    @Prop(optional = true) int imeOptions,
                                    @Prop(optional = true) int inputType,
                                    @Prop(optional = true) int gravity,
                                    @Prop(optional = true) float widthPercentFloat,
                                    @Prop(optional = true) boolean editable,
                                    @Prop(optional = true) boolean singleLine,
                                    @Prop(optional = true) Handle handle,
                                    @Prop String viewTag,
                                    @State boolean isValid,
                                    @State String input,
                                    @State String errorMsg) {
        // The outer column is there so the error text can sit directly under the field when the
        // state is invalid.
        Column.Builder column = Column.create(context);

        // Every int prop used here is a resource id, resolved by the *Res setters. While isValid
        // is false, the text colour and all four border edges switch to R.color.lightishRed.
        // Otherwise the text uses textColorRes and the border uses R.color.very_light_pink_2. The
        // touch and focus handlers are the onTouch and onFocusChanged events defined below.
        TextInput.Builder editText = TextInput.create(context)
                .viewTag(viewTag)
                .initialText(text)
                .hint(hint)
                .widthPercent(widthPercentFloat)
                .heightRes(etHeight)
                .minLines(minLines)
                .maxLines(maxLines)
                .editable(editable)
                .multiline(!singleLine)
                .imeOptions(imeOptions)
                .inputType(inputType)
                .touchHandler(RegulatedEditText.onTouch(context))
                .focusChangeHandler(RegulatedEditText.onFocusChanged(context))
                .gravity(gravity)
                .textSizeRes(fontSize)
                .textColorStateList(ColorStateList.valueOf(ResourceUtilsKt.getComponentColor(context, isValid ? textColorRes : R.color.lightishRed)))
                .typeface(TypefaceKt.loadComponentTypeface(context, fontStyleRes))
                .backgroundRes(bgRes)
                .paddingRes(YogaEdge.LEFT, paddingLeft)
                .paddingRes(YogaEdge.TOP, paddingTop)
                .paddingRes(YogaEdge.RIGHT, paddingRight)
                .paddingRes(YogaEdge.BOTTOM, paddingBottom)
                .marginRes(YogaEdge.LEFT, marginLeft)
                .marginRes(YogaEdge.TOP, marginTop)
                .marginRes(YogaEdge.RIGHT, marginRight)
                .marginRes(YogaEdge.BOTTOM, marginBottom)
                .handle(handle)
                .border(Border.create(context)
                        .widthRes(YogaEdge.ALL, borderWidth)
                        .colorRes(YogaEdge.ALL, isValid ? R.color.very_light_pink_2 : R.color.lightishRed)
                        .radiusRes(R.dimen.et_default_border_radius)
                        .build());
        // A non-null input in state replaces the text prop as the initial text. When input is
        // null, as after showError, the text prop set above stays.
        if (input != null) {
            editText.initialText(input);
        }
        // The error line appears only when the state is invalid and a message is present. An empty
        // string still counts as present and adds an empty Text.
        if (!isValid && errorMsg != null) {
            // The field's bottom margin is zeroed so that the error text's own top margin alone
            // sets the gap between field and message.
            editText.marginDip(YogaEdge.BOTTOM, 0f);
            column.child(editText);
            column.child(Text.create(context)
                    .text(errorMsg)
                    .textColorRes(R.color.lightishRed)
                    .textSizeRes(R.dimen.et_default_error_font_size)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.et_default_error_margin_bottom)
                    .marginRes(YogaEdge.TOP, R.dimen.et_default_error_margin_top));
        } else {
            editText.marginRes(YogaEdge.BOTTOM, marginBottom);
            column.child(editText);
        }
        return column.build();
    }

    /**
     * Validation runs only on losing focus, and only when a ValidationProvider is given. Without
     * one, blur leaves state untouched.
     */
    @OnEvent(FocusChangedEvent.class)
    static void onFocusChanged(ComponentContext context,
                               @FromEvent boolean hasFocus,
                               @Prop(optional = true) ValidationProvider source) {
        // The provider is queried only on blur. Its isValid, input and errorMsg go into one state
        // update, and the async variant queues that update rather than applying it inside this
        // event.
        if (!hasFocus && source != null) {
            Validation validation = source.getValidation();
            RegulatedEditText.updateValidationAsync(context,
                    validation.isValid(),
                    validation.getInput(),
                    validation.getErrorMsg());
        }
    }

    @OnEvent(TouchEvent.class)
    static boolean onTouch(ComponentContext context, @FromEvent View view, @FromEvent MotionEvent motionEvent) {
        // Only ACTION_DOWN is handled, so each touch gesture requests focus and the keyboard once,
        // not on every move or up event.
        if (motionEvent.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getAndroidContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
        // Returning false leaves the touch unconsumed, so the text input still receives the event
        // for its own handling.
        return false;
    }

    /**
     * Sets all three state values in one step, so every caller must supply all three. A null
     * newInput clears the stored input, and the next layout falls back to the text prop.
     */
    @OnUpdateState
    static void updateValidation(StateValue<Boolean> isValid,
                                 StateValue<String> input,
                                 StateValue<String> errorMsg,
                                 @Param boolean newValidation,
                                 @Param String newInput,
                                 @Param String newErrorMsg) {
        isValid.set(newValidation);
        input.set(newInput);
        errorMsg.set(newErrorMsg);
    }

    @OnTrigger(SCMPErrorEvent.class)
    static void showError(ComponentContext context,
                          @FromTrigger Boolean isValid,
                          @FromTrigger String errorMsg) {
        // Input is passed as null, so an error sent through the trigger also clears the stored
        // input. With isValid false and a non-null errorMsg, the next layout turns the field red
        // and adds the error line under it.
        RegulatedEditText.updateValidation(context, isValid, null, errorMsg);
    }
}
