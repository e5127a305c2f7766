package com.daltavel.newspulse.items;

import android.view.MotionEvent;
import android.view.View;

class BackSettingListenerTouchListener implements View.OnTouchListener {
    private final SettingsButtonItem.OnCheckTopicBackSettingListener listener;
    final SettingsButtonItem settingsButtonItem;
    BackSettingListenerTouchListener(SettingsButtonItem settingsButtonItem, SettingsButtonItem.OnCheckTopicBackSettingListener onStateListener) {
        this.settingsButtonItem = settingsButtonItem;
        listener = onStateListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP calls the listener, even when the finger lifts outside the button.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                listener.OnStateListener();
                break;
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }
}
