/*
 * Turns remote configuration, held as a map from key to JSON text, into typed settings the app
 * reads: layouts, menus, section lookups, purchase offers and feature flags. saveFirebaseConfig
 * and saveJsonConfig copy the listed keys from a fetched FirebaseRemoteConfig or a JSONObject into
 * a map and persist it as JSON in appSettings, and getLocalFirebaseConfig reads that copy back.
 * refreshAllConfigs parses only remoteConfigMap, which the save methods do not touch, so a caller
 * assigns that map first and then refreshes. Each key has its own parse method that catches and
 * logs its own errors, and configRefreshed then tells listeners. getLayoutOverride, getSeriesTitle
 * and getCategoryPath answer lookups from the parsed state.
 */
package app.remoteconfig

import analytics.FirebaseTracker
import androidx.collection.ArrayMap
import app.date.toJsonOrEmpty
import logging.Logger
import app.model2.AppConfig
import app.model2.GdprSettings
import app.model2.InAppPurchaseLocale
import app.model2.LayoutConfig
import app.model2.LoginPromotion
import app.model2.PageContentsRemoteConfig
import app.model2.RailLayoutConfig
import app.model2.RailLayoutOverride
import app.model2.RemoteNewsletter
import app.model2.SearchSectionsItem
import app.model2.SectionEntity
import app.navigation.InAppPurchaseFeatures
import app.navigation.PlusArchiveList
import app.navigation.SectionItem
import app.navigation.TopMenu
import app.ui.appSettings
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.common.application.SCMPApplication
import piano.license.PianoAccessLicense
import org.json.JSONObject

/**
 * Parsed fields start at their defaults. In each parse method the assignment is the last step that
 * can fail, except in parseAppConfig, parseMenuChannels and parseMenuSections. So a parse that
 * throws before assigning leaves the field at its previous value.
 */
class RemoteConfigManager {
    /**
     * Only onInstallationIdFetched sets this, so it is null until the asynchronous request started
     * in init succeeds, and it stays null if that request fails.
     */
    var installationId: String? = null
        private set
    /**
     * Must be assigned before parseAppConfig runs, because that method passes the parsed app
     * version to it.
     */
    lateinit var versionControlManager: VersionCheckDialog

    lateinit var firebaseTracker: FirebaseTracker

    /**
     * The key-to-JSON-text source that every parse method reads. When it is null, each parse
     * method sees a null value for its key.
     */
    var remoteConfigMap: ArrayMap<String, String>? = null
    var appConfig: AppConfig? = null
        private set

    var railLayoutConfig = RailLayoutConfig()
        private set

    var menuSections: List<SectionEntity> = emptyList()
        private set
    var menuSectionsV6: List<SectionEntity> = emptyList()
        private set
    var menuChannels: List<SectionEntity> = emptyList()
        private set
    /**
     * Maps the entity id of each top-level entry and each subsection to the top-level entry's
     * name. mapSubsections rebuilds it on every refresh.
     */
    var subsectionMap: ArrayMap<String, String?> = ArrayMap()
        private set

    private var sectionAiRulesOverridden: List<Any?> = emptyList()
    /**
     * Holds the urlAlias of each top-level entry from the channel list and both section lists. The
     * same alias is added again when two lists share an entry.
     */
    val sectionNames = ArrayList<String>()

    /**
     * Holds named templates whose values are JSON arrays of LayoutConfig. parseSectionLayout looks
     * them up by the name an override carries.
     */
    private var layoutTemplate: JSONObject? = null

    var loginPromotion = LoginPromotion()
        private set

    var gdprSettings = GdprSettings()
        private set

    var iapSubscriptions: List<InAppPurchaseLocale> = emptyList()
        private set

    var iapSpecialSubscriptions: List<InAppPurchaseLocale> = emptyList()
        private set

    var iapArchive: List<InAppPurchaseLocale> = emptyList()
        private set

