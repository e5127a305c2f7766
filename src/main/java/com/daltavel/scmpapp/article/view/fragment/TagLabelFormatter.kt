/*
 * Formats a Tag as its id, name and type joined by hyphens, through one shared instance.
 */
package com.daltavel.scmpapp.article.view.fragment

import tags.Tag

internal class TagLabelFormatter
    private constructor() : Function1<Tag, CharSequence> {
    override fun invoke(tag: Tag): CharSequence {
        return tag.id() + '-' + tag.name() + '-' + tag.type()
    }

    companion object {

        val instance = TagLabelFormatter()
    }
}
