package com.daltavel.scmpapp.article.view.fragment

import fe.a_2
import model.Article

/**
 * Same type argument as ArticleListTypeToken, kept as its own class.
 */
class ArticleListTypeTokenAlt : a_2<List<Article>>()
