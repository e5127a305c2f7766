package com.daltavel.scmpapp.article.view.fragment

import com.google.gson.reflect.TypeToken as a_2

/**
 * Same type argument as StringListTypeToken, kept as its own class.
 */
class StringListTypeTokenAlt : a_2<List<String>>()
