package listener

import app.ui.model.OnboardingPushChannelItemUIModel

/**
 * Told when the reader checks or unchecks a push channel of the personalised alert plan.
 */
interface ChannelCheckedChangeEvent {
    fun onChannelCheckedChanged(pushItem: OnboardingPushChannelItemUIModel, isChecked: Boolean)
}
