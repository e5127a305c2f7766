/*
 * Groups the argument sets for three mutations into one sealed, Serializable type, so callers can
 * pass a single config and branch on it exhaustively.
 */
package api.mutation

import type.ProfileTermsAndPreferencesUpdateInput
import type.SubscribeInput
import java.io.Serializable

sealed class MutationConfig : Serializable {


    data class ProfileTermsConfig(
        val profileId: String,
        val input: ProfileTermsAndPreferencesUpdateInput
    ) : MutationConfig()

    data class NewsLettersConfig(
        val newsletterSubscriberInput: SubscribeInput
    ) : MutationConfig()

    data class DeleteSocialAuthMutationConfig(
        val socialAuthId: String
    ) : MutationConfig()
}
