/*
 * Keeps a push token, endpoint ARN, endpoint group, chosen topic endpoints, a subscription map and
 * a token-updated flag together.
 */
package notifications

/**
 * Only selectedTopicEndpoints is public; the other values are seen only through generated members
 * such as toString and equals.
 */
data class SubscriptionData(
        private var token: String? = null,
        private var endpointArn: String? = null,
        private var snsEndpointGroup: SNSEndpointGroup? = null,
        val selectedTopicEndpoints: List<SNSEndpoint> = emptyList(),
        private var subscriptions: Map<String, String> = emptyMap(),
        private var isTokenUpdated: Boolean = false
){
    companion object SubscriptionDataCompanion {

    }
}
