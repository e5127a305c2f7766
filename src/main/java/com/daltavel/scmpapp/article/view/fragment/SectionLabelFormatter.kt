/*
 * Formats a Section as id-name-type, so id 12, name World and type list give 12-World-list.
 */
package com.daltavel.scmpapp.article.view.fragment

import sections.Section

internal class SectionLabelFormatter
    private constructor() : Function1<Section, CharSequence> {
    override fun invoke(section: Section): CharSequence {
        return section.id() + '-' + section.name() + '-' + section.type()
    }

    companion object {

        val instance = SectionLabelFormatter()
    }
}
