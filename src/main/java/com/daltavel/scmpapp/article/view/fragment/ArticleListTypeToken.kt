package com.daltavel.scmpapp.article.view.fragment

import fe.a_2
import model.Article

/**
 * The subclass keeps List<Article> in its generic superclass signature, which erasure would
 * otherwise lose.
 */
class ArticleListTypeToken : a_2<List<Article>>()
