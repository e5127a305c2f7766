/*
 * Upgrades a stored Realm database schema one version at a time, from the version on disk to the
 * version the app now expects. migrate walks through each intermediate version number and
 * dispatches to a private step that adds, removes or reshapes classes and fields on the shared
 * RealmSchema. The steps run strictly in ascending order, and later steps depend on classes that
 * earlier ones created, such as NewslettersRO, PaywallTypeRO, RefTermRo and ContentRo. Most steps
 * look up a class with schema[...] and skip their change when that lookup returns null. Steps that
 * call create make a new class outright.
 */
package app.cache

import io.realm.DynamicRealm
import io.realm.FieldAttribute.INDEXED
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import logging.Logger
import java.util.Date

class RealmMigrations : RealmMigration {

    /**
     * The counter starts at oldVersion, and each pass applies the step that moves version to
     * version+1. For example, a file at version 3 opened with newVersion 6 runs addCorrections,
     * addMultimediaEmbed and linkTopicArticles, in that order. Versions with no branch, such as 0
     * or anything at or above 37, only advance the counter. When newVersion is not above
     * oldVersion, the loop does nothing.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        var version = oldVersion
        while (version < newVersion) {
            when (version) {
                1L -> schema.let {
                    migrateVersion1To2(it)
                }
                2L -> schema.let {
                    migratePopupTimeIndex(it)
                }
                3L -> schema.let {
                    addCorrections(it)
                }
                4L -> schema.let {
                    addMultimediaEmbed(it)
                }
                5L -> schema.let {
                    linkTopicArticles(it)
                }
                6L -> schema.let {
                    addSentiment(it)
                }
                7L -> schema.let {
                    addYoutubeSmartEmbed(it)
                }
                8L -> schema.let {
                    addContentLock(it)
                }
                9L -> schema.let {
                    addCommentCount(it)
                }
                10L -> schema.let {
                    addSeries(it)
                }
                11L -> schema.let {
                    addDisableFollow(it)
                }
                12L -> schema.let {
                    addConversation(it)
                }
                13L -> schema.let {
                    addNewsletters(it)
                }
                14L -> schema.let {
                    updateNewsletters(it)
                }
                15L -> schema.let {
                    addLiveArticlePushNotification(it)
                }
                16L -> schema.let {
                    addLiveEnablePushNotification(it)
                }
                17L -> schema.let {
                    addKnowledgeQuestion(it)
                }
                18L -> schema.let {
                    addLiveWidgetStyle(it)
                }
                19L -> schema.let {
                    addLiveWidgetDescription(it)
                }
                20L -> schema.let {
                    addPaywallTypes(it)
                }
                21L -> schema.let {
                    addSettings(it)
                }
                22L -> schema.let {
                    addIdentity(it)
                }
                23L -> schema.let {
                    addRefTerms(it)
                }
                24L -> schema.let {
                    rebuildNotifications(it)
                }
                25L -> schema.let {
                    createNotificationUnreadList(it)
                }
                26L -> schema.let {
                    createSectionImages(it)
                }
                27L -> schema.let {
                    addPodcastFields(it)
                }
                28L -> schema.let {
                    createFullSectionPaths(it)
                }
                29L -> schema.let {
                    migratePaywallTypesAndFactSheets(it)
                }
                30L -> schema.let {
                    addIsPlusArticle(it)
                }
                31L -> schema.let {
                    addImageUrl1200x800(it)
                }
                32L -> schema.let {
                    addReadingTime(it)
                }
                33L -> schema.let {
                    migrateRefTermImages(it)
                }
                34L -> schema.let {
                    addDoNotOpenInApp(it)
                }
                35L -> schema.let {
                    addParentSection(it)
                }
                36L -> schema.let {
                    addSeriesReverseOrder(it)
                }
            }
            // Incrementing after the when runs exactly one step per version. Without it the loop
            // would never end.
            version++
        }
    }

    private fun migrateRefTermImages(schema: RealmSchema) {
        val ref = schema["RefTermRo"]
        // Both fields are nullable strings. They are added only if RefTermRo, created by
        // addRefTerms at version 23, is present.
        ref?.addField("imageUrl", String::class.java)
        ref?.addField("imageType", String::class.java)

        val image = schema["ImageRO"]
        if (image != null) {
            val section = schema["SectionRO"]
            // logo is a single optional link to ImageRO, added only when both ImageRO and
            // SectionRO exist.
            section?.addRealmObjectField("logo", image)
        }
    }

    private fun addDoNotOpenInApp(schema: RealmSchema) {
        // ContentRo exists only if rebuildNotifications created it at step 24. In Kotlin,
        // Boolean::class.java is the primitive boolean, so Realm adds this field as required.
        schema["ContentRo"]?.addField("doNotOpenInApp", Boolean::class.java)
    }

    private fun addParentSection(schema: RealmSchema) {
        // The link points back at SectionRO itself, so one section can reference another section
        // as its parent.
        schema["SectionRO"]?.let { it.addRealmObjectField("parentSection", it) }
    }

    private fun addSeriesReverseOrder(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("seriesReverseOrder", Boolean::class.java)
    }

    private fun addMultimediaEmbed(schema: RealmSchema) {
        Logger.d("[realm-migration] migrating realm from 4 to 5")
        schema["ArticleRO"]?.addField("multimediaEmbed", String::class.java)
    }

    private fun linkTopicArticles(schema: RealmSchema) {
        Logger.d("[realm-migration] migrating realm from 5 to 6")

        val topic = schema["TopicRO"]
        val article = schema["ArticleRO"]

        // Both classes must exist. If either is missing, the step ends here, with nothing logged
        // beyond the line above.
        if (article == null || topic == null) return

        topic.addRealmListField("articles", article)
    }

    private fun addSentiment(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("sentiment", String::class.java)
    }

    private fun addYoutubeSmartEmbed(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("youtubeSmartEmbed", Boolean::class.java)
    }

    private fun addContentLock(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("contentLock", Boolean::class.java)
    }

    private fun addCorrections(schema: RealmSchema) {
        Logger.d("[realm-migration] migrating realm from 3 to 4")
        // The correction text itself is the primary key, so two articles with identical correction
        // text share one CorrectionRO row.
        val correctionsRo: RealmObjectSchema = schema.create("CorrectionRO")
                .addField("correction", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                .addField("timestamp", Date::class.java)
        val articleRo: RealmObjectSchema? = schema["ArticleRO"]
        articleRo?.addRealmListField("corrections", correctionsRo)
    }

    private fun migratePopupTimeIndex(schema: RealmSchema) {
        // Preserve old field by adding a new one and converting old field values to it
        schema["ArticleTypeRO"]?.addField("description", String::class.java)
        // The primary key moves from featureType to popupTimeIndex. The old key is dropped first.
        // The new long column is then filled from each row's popupTime in epoch milliseconds, so a
        // popupTime 1500 ms after the epoch gives 1500. Finally the column is indexed and made the
        // key. Because a key must be unique, each stored row needs a distinct popupTime.
        schema["LoginPromotionPopupRO"]
                ?.removePrimaryKey()
                ?.addField("popupTimeIndex", Long::class.java)
                ?.transform { it.setLong("popupTimeIndex", it.getDate("popupTime").time) }
                ?.addIndex("popupTimeIndex")
                ?.addPrimaryKey("popupTimeIndex")
    }

    private fun migrateVersion1To2(schema: RealmSchema) {
        Logger.d("[realm-migration] migrating realm from 1 to 2")
        // authorLocations is a list of plain strings, not a list of links to another class.
        schema["ArticleRO"]?.addRealmListField("authorLocations", String::class.java)

        // entityId is the key but is not REQUIRED, so it is a nullable string key. count uses the
        // primitive int and is required.
        schema.create("StatisticRO")
                .addField("entityId", String::class.java, PRIMARY_KEY, INDEXED)
                .addField("entityUuid", String::class.java)
                .addField("itemType", String::class.java)
                .addField("title", String::class.java)
                .addField("alias", String::class.java)
                .addField("count", Int::class.java, REQUIRED)

        // The class is first created here with featureType as its key. Step 2 later replaces that
        // key with popupTimeIndex.
        schema.create("LoginPromotionPopupRO")
                .addField("featureType", String::class.java, PRIMARY_KEY, INDEXED)
                .addField("popupTime", Date::class.java, REQUIRED)
    }

    private fun addCommentCount(schema: RealmSchema) {
        // Int::class.java maps to the primitive int, which Realm adds as required. setNullable
        // turns it into an optional integer, so a missing count can be stored as null.
        schema["ArticleRO"]
                ?.addField("commentCount", Int::class.java)
                ?.setNullable("commentCount", true)
    }

    private fun addSeries(schema: RealmSchema) {
        // The list holds ArticleRO entries on ArticleRO itself, so an article can hold the other
        // articles of its series.
        schema["ArticleRO"]?.let { it.addRealmListField("series", it) }
    }

    private fun addDisableFollow(schema: RealmSchema) {
        schema["TopicRO"]?.addField("disableFollow", Boolean::class.java)
    }

    private fun addConversation(schema: RealmSchema) {
        val articleSchema = schema["ArticleRO"]
        // Each add here is independent. conversationAuthor is added only when AuthorRO exists,
        // while the two other fields are added whenever ArticleRO exists.
        articleSchema?.addField("conversationEnabled", Boolean::class.java)
        val authorSchema = schema["AuthorRO"]
        if (authorSchema != null) {
            articleSchema?.addRealmObjectField("conversationAuthor", authorSchema)
        }
        articleSchema?.addField("conversationText", String::class.java)
    }

    private fun addNewsletters(schema: RealmSchema) {
        schema.create("NewslettersRO")
                .addField("entityId", String::class.java, PRIMARY_KEY, INDEXED)
                .addField("entityUuid", String::class.java)
                .addField("name", String::class.java)
                .addField("description", String::class.java)

        // the list fields point back to their own class; updateNewsletters relinks them to NewslettersRO
        schema["ArticleRO"]?.let { it.addRealmListField("relatedNewsletters", it) }

        schema["SectionRO"]?.let { it.addRealmListField("relatedNewsletters", it) }
    }

    /**
     * This step runs only when NewslettersRO exists from step 13. Dropping entityId, entityUuid
     * and description discards their stored values. Re-creating relatedNewsletters on ArticleRO
     * and SectionRO drops every link those lists held, because the old lists pointed at their
     * owner class rather than at NewslettersRO.
     */
    private fun updateNewsletters(schema: RealmSchema) {
        val newslettersRo = schema["NewslettersRO"]
        if (newslettersRo != null) {
            newslettersRo.apply {
                // remove old primary key
                removePrimaryKey()
                // remove old entity id
                removeField("entityId")
                // remove old entity uuid
                removeField("entityUuid")
                // remove old description field
                removeField("description")
                // add new entity id and add primary key and index
                addField("entityId", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                // add new entity uuid field
                addField("entityUuid", String::class.java, REQUIRED)
                // add new alternative name
                addField("alternativeName", String::class.java)
                // add new summary
                addField("summary", String::class.java)
            }

            // update article reference to newsletter
            schema["ArticleRO"]?.apply {
                // remove old field
                removeField("relatedNewsletters")
                // add field with new reference
                addRealmListField("relatedNewsletters", newslettersRo)
            }

            // update section reference to newsletter
            schema["SectionRO"]?.apply {
                // remove old field
                removeField("relatedNewsletters")
                // add field with new reference
                addRealmListField("relatedNewsletters", newslettersRo)
            }
        }
    }

    private fun addLiveArticlePushNotification(schema: RealmSchema) {
        // LiveArticleRO is changed only if present. The primitive boolean makes the new field
        // required.
        schema["LiveArticleRO"]?.addField("enablePushNotification", Boolean::class.java)
    }

    private fun addLiveEnablePushNotification(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("liveEnablePushNotification", Boolean::class.java)
    }

    private fun addKnowledgeQuestion(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("knowledgeQuestion", String::class.java)
    }

    private fun addLiveWidgetStyle(schema: RealmSchema) {
        // Both fields are nullable strings, added together so that ArticleListRO gains them in the
        // same step.
        schema["ArticleListRO"]?.apply {
            addField("liveWidgetStyle", String::class.java)
            addField("breakingNewsLabel", String::class.java)
        }

        // indexSlideshow is added as a primitive boolean and then made nullable, so rows can hold
        // true, false or null.
        schema["ImageRO"]?.addField("indexSlideshow", Boolean::class.java)?.setNullable("indexSlideshow", true)
    }

    private fun addLiveWidgetDescription(schema: RealmSchema) {
        schema["ArticleListRO"]?.apply {
            addField("liveWidgetDescription", String::class.java)
        }
    }

    private fun addPaywallTypes(schema: RealmSchema) {
        // The name string is the key, so each paywall type name is stored once and shared by every
        // article list that references it. Step 29 replaces this key with entityId.
        val paywallTypeSchema = schema.create("PaywallTypeRO")
                .addField("name", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)

        schema["ArticleRO"]?.addRealmListField("paywallTypes", paywallTypeSchema)
    }

    private fun addSettings(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("settings", String::class.java)
    }

    private fun addIdentity(schema: RealmSchema) {
        schema["ArticleRO"]?.addField("identity", String::class.java)
    }

    private fun addRefTerms(schema: RealmSchema) {
        // This first shape has only the unreadIds string list. rebuildNotifications, in the next
        // step, drops and re-adds its fields with queryParameters as the key.
        schema.create("NotificationUnreadListRo")?.apply {
            addRealmListField("unreadIds", String::class.java)
        }

        // entityId is the key, and name and urlAlias are required. latestArticleLink is the only
        // optional field.
        val refTerm = schema.create("RefTermRo")
                .addField("entityId", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                .addField("name", String::class.java, REQUIRED)
                .addField("urlAlias", String::class.java, REQUIRED)
                .addField("latestArticleLink", String::class.java)

        schema["ArticleRO"]?.addRealmListField("refTerms", refTerm)
    }

    /**
     * Each hasField guard lets the removals run whether or not the field exists, so this step also
     * works on a NotificationUnreadListRo shaped differently from how addRefTerms left it.
     * Afterwards the class always has the same three fields: queryParameters as a required key,
     * unreadIds as a string list, and rowUpdated as a required date.
     */
    private fun rebuildNotifications(schema: RealmSchema) {
        // Update unread notification ids list
        schema["NotificationUnreadListRo"]?.apply {
            if (hasField("unreadIds")) {
                removeField("unreadIds")
            }
            if (hasField("queryParameters")) {
                removeField("queryParameters")
            }
            if (hasField("rowUpdated")) {
                removeField("rowUpdated")
            }

            addField("queryParameters", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
            addRealmListField("unreadIds", String::class.java)
            addField("rowUpdated", Date::class.java, REQUIRED)
        }

        var imageRo = schema["ImageRO"]
        // Removing and re-adding style_280x224_url clears any stored value. Whatever type the
        // column had before, it ends up as a nullable string.
        if (imageRo != null) {
            // remove old style
            if (imageRo.hasField("style_280x224_url")) {
                imageRo.removeField("style_280x224_url")
            }
            // add new style
            imageRo.addField("style_280x224_url", String::class.java)
        }

        // Check if we need to rebuild
        if (schema["ContentRo"] == null) {
            // Update notification
            val contentRo = schema.create("ContentRo")
                    .addField("entityUuid", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                    .addField("entityId", String::class.java)
                    .addField("urlAlias", String::class.java)

            // images is added only when ImageRO exists. Without ImageRO, ContentRo is created with
            // no image list.
            if (imageRo != null) {
                contentRo.addRealmListField("images", imageRo)
            }

            // NotificationRo links to one ContentRo, and NotificationListRo holds a list of
            // NotificationRo keyed by its query string. That is why the three classes must be
            // created in this order.
            val notificationRo = schema.create("NotificationRo")
                    .addField("entityUuid", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                    .addField("entityId", String::class.java)
                    .addField("pushBody", String::class.java)
                    .addField("createdDate", Date::class.java)
                    .addField("alertTopicDisplay", String::class.java)
                    .addRealmObjectField("content", contentRo)

            schema.create("NotificationListRo")
                    .addField("queryParameters", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                    .addField("hasNextPage", Boolean::class.java)
                    .addRealmListField("notifications", notificationRo)
        }
    }

    private fun createNotificationUnreadList(schema: RealmSchema) {
        // This guard is needed because addRefTerms already creates the class at step 23, and
        // Realm's create throws on an existing class name. The class is therefore made here only
        // for files where it is missing.
        if (schema["NotificationUnreadListRo"] != null) {
            return // Already exists
        }
        // Create unread list
        schema.create("NotificationUnreadListRo")?.apply {
            addField("queryParameters", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
            addRealmListField("unreadIds", String::class.java)
            addField("rowUpdated", Date::class.java, REQUIRED)
        }
    }

    private fun createSectionImages(schema: RealmSchema) {
        // SectionImageRO is created on its own. No other class gains a link to it in this step.
        schema.create("SectionImageRO")
                .addField("entityId", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                .addField("url", String::class.java)
    }

    private fun addPodcastFields(schema: RealmSchema) {
        schema["ArticleRO"]?.apply {
            // Both fields use primitive types, so Realm adds them as required.
            addField("isPodcast", Boolean::class.java)
            addField("audioDuration", Int::class.java)
        }
    }

    private fun createFullSectionPaths(schema: RealmSchema) {
        // FullSectionPathRO is keyed by entityUuid. SectionRO then gains a list of these paths.
        val fullSectionPathRo = schema.create("FullSectionPathRO")
                .addField("entityUuid", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                .addField("name", String::class.java)

        schema["SectionRO"]?.addRealmListField("fullSectionPaths", fullSectionPathRo)
    }

    private fun migratePaywallTypesAndFactSheets(schema: RealmSchema) {
        val paywallTypeRo = schema["PaywallTypeRO"]
        // PaywallTypeRO's key switches from name to a new required entityId. name is removed and
        // re-added as an ordinary nullable string, so existing names are lost. The ArticleRO list
        // is then rebuilt against the reshaped class, which drops its stored links.
        if (paywallTypeRo != null) {
            paywallTypeRo.apply {
                removePrimaryKey()
                removeField("name")
                addField("entityId", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                addField("entityUuid", String::class.java, REQUIRED)
                addField("name", String::class.java)
            }

            schema["ArticleRO"]?.apply {
                removeField("paywallTypes")
                addRealmListField("paywallTypes", paywallTypeRo)
            }
        }

        // FactSheetRO is created whether or not PaywallTypeRO exists. url is the key, and size is
        // made an optional integer.
        val factSheetRO = schema.create("FactSheetRO")
                .addField("url", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                .addField("name", String::class.java)
                .addField("mimeType", String::class.java)
                .addField("size", Int::class.java).setNullable("size", true)

        schema["ArticleRO"]?.addRealmListField("factSheets", factSheetRO)

        // News agendas also included in this db version
        schema["TopicRO"]?.apply {
            // NewsAgendaRO is created only when TopicRO exists, and it is keyed by
            // secondaryDescription. time is an optional integer.
            val newsAgenda = schema.create("NewsAgendaRO")
                    .addField("secondaryDescription", String::class.java, REQUIRED, PRIMARY_KEY, INDEXED)
                    .addRealmListField("newsAgendaOptions", String::class.java)
                    .addField("startDate", Date::class.java)
                    .addField("endDate", Date::class.java)
                    .addField("time", Int::class.java)
                    .setNullable("time", true)
            addField("description", String::class.java)
            // newsAgendas is a single optional link, not a list, so a topic refers to at most one
            // NewsAgendaRO.
            addRealmObjectField("newsAgendas", newsAgenda)
        }
    }

    private fun addIsPlusArticle(schema: RealmSchema) {
        // The field is a primitive boolean, so it is required. It is added only when
        // HistoryContentRO exists.
        schema["HistoryContentRO"]?.apply {
            addField("isPlusArticle", Boolean::class.java)
        }
    }

    private fun addImageUrl1200x800(schema: RealmSchema) {
        // This adds a nullable string to HistoryContentRO, skipped when that class is absent.
        schema["HistoryContentRO"]?.apply {
            addField("imageUrl1200x800", String::class.java)
        }
    }

    private fun addReadingTime(schema: RealmSchema) {
        schema["ArticleRO"]?.apply {
            // readingTime is an optional integer, so an article without a reading time stores null
            // instead of a number.
            addField("readingTime", Int::class.java).setNullable("readingTime", true)
        }

        schema["TopicRO"]?.apply {
            // shortName is a nullable string, so existing topics simply have no value for it.
            addField("shortName", String::class.java)
        }
    }
}
