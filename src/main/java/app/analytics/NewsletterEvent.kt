/*
 * Builds newsletter widget events whose category comes from the NewsletterLocation, with a View or
 * Subscribe label. Both events put the newsletter ids into the subtitle through
 * formatNewsletterIds.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class NewsletterEvent : AnalyticsEvent() {

    /**
     * Inline widgets report only the first id, and other locations join all ids with "/". So
     * ["a","b"] gives "a" inline and "a/b" elsewhere. For INLINE the list must not be empty, since
     * first() throws on an empty list.
     */
    open fun List<String>.formatNewsletterIds(
        newsletterLocation: NewsletterLocation
    ): String {
        return if(newsletterLocation == NewsletterLocation.INLINE){
            first()
        }else{
            joinToString("/")
        }
    }

    class NewsletterViewEvent(newsletterLocation: NewsletterLocation, newsletterIds : List<String>) : NewsletterEvent(){
        override val category: String = newsletterLocation.eventCategory
        override val label: String = "View"
        override val subtitle: String = newsletterIds.formatNewsletterIds(newsletterLocation)
    }
    class NewsletterSubscribeEvent(newsletterLocation: NewsletterLocation, subscribeLoginType : NewsletterLoginType, newsletterIds : List<String>) : NewsletterEvent(){
        override val category: String = newsletterLocation.eventCategory
        override val label: String = "Subscribe"
        /**
         * Prefixes the login type, so GOOGLE inline with ["a","b"] gives "google | a".
         */
        override val subtitle: String = "${subscribeLoginType.value} | ${ newsletterIds.formatNewsletterIds(newsletterLocation)}"
    }

    enum class NewsletterLocation(val eventCategory: String) {
        INLINE("Newsletter widget"),
        SOCIAL_REGISTER("Newsletter widget - Social register"),

    }

    enum class NewsletterLoginType(val value: String){
        FACEBOOK("fb"),
        GOOGLE("google"),
        SCMP("Newsroom account"),
        EMAIL("email"),
    }
}
