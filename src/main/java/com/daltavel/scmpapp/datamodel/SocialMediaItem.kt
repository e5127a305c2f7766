/*
 * Models the share and social destinations as a sealed hierarchy of four data classes. Each one
 * carries a display label, a base intent URL, and resource ids for an icon-font glyph, its two
 * size dimensions and its color. Every property is a var with a default, so a bare constructor
 * call gives a ready item and callers can override any field. The four share the same size and
 * color defaults and differ only in label, URL and glyph.
 */
package com.daltavel.scmpapp.datamodel

import com.daltavel.scmpapp.R

/**
 * Because the class is sealed, a when over items can cover all four subclasses without an else
 * branch.
 */
sealed class SocialMediaItem {
    abstract var label: String?
    abstract var intentUrl: String?
    abstract var iconFontRes: Int
    abstract var iconFontSizeRes: Int
    abstract var iconFontMaxSizeRes: Int
    abstract var colorRes: Int

    /**
     * The intent URL is only the mailto: scheme, with no address after it.
     */
    data class Email(
            override var label: String? = Label.EMAIL,
            override var intentUrl: String? = "mailto:",
            override var iconFontRes: Int = R.string.icon_email,
            override var iconFontSizeRes: Int = R.dimen.article_action_item_size,
            override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,
            override var colorRes: Int = R.color.solid_black
    ) : SocialMediaItem()

    data class Facebook(
            override var label: String? = Label.FACEBOOK,
            override var intentUrl: String? = "https://www.facebook.com/",
            override var iconFontRes: Int = R.string.icon_facebook,
            override var iconFontSizeRes: Int = R.dimen.article_action_item_size,
            override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,
            override var colorRes: Int = R.color.solid_black
    ) : SocialMediaItem()

    data class Instagram(
            override var label: String? = Label.INSTAGRAM,
            override var intentUrl: String? = "https://www.instagram.com/",
            override var iconFontRes: Int = R.string.icon_instagram,
            override var iconFontSizeRes: Int = R.dimen.article_action_item_size,
            override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,
            override var colorRes: Int = R.color.solid_black
    ) : SocialMediaItem()

    data class Twitter(
            override var label: String? = Label.TWITTER,
            override var intentUrl: String? = "https://twitter.com/",
            override var iconFontRes: Int = R.string.icon_twitter,
            override var iconFontSizeRes: Int = R.dimen.article_action_item_size,
            override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,
            override var colorRes: Int = R.color.solid_black
    ) : SocialMediaItem()

    /**
     * These are compile-time constants, so each subclass can use one as its default label.
     */
    object Label {
        const val EMAIL = "Email"
        const val FACEBOOK = "Facebook"
        const val INSTAGRAM = "Instagram"
        const val TWITTER = "Twitter"
    }
}
