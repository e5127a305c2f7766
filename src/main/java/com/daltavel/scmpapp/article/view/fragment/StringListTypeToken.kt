/*
 * Gson type token that captures List<String> for deserializing string lists.
 */
package com.daltavel.scmpapp.article.view.fragment

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
