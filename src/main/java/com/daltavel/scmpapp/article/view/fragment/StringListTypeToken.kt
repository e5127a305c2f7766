package com.daltavel.scmpapp.article.view.fragment

import com.google.gson.reflect.TypeToken as a_2

/**
 * The subclass keeps List<String> in its generic superclass signature, which erasure would
 * otherwise lose.
 */
class StringListTypeToken : a_2<List<String>>()
