/*
 * A second Gson type token that captures the same List<Article> type.
 */
package com.daltavel.scmpapp.article.view.fragment

import com.google.gson.reflect.TypeToken
import model.Article

class ArticleListTypeTokenAlt : TypeToken<List<Article>>()
