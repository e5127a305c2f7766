/*
 * On a click, notifies the item's topic-setting callback first and then asks the item to update
 * its topic state.
 */
package com.daltavel.newspulse.items;

import android.view.View;

class SettingsButtonClickListener implements View.OnClickListener {
    final SettingsButtonItem settingsButtonItem;

    SettingsButtonClickListener(SettingsButtonItem settingsButtonItem) {
        this.settingsButtonItem = settingsButtonItem;
    }

    @Override
    public void onClick(View v) {
        settingsButtonItem.settingListener.OnStateListener();
        settingsButtonItem.setTopicState();
    }
}
