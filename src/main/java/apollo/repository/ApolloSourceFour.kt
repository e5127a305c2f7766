/*
 * A distinct ApolloDataSource subtype that adds no behaviour of its own.
 */
package apollo.repository

import com.apollographql.apollo.ApolloClient

class ApolloSourceFour(apolloClient: ApolloClient) : ApolloDataSource(apolloClient)
