/*
 * A second Gson type token that captures the same List<String> type.
 */
package com.daltavel.scmpapp.article.view.fragment

import com.google.gson.reflect.TypeToken

class StringListTypeTokenAlt : TypeToken<List<String>>()
