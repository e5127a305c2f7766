/*
 * Keeps an ApolloDataSource privately and adds no members to BaseResultHandler.
 */
package app.content

import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler

class ArticleRepositoryHolder(repository: ApolloDataSource) : BaseResultHandler() {
    private val repository = repository
}