    var iapPlusSubscriptions: List<InAppPurchaseLocale> = emptyList()
        private set

    var iapFeatureList: InAppPurchaseFeatures? = null
        private set

    var railSections: List<SectionItem> = emptyList()
        private set

    var menuVideos: List<SectionItem> = emptyList()
        private set

    var webArticle: JSONObject? = null
        private set

    var topMenuItems: TopMenu? = null
        private set

    var searchSections: List<SearchSectionsItem>? = null
        private set

    private var newsletterSub: RemoteNewsletter? = null
    val newsletters: RemoteNewsletter?
        get() = newsletterSub

    var pageContents: PageContentsRemoteConfig? = null
        private set

    private var pianoAccessLicense: PianoAccessLicense = PianoAccessLicense()

    private var plusHomeLayout = RailLayoutConfig()
    val plusHome: RailLayoutConfig
        get() = plusHomeLayout

    private var plusArchiveList = PlusArchiveList()
    val plusArchive: PlusArchiveList
        get() = plusArchiveList

    var focusViewLayout = RailLayoutConfig()
        private set

    var freeToReadLayout = RailLayoutConfig()
        private set

    /**
     * Holds per-entity overrides. Each override's layout_template is a key into layoutTemplate,
     * and getLayoutOverride resolves it.
     */
    private var railLayoutOverrides: List<RailLayoutOverride> = emptyList()

    /**
     * Stays true unless the use_old_home_layout value parses to an object whose own field of that
     * name is a boolean.
     */
    var useOldHomeLayout = true
        private set

    /** Emits each time [refreshAllConfigs] has parsed the config: pages that read it can load again. */
    val configRefreshed: PublishRelay<Unit> = PublishRelay.create()
    var showHardlinkInArticle = true
        private set

    /**
     * Both save methods copy these keys. rails_layout_v6 is listed twice, and the second pass
     * writes the same map entry again, so the saved map holds it once.
     */
    private val remoteConfigKeys = arrayListOf(
        "app_config",
        "rails_layout_v6",
        "menu_sections",
        "menu_channels",
        "page_contents",
        "section_ai_rules_overridden",
        "web_article",
        "edition_settings_v5",
        "notification_settings",
        "menu_videos",
        "rails_layout_overridden",
        "layout_template",
        "login_promotion",
        "gdpr_settings",
        "iap_subscriptions",
        "newsletter_sub",
        "iap_archive",
        "menu_sections_v6",
        "top_menu_items",
        "rail_sections",
        "rails_layout_v6",
        "piano_access_license",
        "search_sections",
        "iap_special_subscriptions",
        "use_old_home_layout",
        "show_hardlink_in_article",
        "plus_home",
        "plus_archive",
        "iap_plus_subscriptions",
        "iap_feature_list",
        "focus_view",
        "free_to_read"
    )

