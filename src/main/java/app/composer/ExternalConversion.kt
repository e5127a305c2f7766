package app.composer

/**
 * External conversion data.
 *
 * @property termId Api Term Id
 * @property fields Object with fields
 * @property userToken Authentication User Token
 * @property userProvider Named User (Provider)
 * @property userRef Named User UID
 * @property email Email Field
 * @property drupalId Drupal Field
 * @property orderId OrderID Field
 */

data class ExternalConversion(
        val termId: String,
        val fields: String,
        val userToken: String? = null,
        val userProvider: String? = null,
        val userRef: String? = null,
        val email: String? = null,
        val drupalId: String? = null,
        val orderId: String? = null,
) {
    companion object {

        /**
         * Builds the in-app purchase JSON, with the purchase data nested as an escaped string.
         */
        fun formatInAppData(
                signature: String,
                autoRenewing: Boolean,
                packageName: String,
                productId: String,
                purchaseToken: String,
                orderId: String
        ): String {
            // INAPP_PURCHASE_DATA holds the purchase as a JSON string, not a nested object. Each
            // \\\" in the source becomes \" in the output, so the inner quotes are escaped.
            // autoRenewing is unquoted, so it reads as a boolean once that string is parsed. All
            // values are inserted exactly as given.
            return "{" +
                    "  \"INAPP_DATA_SIGNATURE\": \"$signature\"," +
                    "  \"INAPP_PURCHASE_DATA\": \"{" +
                    "    \\\"autoRenewing\\\": $autoRenewing," +
                    "    \\\"packageName\\\": \\\"$packageName\\\"," +
                    "    \\\"productId\\\": \\\"$productId\\\"," +
                    "    \\\"purchaseToken\\\": \\\"$purchaseToken\\\"," +
                    "    \\\"orderId\\\": \\\"$orderId\\\"" +
                    "  }\"" +
                    "}"
        }
    }
}
