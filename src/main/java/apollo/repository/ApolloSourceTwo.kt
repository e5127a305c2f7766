package apollo.repository

/**
 * Adds nothing to ApolloDataSource; it only passes the client through.
 */
class ApolloSourceTwo(apolloClient: c2.b_2) : ApolloDataSource(apolloClient)
