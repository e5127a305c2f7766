/*
 * Handles a release on the settings button with the same bounds check as the back-setting
 * listener, but calls the topic-setting callback; SettingsButtonItem installs it on that button.
 */
package com.daltavel.newspulse.items;

import android.view.MotionEvent;
import android.view.View;

class SettingListenerTouchListener implements View.OnTouchListener {
    private final SettingsButtonItem.OnCheckTopicSettingListener listener;
    final SettingsButtonItem settingsButtonItem;
    SettingListenerTouchListener(SettingsButtonItem settingsButtonItem, SettingsButtonItem.OnCheckTopicSettingListener onStateListener) {
        this.settingsButtonItem = settingsButtonItem;
        listener = onStateListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only an ACTION_UP inside the button calls the listener, not a finger lifted outside it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A negative x or y means the finger slid left of or above the view before
                // lifting.
                if (event.getX() >= 0 && event.getX() < v.getWidth()
                        && event.getY() >= 0 && event.getY() < v.getHeight()) {
                    listener.OnStateListener();
                }
                break;
        }
        // Not consuming the event lets the view's own touch handling still run.
        return false;
    }
}