    init {
        SCMPApplication.appComponent.setSessionManager(this)

        // The id arrives later through onInstallationIdFetched, so installationId can still be
        // null right after construction.
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task -> onInstallationIdFetched(task) }
    }

    // Collects section url aliases and maps every (sub)section entity id to its top-level section name
    private fun mapSubsections(list: List<SectionEntity>?) {
        // A null list adds nothing, but the map is still logged.
        list?.let {
            for (item in list) {
                val name = item.name
                item.urlAlias?.let {
                    sectionNames.add(it)
                }

                // A top-level id is only checked for null, while subsection ids below must also be
                // non-blank.
                item.entityId?.let {
                    subsectionMap[it] = name
                }

                // Subsections map to their parent's name, not their own. For example, an entry
                // named World with id 4 and a subsection with id 7 adds 4 -> World and 7 -> World.
                // A later call with the same id overwrites the entry, and refreshAllConfigs maps
                // channels before sections, so section names win for shared ids.
                item.subSections?.let {
                    for (subSection in it) {
                        val subSectionId = subSection?.entityId
                        if (!subSectionId.isNullOrBlank()) {
                            subsectionMap[subSectionId] = name
                        }
                    }
                }
            }
        }

        Logger.printer.info("[firebase][subsection-map] $subsectionMap")
    }

    private fun saveRemoteConfigToLocal(remoteConfigMap: ArrayMap<String, String>) {
        remoteConfigMap.toJsonOrEmpty().let {
            // When serialization gives null or empty text, nothing is written and the previously
            // stored config stays.
            if (!it.isNullOrEmpty()) {
                Logger.printer.info("[app][remote-config][saveRemoteFirebaseConfigToLocal] hashMapString = $it")
                appSettings.firebaseConfigJson = it
            }
        }
    }

    private fun parseFocusViewLayout() {
        try {
            // also runs even when the map or key is missing, so a null value still reaches Gson.
            // Any exception is caught below, and focusViewLayout keeps its previous value.
            remoteConfigMap?.get("focus_view").also {
                Logger.printer.info("[firebase][remote-config] focis view home = $it")
                focusViewLayout = Gson().fromJson(it, RailLayoutConfig::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch focis view home Error]: $e")
        }
    }

    private fun parseFreeToReadLayout() {
        try {
            // Reads the same free_to_read text that the freeToReadConfig getter parses into a
            // different type.
            remoteConfigMap?.get("free_to_read").also {
                Logger.printer.info("[firebase][remote-config] free to read = $it")
                freeToReadLayout = Gson().fromJson(it, RailLayoutConfig::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch free to read Error]: $e")
        }
    }

    private fun parseGdprSettings() {
        try {
            remoteConfigMap?.get("gdpr_settings").also {
                Logger.printer.info("serializeGDPRSettings = $it")
                gdprSettings = Gson().fromJson(it, GdprSettings::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch gdpr_settings config, $e")
        }
    }

    /**
     * Each of these five parsers catches its own errors, so a bad value for one offer list does
     * not stop the others.
     */
    private fun parseInAppPurchases() {
        parseIapSubscriptions()
        parseIapSpecialSubscriptions()
        parseIapArchive()
        parseIapPlusSubscriptions()
        parseIapFeatureList()
    }

    private fun parseIapSubscriptions() {
        try {
            remoteConfigMap?.get("iap_subscriptions").also {
                Logger.printer.info("serializeInAppPurchase = $it")
                // The TypeToken keeps the element type at runtime, so Gson builds
                // InAppPurchaseLocale objects rather than generic maps.
                iapSubscriptions = Gson().fromJson(
                    it,
                    object : TypeToken<List<InAppPurchaseLocale?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch iap_subscriptions config, $e")
        }
    }

    private fun parseIapArchive() {
        try {
            remoteConfigMap?.get("iap_archive").also {
                Logger.printer.info("serializeInAppPurchaseArchive = $it")
                iapArchive = Gson().fromJson(
                    it,
                    object : TypeToken<List<InAppPurchaseLocale?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch iap_archive config, $e")
        }
    }

    private fun parseIapFeatureList() {
        try {
            remoteConfigMap?.get("iap_feature_list").also {
                Logger.printer.info("serializeInAppPurchaseFeatureList = $it")
                // Unlike the list parsers, this reads a single object, and the field is nullable.
                iapFeatureList = Gson().fromJson(
                    it,
                    object : TypeToken<InAppPurchaseFeatures?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch iap_feature_list config, $e")
        }
    }

    private fun parseIapPlusSubscriptions() {
        try {
            remoteConfigMap?.get("iap_plus_subscriptions").also {
                Logger.printer.info("serializeInAppPurchasePlus = $it")
                iapPlusSubscriptions = Gson().fromJson(
                    it,
                    object : TypeToken<List<InAppPurchaseLocale?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch iap_plus_subscriptions config, $e")
        }
    }

    private fun parseIapSpecialSubscriptions() {
        try {
            remoteConfigMap?.get("iap_special_subscriptions").also {
                Logger.printer.info("serializeInAppPurchaseSpecialList = $it")
                iapSpecialSubscriptions = Gson().fromJson(
                    it,
                    object : TypeToken<List<InAppPurchaseLocale?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch iap_special_subscriptions config, $e")
        }
    }

    private fun onInstallationIdFetched(task: Task<String>) {
        // Reached once, from the listener set up in init.
        if (task.isSuccessful) {
            Logger.printer.info("FirebaseInstallations Installation ID: " + task.result)
            installationId = task.result
        } else {
            Logger.printer.error("FirebaseInstallations Unable to get Installation ID")
        }
    }

    private fun parseLoginPromotion() {
        try {
            remoteConfigMap?.get("login_promotion").also {
                Logger.printer.info("serializeLoginPromotion = $it")
                loginPromotion = Gson().fromJson(it, LoginPromotion::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch login_promotion config, $e")
        }
    }

    private fun parsePianoAccessLicense() {
        try {
            remoteConfigMap?.get("piano_access_license").also {
                Logger.printer.info("serializePianoAccessLicense = $it")
                pianoAccessLicense = Gson().fromJson(
                    it,
                    object : TypeToken<PianoAccessLicense?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch piano_access_license config, $e")
        }
    }

    private fun parsePlusArchive() {
        try {
            remoteConfigMap?.get("plus_archive").also {
                Logger.printer.info("[firebase][remote-config] plus archive = $it")
                plusArchiveList = Gson().fromJson(it, PlusArchiveList::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch plus archive Error]: $e")
        }
    }

    private fun parsePlusHome() {
        try {
            remoteConfigMap?.get("plus_home").also {
                Logger.printer.info("[firebase][remote-config] plus home = $it")
                plusHomeLayout = Gson().fromJson(it, RailLayoutConfig::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch plus home Error]: $e")
        }
    }

    private fun parseRailSections() {
        try {
            remoteConfigMap?.get("rail_sections").also {
                Logger.printer.info("serializeRailSection = $it")
                railSections = Gson().fromJson(
                    it,
                    object : TypeToken<List<SectionItem?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch rail_sections config, $e")
        }
    }

    private fun parseNewsletters() {
        try {
            remoteConfigMap?.get("newsletter_sub").also {
                Logger.printer.info("serializeNewsletters = $it")
                newsletterSub = Gson().fromJson(
                    it,
                    object : TypeToken<RemoteNewsletter?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch newsletter_sub config, $e")
        }
    }

    private fun parseSearchSections() {
        try {
            remoteConfigMap?.get("search_sections").also {
                Logger.printer.info("[firebase][remote-config] searchSectionsConfig = $it")
                searchSections = Gson().fromJson(
                    it,
                    object : TypeToken<List<SearchSectionsItem?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch app layout config Error]: $e")
        }
    }

    private fun parseSectionAiRules() {
        try {
            remoteConfigMap?.get("section_ai_rules_overridden").also {
                Logger.printer.info("[app][remote-config] section_ai_rules_overridden = $it")
                sectionAiRulesOverridden = Gson().fromJson(
                    it,
                    object : TypeToken<List<Any?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[app][remote-config-error] Firebase remote config > failed to fetch section_ai_rules_overridden config, $e")
        }
    }

    private fun parseShowHardlinkInArticle() {
        try {
            remoteConfigMap?.get("show_hardlink_in_article").also {
                Logger.printer.info("[firebase][remote-config] serializeShowHardlinkInArticle = $it")
                // The value is an object that wraps the flag. For example,
                // {"show_hardlink_in_article": false} sets it to false. If the value or that field
                // is missing, reading it throws, the catch logs the error, and the flag stays as
                // it was (true at start).
                showHardlinkInArticle = Gson().fromJson(
                    it,
                    JsonObject::class.java
                ).get("show_hardlink_in_article").asBoolean
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch app layout config Error]: $e")
        }
    }

    private fun parseTopMenu() {
        try {
            remoteConfigMap?.get("top_menu_items").also {
                Logger.printer.info("serializeTopMenu = $it")
                topMenuItems = Gson().fromJson(
                    it,
                    object : TypeToken<TopMenu?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch top_menu_items config, $e")
        }
    }

    private fun parseUseOldHomeLayout() {
        try {
            remoteConfigMap?.get("use_old_home_layout").also {
                Logger.printer.info("[firebase][remote-config] serializeUseOldHomeLayout = $it")
                // Read the same way as the hardlink flag: the object's own use_old_home_layout
                // field supplies the boolean.
                useOldHomeLayout = Gson().fromJson(
                    it,
                    JsonObject::class.java
                ).get("use_old_home_layout").asBoolean
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch app layout config Error]: $e")
        }
    }

    private fun parseWebArticle() {
        try {
            remoteConfigMap?.get("web_article").also {
                Logger.printer.info("[app][remote-config] web_article = $it")
                // org.json parses the whole text here, so malformed text fails at once and
                // webArticle keeps its previous object.
                webArticle = JSONObject(it)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[app][remote-config-error] Firebase remote config > failed to fetch web_article config, $e")
        }
    }

    fun getSeriesTitle(seriesId: String?, parentSectionId: String?): String {
        // Only channels are searched; the section lists are not.
        val series = menuChannels.find { it.entityId == seriesId }

        // A channel named Tech with a matching id gives "Tech Series". With no match and parent
        // Asia, the fixed prefix is followed by "Asia Series". A null or blank parent gives the
        // prefix with "Series" alone. A matched channel with a null name gives " Series".
        return if (series != null) {
            "${series.name.orEmpty()} Series"
        } else if (!parentSectionId.isNullOrBlank()) {
            "Northwind $parentSectionId Series"
        } else {
            "Northwind Series"
        }
    }

    fun parseAppConfig() {
        try {
            remoteConfigMap?.get("app_config").also {
                Logger.printer.info("[app][remote-config] appConfig = $it")
                // Gson returns null for a missing key, hence model?. below. In that case appConfig
                // becomes null and setVersionInfo receives null.
                val model = Gson().fromJson(it, AppConfig::class.java)
                appConfig = model

                // If versionControlManager is unassigned, this lateinit access throws. The catch
                // logs it, but appConfig has already been replaced by then.
                versionControlManager.setVersionInfo(model?.appVersion)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[app][remote-config-error] Firebase remote config > failed to fetch app config, $e")
        }
    }

    fun saveFirebaseConfig(remoteConfig: FirebaseRemoteConfig) {
        // This local map shadows the remoteConfigMap property, so saving never changes what
        // refreshAllConfigs parses.
        val remoteConfigMap = ArrayMap<String, String>()

        for (key in remoteConfigKeys) {
            val value = try {
                // A key is left out of the saved map only when getString throws for it.
                remoteConfig.getString(key)
            } catch (e: Throwable) {
                Logger.printer.error("[app][remote-config-error][saveRemoteFirebaseConfigToLocal] Firebase remote config > failed to fetch, $e")
                null
            }

            if (value != null) {
                Logger.printer.info("[app][remote-config][saveRemoteFirebaseConfigToLocal] key = $key, value = $value")
                remoteConfigMap[key] = value
            }
        }

        saveRemoteConfigToLocal(remoteConfigMap)
    }

    fun saveJsonConfig(jsonObject: JSONObject) {
        val remoteConfigMap = ArrayMap<String, String>()

        for (key in remoteConfigKeys) {
            val value = try {
                // getString throws for a missing key, so that key is skipped. Android's org.json
                // coerces other values to text, so a nested object is stored as its JSON string
                // for the parse methods to read again.
                jsonObject.getString(key)
            } catch (e: Throwable) {
                Logger.printer.error("[app][remote-config-error][saveRemoteFirebaseConfigToLocal] Firebase remote config > failed to fetch, $e")
                null
            }

            if (value != null) {
                Logger.printer.info("[app][remote-config][saveRemoteFirebaseConfigToLocal] key = $key, value = $value")
                remoteConfigMap[key] = value
            }
        }

        saveRemoteConfigToLocal(remoteConfigMap)
    }

    fun refreshAllConfigs() {
        // Cleared first because the menu parsers only add entries. Without this, repeated
        // refreshes would keep stale ids and repeat aliases.
        subsectionMap.clear()
        sectionNames.clear()

        // parseAppConfig comes first, and channels are parsed before sections so that section
        // names replace channel names for shared ids in subsectionMap.
        parseAppConfig()
        parseRailLayout()
        parseMenuVideos()
        parseMenuChannels()
        parseMenuSections()

        parsePageContents()
        parseSectionAiRules()
        parseWebArticle()
        parseRailLayoutOverride()
        parseLayoutTemplate()
        parseLoginPromotion()
        parseGdprSettings()
        parseNewsletters()
        parseTopMenu()
        parseRailSections()
        parsePianoAccessLicense()
        parseSearchSections()
        parseUseOldHomeLayout()
        parseShowHardlinkInArticle()
        parsePlusHome()
        parsePlusArchive()
        parseFocusViewLayout()
        parseFreeToReadLayout()
        parseInAppPurchases()
        // Emitted even when some parsers failed, since each parser catches its own errors.
        configRefreshed.accept(Unit)
    }

    fun parseRailLayout() {
        try {
            remoteConfigMap?.get("rails_layout_v6").also {
                Logger.printer.info("[firebase][remote-config] railLayoutConfig = $it")
                railLayoutConfig = Gson().fromJson(it, RailLayoutConfig::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[FirebaseRemoteConfig > Fetch app layout config Error]: $e")
        }
    }

    fun parseRailLayoutOverride() {
        try {
            remoteConfigMap?.get("rails_layout_overridden").also {
                Logger.printer.info("serializeRailLayoutOverride = $it")
                // Each override pairs an entityId with a template name that getLayoutOverride
                // resolves against layoutTemplate.
                railLayoutOverrides = Gson().fromJson(
                    it,
                    object : TypeToken<List<RailLayoutOverride?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch rails_layout_overridden config, $e")
        }
    }

    fun parseLayoutTemplate() {
        try {
            remoteConfigMap?.get("layout_template").also {
                Logger.printer.info("serializeLayoutTemplate = $it")
                // Must succeed for overrides to resolve. If layoutTemplate stays null, every
                // override falls back to its default layout.
                layoutTemplate = JSONObject(it)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch layout_template config, $e")
        }
    }

    fun parseMenuChannels() {
        try {
            remoteConfigMap?.get("menu_channels").also {
                Logger.printer.info("menuChannelsConfig = $it")
                menuChannels = Gson().fromJson(
                    it,
                    object : TypeToken<List<SectionEntity?>?>() {}.type
                )
                // Mapping runs only after the list parses. If parsing throws, none of this
                // refresh's channel ids reach the map that refreshAllConfigs just cleared.
                mapSubsections(menuChannels)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch menu_channels config, $e")
        }
    }

    /**
     * Both lists are parsed before either is mapped. A blank or absent value (Gson reads it as
     * null) gives an empty list. If the v6 value throws, menuSections already holds the new list,
     * but neither list reaches subsectionMap or sectionNames.
     */
    fun parseMenuSections() {
        try {
            val menuSectionString = remoteConfigMap?.get("menu_sections")
            val menuSectionStringV6 = remoteConfigMap?.get("menu_sections_v6")

            Logger.printer.info("menuSectionConfig = $menuSectionString")
            Logger.printer.info("menuSectionConfigV6 = $menuSectionStringV6")

            val type = object : TypeToken<List<SectionEntity?>?>() {}.type
            menuSections = Gson().fromJson(menuSectionString, type) ?: emptyList()
            menuSectionsV6 = Gson().fromJson(menuSectionStringV6, type) ?: emptyList()

            mapSubsections(menuSections)
            mapSubsections(menuSectionsV6)
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch menu_sections config, $e")
        }
    }

    fun parseMenuVideos() {
        try {
            remoteConfigMap?.get("menu_videos").also {
                Logger.printer.info("serializeMenuVideoConfig = $it")
                menuVideos = Gson().fromJson(
                    it,
                    object : TypeToken<List<SectionItem?>?>() {}.type
                )
            }
        } catch (e: Throwable) {
            Logger.printer.error("[remote-config-error] FirebaseRemoteConfig > Fetch menu_videos config, $e")
        }
    }

    fun parsePageContents() {
        try {
            remoteConfigMap?.get("page_contents").also {
                Logger.printer.info("[app][remote-config] Page Contents = $it")
                pageContents = Gson().fromJson(it, PageContentsRemoteConfig::class.java)
            }
        } catch (e: Throwable) {
            Logger.printer.error("[app][remote-config-error] Firebase remote config > failed to fetch page_contents config, $e")
        }
    }

    // get remote config from local disk
    fun getLocalFirebaseConfig(): ArrayMap<String, String> {
        // The TypeToken keeps the String, String parameters so that Gson can fill an ArrayMap
        // directly.
        val type = object : TypeToken<ArrayMap<String, String>>() {}.type
        val localConfig = appSettings.firebaseConfigJson
        // Null or empty stored text makes Gson return null, which gives an empty map. Malformed
        // text is not caught here, so its exception reaches the caller.
        val map: ArrayMap<String, String> = Gson().fromJson<ArrayMap<String, String>>(localConfig, type) ?: ArrayMap()
        Logger.printer.info("[app][remote-config][getLocalFirebaseConfig] map = $map")
        return map
    }

    fun getLayoutOverride(entityId: String?, defaultLayout: List<LayoutConfig?>?): List<LayoutConfig?>? {
        // Takes the first override with an equal entityId. A null entityId matches an override
        // whose entityId is also null.
        val override = railLayoutOverrides.find { it?.entityId == entityId }

        // For example, take an override {entityId 5, layout_template grid} and a layoutTemplate
        // holding grid as a JSON array. Entity 5 gets that parsed list. With no matching override,
        // or a template that cannot be read, defaultLayout is returned.
        return override
            ?.let { it.layout_template.orEmpty().parseSectionLayout() }
            ?: defaultLayout
    }

    /**
     * An unknown template name makes getString throw, which gives null. A null layoutTemplate
     * passes null to Gson, which also gives null. Either way the caller falls back to its default.
     */
    private fun String.parseSectionLayout(): List<LayoutConfig?>? = try {
        Gson().fromJson(
            layoutTemplate?.getString(this),
            object : TypeToken<List<LayoutConfig?>?>() {}.type
        )
    } catch (e: Throwable) {
        null
    }


    fun getCategoryPath(): String {
        val publisherID = appConfig?.advertConfig?.networkCode
        val advertPhonePrefix = appConfig?.advertConfig?.phonePrefix
        // With network code 123 and phone prefix /app, this gives /123/app/. A missing part is
        // written as the text null.
        return "/$publisherID$advertPhonePrefix/"
    }

    /** The free-to-read rails, read from the same "free_to_read" key as freeToReadLayout; none when it is absent or bad. */
    val freeToReadConfig: app.model2.FreeToReadConfig
        get() = runCatching { Gson().fromJson(remoteConfigMap?.get("free_to_read"), app.model2.FreeToReadConfig::class.java) }.getOrNull()
            ?: app.model2.FreeToReadConfig()
}
