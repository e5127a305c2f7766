package apollo.repository

/**
 * Adds nothing to ApolloDataSource; it only passes the client through.
 */
class ApolloSourceThree(apolloClient: c2.b_2) : ApolloDataSource(apolloClient)
