/*
 * Builds a dialog body from one inflated layout of three text lines, four buttons and a separator
 * line, and switches which of them show for each subscribe dialog type. Callers fill in text and
 * optional colors through the setX methods, register one callback per button, then call
 * handleViewStatus to pick the arrangement. A tap on any button runs that button's callback, if
 * one is set, then detaches all four button handlers and asks the hosting PageMainActivity to hide
 * the picker dialog, so each instance serves a single choice.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.Constants.SUBSCRIBE_DIALOG_TYPE;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.PageMainActivity;
import com.daltavel.newspulse.items.fonts.SCMPButton;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

/**
 * Must be created with a PageMainActivity as its context, because hideDialogView casts
 * getContext() to that type and any button tap would otherwise throw ClassCastException.
 */
public class DialogSubscribeServiceItem extends LinearLayout {

    private Context         context;
    private SCMPTextView    first_text_id;
    private SCMPTextView    second_text_id;
    private SCMPTextView    third_text_id;
    private SCMPButton      zero_button_id;
    private SCMPButton      first_button_id;
    private SCMPButton      second_button_id;
    private SCMPButton      third_button_id;
    private ImageView       dialog_spite_line;

    public DialogSubscribeServiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews reads getContext(), which super has already set, so it does not depend on the
        // context field being assigned first.
        initViews();
        this.context = context;
    }

    public DialogSubscribeServiceItem(Context context) {
        super(context);
        initViews();
        this.context = context;
    }

    /**
     * Handlers are cleared before the activity hides the dialog, so taps that arrive while it is
     * closing reach no handler and fire no second callback.
     */
    final void hideDialogView() {
        setDialogSubscribeServiceBtnNuClickable();
        ((PageMainActivity) this.getContext()).hidePickerDialog();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout's children are added under this LinearLayout and the
        // call returns this view, so the lookups below search this view's own subtree.
        View vi = inflater.inflate(R.layout.item_dialog_subscribe_service, this, true);

        // Each cast assumes the layout declares the id with the matching custom type; a missing id
        // gives null and the font call on the next line throws NullPointerException.
        this.first_text_id = (SCMPTextView) vi.findViewById(R.id.text_first_id);
        this.first_text_id.changeFontStyleForRobotoLight();
        this.second_text_id = (SCMPTextView) vi.findViewById(R.id.text_second_id);
        this.second_text_id.changeFontStyleForRobotoLight();
        this.third_text_id = (SCMPTextView) vi.findViewById(R.id.text_third_id);
        this.third_text_id.changeFontStyleForRobotoLight();
        this.dialog_spite_line = (ImageView) vi.findViewById(R.id.dialog_spite_line);
        this.zero_button_id = (SCMPButton) vi.findViewById(R.id.button_zero_id);
        this.first_button_id = (SCMPButton) vi.findViewById(R.id.button_first_id);
        this.second_button_id = (SCMPButton) vi.findViewById(R.id.button_second_id);
        this.third_button_id = (SCMPButton) vi.findViewById(R.id.button_third_id);

        // The listener fields are already set here because field initializers run right after
        // super() and before the constructor body calls initViews. This is the only place handlers
        // are attached, so once they are cleared the buttons stay inert for this instance.
        zero_button_id.setOnClickListener(clickZeroBtnLayoutListener);
        first_button_id.setOnClickListener(clickFirstBtnLayoutListener);
        second_button_id.setOnClickListener(clickSecondBtnLayoutListener);
        third_button_id.setOnClickListener(clickThirdBtnLayoutListener);
    }

    /**
     * Each case sets only the views it lists; second_text_id is never touched and
     * dialog_spite_line is only ever hidden, so state from an earlier call carries over. For
     * example, REGISTERED_HAVE_ARTICLES_REMAINING followed by NOREGISTER_HAVE_ARTICLES_REMAINING
     * leaves the separator INVISIBLE. A null type throws NullPointerException at the switch.
     */
    public void handleViewStatus(SUBSCRIBE_DIALOG_TYPE dialog_type) {
        switch (dialog_type) {
            // Both unregistered cases make the same settings: first and third texts plus all four
            // buttons shown.
            case NOREGISTER_HAVE_ARTICLES_REMAINING:
                this.first_text_id.setVisibility(View.VISIBLE);
                this.third_text_id.setVisibility(View.VISIBLE);
                this.zero_button_id.setVisibility(View.VISIBLE);
                this.first_button_id.setVisibility(View.VISIBLE);
                this.second_button_id.setVisibility(View.VISIBLE);
                this.third_button_id.setVisibility(View.VISIBLE);
                break;
            case NOREGISTER_NOARTICLES_REMAINING:
                this.first_text_id.setVisibility(View.VISIBLE);
                this.third_text_id.setVisibility(View.VISIBLE);
                this.zero_button_id.setVisibility(View.VISIBLE);
                this.first_button_id.setVisibility(View.VISIBLE);
                this.second_button_id.setVisibility(View.VISIBLE);
                this.third_button_id.setVisibility(View.VISIBLE);
                break;
            // First text with first and second buttons; REGISTERED_HAS_ARTICLE_REMAINING below
            // makes exactly the same settings.
            case REGISTERED_HAVE_ARTICLES_REMAINING:
                this.first_text_id.setVisibility(View.VISIBLE);
                this.third_text_id.setVisibility(View.GONE);
                this.zero_button_id.setVisibility(View.GONE);
                this.first_button_id.setVisibility(View.VISIBLE);
                this.second_button_id.setVisibility(View.VISIBLE);
                this.dialog_spite_line.setVisibility(View.INVISIBLE);
                this.third_button_id.setVisibility(View.GONE);
                break;
            case REGISTERED_NOARTICLES_REMAINING:
                this.first_text_id.setVisibility(View.VISIBLE);
                this.third_text_id.setVisibility(View.GONE);
                this.zero_button_id.setVisibility(View.GONE);
                this.first_button_id.setVisibility(View.GONE);
                this.second_button_id.setVisibility(View.VISIBLE);
                this.third_button_id.setVisibility(View.VISIBLE);
                // Only this case restyles the third button, and no case restores it, so the white
                // text and subscribe background remain if the same view is later switched to
                // another type.
                this.third_button_id.setTextColor(getResources().getColor(R.color.white_color));
                this.third_button_id.setBackgroundResource(R.drawable.button_subscribe_style);
                break;
            case REPORT_COMMENT_TIP:
                this.first_text_id.setVisibility(View.VISIBLE);
                this.third_text_id.setVisibility(View.GONE);
                this.zero_button_id.setVisibility(View.GONE);
                this.first_button_id.setVisibility(View.VISIBLE);
                // The orange first-button background is likewise never reset by the other cases.
                this.first_button_id.setBackgroundResource(R.drawable.menu_btn_orange);
                this.second_button_id.setVisibility(View.VISIBLE);
                this.dialog_spite_line.setVisibility(View.INVISIBLE);
                this.third_button_id.setVisibility(View.GONE);
                break;
            case REGISTERED_HAS_ARTICLE_REMAINING:
                this.first_text_id.setVisibility(View.VISIBLE);
                this.third_text_id.setVisibility(View.GONE);
                this.zero_button_id.setVisibility(View.GONE);
                this.first_button_id.setVisibility(View.VISIBLE);
                this.second_button_id.setVisibility(View.VISIBLE);
                this.dialog_spite_line.setVisibility(View.INVISIBLE);
                this.third_button_id.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Detaching listeners leaves the buttons' enabled state unchanged while making taps do
     * nothing; hideDialogView calls this on every button tap.
     */
    public void setDialogSubscribeServiceBtnNuClickable() {
        zero_button_id.setOnClickListener(null);
        first_button_id.setOnClickListener(null);
        second_button_id.setOnClickListener(null);
        third_button_id.setOnClickListener(null);
    }

    public void setFirstButton(String text) {
        setFirstButton(text, -1);
    }

    /**
     * A color of -1 means keep the current color; since -1 is the ARGB int 0xFFFFFFFF, opaque
     * white cannot be applied through this parameter. Every setX pair below uses the same
     * sentinel.
     */
    public void setFirstButton(String text, int color) {
        first_button_id.setText(text);
        if (color != -1)
            first_button_id.setTextColor(color);

    }

    public void setFirstText(String text) {
        setFirstText(text, -1);
    }

    public void setFirstText(String text, int color) {
        first_text_id.setText(text);

        if (color != -1)
            first_text_id.setTextColor(color);
    }

    /**
     * Each setter replaces the single stored callback for its button; with null, a tap only hides
     * the dialog.
     */
    public void setOnFirstBtnClickListener(OnFirstBtnClickListener l) {
        mOnFirstBtnClickListener = l;
    }

    public void setOnSecondBtnClickListener(OnSecondBtnClickListener l) {
        mOnSecondBtnClickListener = l;
    }

    public void setOnThirdBtnClickListener(OnThirdBtnClickListener l) {
        mOnThirdBtnClickListener = l;
    }

    public void setOnZeroBtnClickListener(OnZeroBtnClickListener l) {
        mOnZeroBtnClickListener = l;
    }

    public void setSecondButton(String text) {
        setSecondButton(text, -1);
    }

    public void setSecondButton(String text, int color) {
        second_button_id.setText(text);
        if (color != -1)
            second_button_id.setTextColor(color);
    }

    public void setSecondText(String text) {
        setSecondText(text, -1);
    }

    public void setSecondText(String text, int color) {
        second_text_id.setText(text);
        if (color != -1)
            second_text_id.setTextColor(color);
    }

    public void setThirdButton(String text) {
        setThirdButton(text, -1);
    }

    public void setThirdButton(String text, int color) {
        third_button_id.setText(text);
        if (color != -1)
            third_button_id.setTextColor(color);
    }

    public void setThirdText(String text) {
        setThirdText(text, -1);
    }

    public void setThirdText(String text, int color) {
        third_text_id.setText(text);
        if (color != -1)
            third_text_id.setTextColor(color);
    }

    public void setZeroButton(String text) {
        setZeroButton(text, -1);
    }

    public void setZeroButton(String text, int color) {
        zero_button_id.setText(text);
        if (color != -1)
            zero_button_id.setTextColor(color);
    }

    /**
     * Runs the caller's callback first, passing this item, then hides the dialog; if the callback
     * throws, hideDialogView is skipped and all handlers stay attached. The other three button
     * listeners follow the same sequence.
     */
    private final View.OnClickListener clickZeroBtnLayoutListener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnZeroBtnClickListener != null){
                mOnZeroBtnClickListener.onBtnClick(DialogSubscribeServiceItem.this);
            }
            hideDialogView();
        }
    };

    private final View.OnClickListener clickFirstBtnLayoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnFirstBtnClickListener != null){
                mOnFirstBtnClickListener.onBtnClick(DialogSubscribeServiceItem.this);
            }
            hideDialogView();
        }
    };

    private final View.OnClickListener clickSecondBtnLayoutListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnSecondBtnClickListener != null){
                mOnSecondBtnClickListener.onBtnClick(DialogSubscribeServiceItem.this);
            }
            hideDialogView();
        }
    };

    private final View.OnClickListener clickThirdBtnLayoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnThirdBtnClickListener != null){
                mOnThirdBtnClickListener.onBtnClick(DialogSubscribeServiceItem.this);
            }
            hideDialogView();
        }
    };

    /**
     * Package-private and null until the matching setter runs; each click listener checks its
     * field for null before calling it.
     */
    OnZeroBtnClickListener       mOnZeroBtnClickListener;
    OnFirstBtnClickListener      mOnFirstBtnClickListener;
    OnSecondBtnClickListener     mOnSecondBtnClickListener;
    OnThirdBtnClickListener      mOnThirdBtnClickListener;

    /**
     * The four interfaces share one signature but are distinct types, so an object implementing
     * one cannot be passed to another button's setter.
     */
    public static interface OnZeroBtnClickListener {
        void onBtnClick(DialogSubscribeServiceItem item);
    }

    public static interface OnFirstBtnClickListener {
        void onBtnClick(DialogSubscribeServiceItem item);
    }

    public static interface OnSecondBtnClickListener {
        void onBtnClick(DialogSubscribeServiceItem item);
    }

    public static interface OnThirdBtnClickListener {
        void onBtnClick(DialogSubscribeServiceItem item);
    }
}
