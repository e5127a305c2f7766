/*
 * Holds one shared instance with a fixed list of six site host names, plus an enum of the page
 * types used for deep links.
 */
package app.deeplink;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SiteConfig {
    public static final SiteConfig INSTANCE;

    private static final List defaultHosts;

    private static final List hosts;

    static {
        SiteConfig siteConfig = new SiteConfig();
        INSTANCE = siteConfig;
        defaultHosts = CollectionsKt.listOf(new String[]{"www.news.example", "account.news.example", "onelink.news.example", "multimedia.news.example", "amp.news.example", "cms.news.example"});
        // hosts refers to the same list as defaultHosts, so getHosts returns those six names;
        // listOf gives a read-only list.
        hosts = defaultHosts;
    }

    private SiteConfig() {}

    public final List getHosts() {
        return hosts;
    }

    /**
     * Declaration order sets each constant's ordinal, so inserting a constant shifts the ordinals
     * of every constant after it.
     */
    public enum PageType{
        HOME,
        TOPIC,
        ARTICLE,
        SERIES_ARTICLE,
        AUTHOR,
        VIDEO_LATEST,
        VIDEO_ARTICLE,
        VIDEO_SECTION,
        GALLERY_LATEST,
        GALLERY_SECTION,
        GALLERY_ARTICLE,
        LOGIN,
        REGISTRATION,
        RESET_PWD,
        COMMENT,
        EXTERNAL_WEB,
        TNC,
        PRIVACY_POLICY,
        CONTACT_US,
        SUBSCRIBE,
        PLUS,
        PLUS_ARCHIVE,
        PLUS_NEWS_AGENDA,
        PLUS_NEWS_AGENDA_DETAIL,
        PUSH_NOTIFICATION
    }
}
