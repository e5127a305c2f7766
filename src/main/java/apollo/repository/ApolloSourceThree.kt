/*
 * A distinct ApolloDataSource subtype that adds no behaviour of its own.
 */
package apollo.repository

import com.apollographql.apollo.ApolloClient

class ApolloSourceThree(apolloClient: ApolloClient) : ApolloDataSource(apolloClient)
