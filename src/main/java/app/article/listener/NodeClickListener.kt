package app.article.listener

import app.ui.model.Advert
import app.ui.model.MenuContentNode

/** Taps on the nodes of a content list: a node, an advert, or a tag or link inside a node. */
interface NodeClickListener {
    fun onNodeClick(node: MenuContentNode)

    fun onAdvertClick(advert: Advert, deepLink: String)

    fun onTagClick(url: String?, tag: String?) {}

    fun onLinkClick(link: String?) {}
}
