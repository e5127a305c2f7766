/*
 * Wraps an inflated settings ImageButton that shows the topic-follow image and reports completed
 * taps on it to a callback supplied by the caller. Either registration method stores its callback
 * and installs a touch listener that fires the callback when the finger lifts inside the button's
 * bounds, while the button's own touch handling carries on. Because a view holds one touch
 * listener, whichever registration ran last is the one that fires.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.daltavel.newspulse.R;

public class EditButtonItem extends FrameLayout {

    private ImageButton mSettings;
    private int         width;
    private boolean     isINTL;
    private OnCheckTopicBackSettingListener settingBackListener;
    OnCheckTopicSettingListener settingListener;

    public EditButtonItem(Context context) {
        super(context);
        initView();
    }

    public EditButtonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Holds the most recent laid-out width; it stays 0 until the first layout pass.
        width = w;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = inflater.inflate(R.layout.item_settings, this, true);
        mSettings = (ImageButton) vi.findViewById(R.id.settings_item);
        mSettings.setImageResource(R.drawable.btn_topics_follow);
    }

    private OnClickListener listener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            settingListener.OnStateListener();
            setTopicState();
        }
    };

    public void setOnCheckTopicBackSettingListener(final OnCheckTopicBackSettingListener l) {
        // A null listener is ignored and leaves any touch listener already installed in place.
        if (l != null) {
            settingBackListener = l;
            mSettings.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Fires on an ACTION_UP inside the button, not on a finger lifted outside it.
                    // Returning false lets the button still handle the touch.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && event.getX() >= 0 && event.getX() < v.getWidth()
                            && event.getY() >= 0 && event.getY() < v.getHeight()) {
                        l.OnStateListener();
                    }
                    return false;
                }
            });
        }
    }

    public void setOnCheckTopicSettingListener(final OnCheckTopicSettingListener l) {
        if (l != null) {
            settingListener = l;
            // Replaces the touch listener set by setOnCheckTopicBackSettingListener, if any;
            // settingBackListener stays stored but its callback no longer fires from touches.
            mSettings.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Coordinates are relative to the button, so on a 100-px-wide button a lift at
                    // x = 99 fires, while a lift at x = 100, or at x = -5 after dragging off the
                    // left edge, does not.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && event.getX() >= 0 && event.getX() < v.getWidth()
                            && event.getY() >= 0 && event.getY() < v.getHeight()) {
                        l.OnStateListener();
                    }
                    return false;
                }
            });

        }
    }

    public static  interface OnCheckTopicSettingListener {
        void OnStateListener();
    }

    public static  interface OnCheckTopicBackSettingListener {
        void OnStateListener();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void setTopicState() {}

}
