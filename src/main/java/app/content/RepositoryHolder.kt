/*
 * Keeps one private Apollo data source on a BaseResultHandler subclass.
 */
package app.content

import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler

class RepositoryHolder(
    private val repository: ApolloDataSource
) : BaseResultHandler()
