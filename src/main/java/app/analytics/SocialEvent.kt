package app.analytics

import analytics.AnalyticsEvent
import social.ConnectType

sealed class SocialEvent() : AnalyticsEvent() {

    /**
     * Shares the "Social Connect" category and a label derived from the connect type. Each
     * subclass supplies only the action.
     */
    sealed class SocialConnectEvent(
            connectType: ConnectType) : SocialEvent() {

        private val category = "Social Connect"
        private val label = ConnectType.labelOf(connectType)

        override fun getCategory(): String? = category
        override fun getLabel(): String? = label

        class SocialConnectClickEvent(connectType: ConnectType) : SocialConnectEvent(connectType) {
            private val action = "Click"
            override fun getAction(): String? = action
        }

        class SocialConnectResultEvent(connectType: ConnectType,
                                       success: Boolean) : SocialConnectEvent(connectType) {
            /**
             * The success flag picks the suffix. For example, false gives "Connect/Fail".
             */
            private val action = "Connect/" + if (success) "Success" else "Fail"
            override fun getAction(): String? = action
        }

        class DisconnectResultEvent(connectType: ConnectType,
                                    success: Boolean) : SocialConnectEvent(connectType) {
            private val action = "Disconnect/" + if (success) "Success" else "Fail"
            override fun getAction(): String? = action
        }
    }

    /**
     * The default action "Social connect/Success" is what CommentSocialConnectEvent reports. The
     * click subclass overrides getAction with its own string.
     */
    sealed class CommentEvent(connectType: ConnectType) : SocialEvent() {

        private val category = "Comment"
        private val action = "Social connect/Success"
        private val label2 = ConnectType.labelOf(connectType)

        override fun getCategory(): String? = category
        override fun getAction(): String? = action
        override fun getLabel(): String? = label2

        class CommentSocialConnectClickEvent(connectType: ConnectType) : CommentEvent(connectType) {
            /**
             * This private val does not replace the parent's. Only the getAction override makes it
             * take effect.
             */
            private val action = "Social Connect/Click"
            override fun getAction(): String? = action
        }

        class CommentSocialConnectEvent(connectType: ConnectType) : CommentEvent(connectType)
    }
}
