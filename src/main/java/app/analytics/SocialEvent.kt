/*
 * Social analytics events arranged as two sealed families: social connect results and comment
 * connections. Each family fixes its category in the base class and sets the label from
 * ConnectType.labelOf on the connect type. Leaf classes provide or override the action, for
 * example a successful connect versus a failed disconnect.
 */
package app.analytics

import analytics.AnalyticsEvent
import social.SocialAuthType as ConnectType

sealed class SocialEvent() : AnalyticsEvent() {

    sealed class SocialConnectEvent(
            connectType: ConnectType) : SocialEvent() {

        private val _category = "Social Connect"
        /**
         * The label is computed once at construction, so every event in this family is labelled by
         * its connect type.
         */
        private val _label = ConnectType.labelOf(connectType)

        override val category: String? get() = _category
        override val label: String? get() = _label
        class SocialConnectClickEvent(connectType: ConnectType) : SocialConnectEvent(connectType) {
            private val _action = "Click"
            override val action: String? get() = _action
        }

        class SocialConnectResultEvent(connectType: ConnectType,
                                       success: Boolean) : SocialConnectEvent(connectType) {
            /**
             * success=true gives "Connect/Success", and false gives "Connect/Fail".
             */
            private val _action = "Connect/" + if (success) "Success" else "Fail"
            override val action: String? get() = _action
        }

        class DisconnectResultEvent(connectType: ConnectType,
                                    success: Boolean) : SocialConnectEvent(connectType) {
            private val _action = "Disconnect/" + if (success) "Success" else "Fail"
            override val action: String? get() = _action
        }
    }

    sealed class CommentEvent(connectType: ConnectType) : SocialEvent() {

        private val _category = "Comment"
        /**
         * This is the default action for the comment family. CommentSocialConnectClickEvent
         * overrides it, and CommentSocialConnectEvent keeps it.
         */
        private val _action = "Social connect/Success"
        private val _label = ConnectType.labelOf(connectType)

        override val category: String? get() = _category
        override val action: String? get() = _action
        override val label: String? get() = _label

        class CommentSocialConnectClickEvent(connectType: ConnectType) : CommentEvent(connectType) {
            private val _action = "Social Connect/Click"
            override val action: String? get() = _action
        }

        /**
         * This class adds no members, so it sends category "Comment", action "Social
         * connect/Success" and the connect-type label.
         */
        class CommentSocialConnectEvent(connectType: ConnectType) : CommentEvent(connectType)
    }
}
