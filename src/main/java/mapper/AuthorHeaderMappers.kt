package mapper

import app.model3.Article
import app.ui.model.AuthorUIModel

/** A stored author (see authorDetailToModel) as the header of the author's page. */
fun Article.toAuthorHeader(): AuthorUIModel = AuthorUIModel(
    entityUuid = slug,
    entityId = uid,
    urlAlias = url,
    name = title,
    authorPosition = subtitle,
    bio = summary
)
