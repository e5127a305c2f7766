package app.articles

import app.topic.Topic

/**
 * What a content page's link resolves to, in the form the page reads it: a checked path's topic
 * with the details that TopicQuery returns for it.
 */
object DeepLinkResult {

    /** Anything a link resolves to. */
    interface Result

    /** What a section page's link resolves to. */
    interface TopicItem : Result

    /** A menu section, with its parent section when it is a sub-section. */
    class Section(
        private val entityId: String?,
        private val name: String?,
        private val urlAlias: String?,
        private val parentEntityId: String?
    ) : TopicItem {
        fun entityId(): String? = entityId
        fun name(): String? = name
        fun urlAlias(): String? = urlAlias
        fun parentId(): String? = parentEntityId
        fun parentEntityId(): String? = parentEntityId
        override fun toString(): String = "Section{entityId=$entityId, name=$name, urlAlias=$urlAlias}"
    }

    /** A gallery that a link opens in the image viewer. */
    class Action(val gallery: app.ui.model.GalleryNodeUIModel) : TopicItem

    /** The answer of a topic lookup: its node, when the path is a topic. */
    class TopicContainer(private val node: TopicWrapper?) {
        fun node(): TopicWrapper? = node
    }

    class TopicWrapper(private val topic: TopicDetails?) {
        fun topic(): TopicDetails? = topic
    }

    /** A topic and what its page shows. */
    class TopicDetails(private val topic: Topic) : Result {
        fun id(): String = topic.entityId
        fun name(): String = topic.name
        fun alias(): String = topic.urlAlias
        fun url(): String = topic.urlAlias
        fun summary(): String? = topic.metaDescription
        fun advertZone(): String? = topic.advertZone
        fun description(): List<*>? = topic.description
        fun disableFollow(): Boolean? = topic.disableFollow
        fun contentTypes(): List<String>? = topic.types?.map { it.toString() }
        fun imageUrl(): String? = topic.image?.fragments?.listImage?.url
        fun sponsorInfo(): SponsorInfo? = topic.sponsor?.let { SponsorInfo(it) }
        fun relatedItems(): List<RelatedLink>? = topic.relatedLink?.filterIsInstance<Topic.RelatedLink>()?.map { RelatedLink(it) }
    }

    /** Who pays for a topic's page. */
    class SponsorInfo(private val sponsor: Topic.Sponsor) {
        fun name(): String? = sponsor.name
        fun type(): String? = sponsor.type
    }

    /** A topic's link to a related page. */
    class RelatedLink(private val link: Topic.RelatedLink) {
        fun title(): String? = link.title
        fun url(): String? = link.url
    }
}
