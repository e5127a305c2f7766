package app.usecase

import api.mutation.MutationConfig
import api.mutation.MutationConfig.ProfileTermsConfig
import app.base.BaseController
import app.error.QueryConfigException
import app.error2.MutationTypeException
import app.profile.terms.UpdateUserProfileMutation
import apollo.repository.ApolloDataSource
import e2.b_2
import il.h_2
import lo.a_2
import state.DataLoadState

class ProfileTermsUseCase(
    private val repository: ApolloDataSource,
) : BaseController() {

    fun updateProfileTerms(
        config: MutationConfig?,
    ): h_2<DataLoadState> {

        // Only ProfileTermsConfig builds a mutation. Any other type, or null, gives Failed with
        // QueryConfigException holding the class name, which is null when config is null.
        return when (config) {
            is ProfileTermsConfig -> {
                a_2.a.a("[ProfileTermsAndPreferences][mutation-model]" + " (config = $config)")
                val call = UpdateUserProfileMutation.builder()
                    .input(config.input)
                    .profileId(config.profileId)
                    .build()
                val compose = repository.modify(
                    call,
                    b_2.c
                )
                    .G0 {
                        // A null result becomes Failed(MutationTypeException) instead of being
                        // emitted as null.
                        h_2.f0(it ?: DataLoadState.Failed(MutationTypeException()))
                    }.o0 { DataLoadState.Failed(it) }
                    .y0(DataLoadState.Loading2())
                compose
            }
            else -> h_2.f0(DataLoadState.Failed(QueryConfigException(config?.javaClass?.simpleName)))
        }
    }

}
