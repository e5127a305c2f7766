/*
 * A frame layout that inflates one settings image button and lets callers attach a callback that
 * runs when a touch on that button ends inside it. Each setter wraps its callback in a touch
 * listener for the button. The topic-setting callback is also kept in a field that the click
 * listener reads.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.daltavel.newspulse.R;

public class SettingsButtonItem extends FrameLayout {

    private ImageButton mSettings;
    private int width;
    private boolean isINTL;
    OnCheckTopicSettingListener settingListener;
    private OnCheckTopicBackSettingListener settingBackListener;

    public SettingsButtonItem(Context context) {
        super(context);
        initView();
    }

    public SettingsButtonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }





    /**
     * A null argument is ignored and any earlier listener stays. A view holds one touch listener,
     * so this replaces one installed by setOnCheckTopicBackSettingListener, and the reverse is
     * also true.
     */
    public void setOnCheckTopicSettingListener(OnCheckTopicSettingListener onStateListener) {
        if (onStateListener != null) {
            settingListener = onStateListener;
            mSettings.setOnTouchListener(new SettingListenerTouchListener(this, onStateListener));
        }
    }

    public void setOnCheckTopicBackSettingListener(OnCheckTopicBackSettingListener onStateListener) {
        if (onStateListener != null) {
            settingBackListener = onStateListener;
            mSettings.setOnTouchListener(new BackSettingListenerTouchListener(this, onStateListener));
        }
    }

    private View.OnClickListener listener = new SettingsButtonClickListener(this);

    /**
     * Inflates item_settings with this frame as the attached parent, then keeps the inner button
     * so the setters can install touch listeners on it.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSettings = (ImageButton) inflater.inflate(R.layout.item_settings, this, true).findViewById(R.id.settings_item);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
    }

    public void setTopicState() {
    }

    public interface OnCheckTopicBackSettingListener {
        void OnStateListener();
    }

    public interface OnCheckTopicSettingListener {
        void OnStateListener();
    }
}
