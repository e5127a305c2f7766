/*
 * Gson type token that captures List<Article> for deserializing article lists.
 */
package com.daltavel.scmpapp.article.view.fragment

import com.google.gson.reflect.TypeToken
import model.Article

class ArticleListTypeToken : TypeToken<List<Article>>()
