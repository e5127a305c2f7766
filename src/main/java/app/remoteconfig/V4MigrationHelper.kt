/*
 * Moves settings from the legacy "Preference_SCMP" shared preferences into UserSettings and
 * PersonalizationManager. migrate reads the favourite sections, newsletter set and subscription
 * email, and turns the favourites into SectionEntity JSON stored in userSetting.locale. It then
 * runs migrateFollowedSections, which parses that JSON back into a PersonalizationList, publishes
 * it as a Reset and blanks locale. Removing the legacy key and blanking locale mean the favourites
 * are carried over only once.
 */
package app.remoteconfig

import android.content.Context
import android.content.ContextWrapper
import app.favourite.SectionBarItem
import app.model2.ItemType
import app.model2.Personalization
import app.model2.PersonalizationList
import app.model2.SectionEntity
import app.prefs.sharedPreferences
import app.settings.ToggleSettings
import app.settings.UserSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import logging.Logger
import javax.inject.Inject

class V4MigrationHelper(c: Context): ContextWrapper(c) {

    init {
        // The @Inject fields below are lateinit; this instance goes to setCacheManager here, and
        // migrate throws UninitializedPropertyAccessException if any field is still unset.
        SCMPApplication.appComponent.setCacheManager(this)
    }

    @Inject
    lateinit var userSetting: UserSettings

    @Inject
    lateinit var appInitial: ToggleSettings

    @Inject
    lateinit var personalizationManager: PersonalizationManager

    private fun convertV4Favourites(content: String?): String {
        val gson = Gson()
        // Parsing is not guarded here, so malformed legacy JSON throws JsonSyntaxException out of
        // migrate.
        val favourites = gson.fromJson<List<SectionBarItem>>(content,
            object : TypeToken<List<SectionBarItem>>() {}.type)
        val sections = ArrayList<SectionEntity>()
        favourites.forEach {
            val relativeURL = it.relative_url

            // Entries without a URL or containing "/live" are dropped; "/live/hk" is skipped,
            // while "/news/asia" becomes a SectionEntity.
            if (relativeURL.isNullOrEmpty() ||
                relativeURL.contains("/live")) {
                return@forEach
            }

            val section = SectionEntity().apply {
                entityId = it.tid
                name = it.title
                urlAlias = it.relative_url
            }
            sections.add(section)
        }

        return gson.toJson(sections)
    }

    private fun migrateFollowedSections() {
        // Stored favourite sections are present
        if (userSetting.locale.isNotBlank()) {
            var sections: List<SectionEntity>? = null
            try {
                val gson = Gson()
                // Reads back the JSON that convertV4Favourites wrote, or any earlier value still
                // stored in locale.
                sections = gson.fromJson(
                    userSetting.locale,
                    object : TypeToken<List<SectionEntity>>() {}.type)
            } catch (e: JsonSyntaxException) {
                // A malformed stored value leaves the list unset
            }
            // Stored value could be parsed and is not empty
            if (!sections.isNullOrEmpty()) {
                val personalizationList = PersonalizationList().apply {
                    personalization = sections.map {
                        Personalization().apply {
                            entityId = it.entityId
                            title = it.name
                            alias = it.urlAlias
                            type = when {
                                // Prefix checks ignore case, so "/Topics/health" maps to TOPIC,
                                // while "/news/asia" or a null alias maps to SECTION.
                                it.urlAlias?.startsWith("/topic/", true) == true -> {
                                    ItemType.TOPIC.value
                                }
                                it.urlAlias?.startsWith("/topics/", true) == true -> {
                                    ItemType.TOPIC.value
                                }
                                it.urlAlias == null -> {
                                    ItemType.SECTION.value
                                }
                                else -> {
                                    ItemType.SECTION.value
                                }
                            }
                        }
                    }
                }
                // The list is published before the change event, so listeners to the Reset pair
                // can read the new list.
                personalizationManager.personalizationListSubject.accept(personalizationList)
                personalizationManager.personalizationChangeSubject.accept(
                    Pair<PersonalizationList, PersonalizationAction>(
                        personalizationList, PersonalizationAction.Reset))
                // Blanking locale makes later calls skip this block, since it runs only for a
                // non-blank value.
                userSetting.locale = ""
            }
        }
    }

    fun migrate() {
        val v4Storage = applicationContext.sharedPreferences("Preference_SCMP")

        val v4FavouriteSections = v4Storage?.getString("Preference_Section_Bar_Item", null)

        val v4SubscribedNewsletters = v4Storage?.getStringSet("Preference_newsletter_data", null)

        val v4NewsletterSubscriptionEmail = v4Storage?.getString("Preference_newsletter_subscription_email", null)

        if (v4Storage != null) {
            // isLocked is true only when legacy preferences exist and still hold the favourites
            // key.
            appInitial.isLocked = v4FavouriteSections != null
        }

        v4FavouriteSections?.let {
            Logger.v("[v4-migration] Followed Sections - v4 key: Preference_Section_Bar_Item, value: $it")
            userSetting.locale = convertV4Favourites(it)

            // Removing the legacy key stops later runs from converting the favourites again.
            applicationContext.sharedPreferences("Preference_SCMP")?.edit()?.remove("Preference_Section_Bar_Item")?.apply()

            Logger.v("[v4-migration] Followed Sections - v5 key: favouriteSections, value: ${userSetting.locale}")
        }

        v4SubscribedNewsletters?.let {
            Logger.v("[v4-migration] Subscribed Newsletters - " +
                    "v4 key: Preference_newsletter_data, value: $it")

            // The newsletter key is not removed, so each run copies the set again while it is
            // present.
            userSetting.favorites = it

            Logger.v("[v4-migration] Subscribed Newsletters - v5 key: subscribedNewsletters, " +
                    "value: ${userSetting.favorites}")
        }

        v4NewsletterSubscriptionEmail?.let {
            Logger.v("[v4-migration] Subscription Email - " +
                    "v4 key: Preference_newsletter_subscription_email, value: $it")

            userSetting.userId = it

            Logger.v("[v4-migration] Subscription Email - v5 key: newsletterSubscriptionEmail, " +
                    "value: ${userSetting.plan}")
        }

        // Runs last so it sees the locale value written just above.
        migrateFollowedSections()
    }
}
