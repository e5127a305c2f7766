package app.provider

import apollo.repository.ApolloSourceFour
import apollo.repository.ApolloSourceOne
import apollo.repository.ApolloSourceThree
import apollo.repository.ApolloSourceTwo
import com.apollographql.apollo.ApolloClient

/**
 * Wraps each Apollo client of the data component in the source that its loaders query.
 */
class AdSourceModule {

    fun createBannerSource(apolloClient: ApolloClient): ApolloSourceTwo = ApolloSourceTwo(apolloClient)

    fun createImageAdSource(apolloClient: ApolloClient): ApolloSourceThree = ApolloSourceThree(apolloClient)

    fun createTextAdSource(apolloClient: ApolloClient): ApolloSourceOne = ApolloSourceOne(apolloClient)

    fun createRichMediaSource(apolloClient: ApolloClient): ApolloSourceFour = ApolloSourceFour(apolloClient)
}
