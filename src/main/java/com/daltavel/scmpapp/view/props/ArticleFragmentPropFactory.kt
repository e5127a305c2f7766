package com.daltavel.scmpapp.view.props

import model.ArticleModel

/**
 * Makes the props of a child article fragment from the article model it is made for.
 */
object ArticleFragmentPropFactory {
    fun create(model: ArticleModel): ChildArticleFragmentProp =
        ChildArticleFragmentProp(articleContentType = model.lithographyType)
}
