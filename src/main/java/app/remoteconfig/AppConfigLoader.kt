/*
 * Loads the app's remote configuration, keeps a JSON copy in app settings, and exposes its
 * sections as properties and through two subjects. Construction reads the saved or bundled JSON,
 * applies it and emits it on appConfigSubject. loadRemoteAppConfig fetches the mobile config,
 * saves it, applies it and emits it, falling back to an earlier copy when parsing or loading
 * fails. loadRosettaAppConfig reads a second config for the old-article timeframe and product
 * mapping, then emits the entity id on messageSubject. Both fetches go through
 * fetchAppConfigStream, which adds a five-second timeout and turns stream errors into Failed
 * states.
 */
package app.remoteconfig

import api.mutation.QueryConfig.ClientQueryConfig
import app.content.AppConfigLoader as ApiService
import state.DataLoadState
import app.date.newThreadToUi
import app.ui.appSettings
import app.ui.appService as disposables
import logging.Logger
import app.model2.ArticleShare
import app.model2.HomeCampaignBanner
import app.model2.MobileTermIds
import app.model2.MyNewsSurvey
import app.model2.PlusPaywalls
import app.model2.ScmpAppConfig
import app.model2.ScmpAppConfigById
import app.model2.ScmpAppConfigEntityJson
import app.model2.SimplePopUp
import app.model2.TrialCampaigns
import app.model2.WebSubResourceIds
import app.query2.ScmpAppConfigQuery
import io.reactivex.rxkotlin.addTo
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class AppConfigLoader {

    class LocalAppConfigType : TypeToken<ScmpAppConfig>()
    class RemoteAppConfigType : TypeToken<ScmpAppConfigEntityJson>()

    /**
     * Set only by applyAppConfig, so it is the last config whose sections were copied into the
     * fields below.
     */
    var cachedAppConfig: ScmpAppConfigById? = null
        private set
    /**
     * Assigned in this class only after a remote config has been parsed and saved.
     */
    var localAppConfig: ScmpAppConfigById? = null

    /**
     * Also reassigned on both remote failure paths without running applyAppConfig, so it can come
     * from a different config than the other sections.
     */
    var paywallConfig: HomeCampaignBanner? = null
    private var adsConfig: SimplePopUp? = null
    var bannerConfig: MyNewsSurvey? = null
        private set
    var plusPaywalls: PlusPaywalls? = null
        private set
    private var featureConfig: WebSubResourceIds? = null
    var dataConfig: MobileTermIds? = null
        private set
    private var menuConfig: TrialCampaigns? = null
    var navConfig: ArticleShare? = null
        private set
    var sectionList: List<Any>? = null
        private set
    var productList: List<Any>? = null
        private set
    var productMapping: Map<String, List<String>>? = null

    /**
     * Has no initial value, so subscribers receive nothing until a config is emitted, and then get
     * the latest one replayed.
     */
    val appConfigSubject: BehaviorSubject<ScmpAppConfigById> =
        BehaviorSubject.create()

    /**
     * Starts as an empty string so subscribers get a value at once; replaced by the Rosetta entity
     * id after a successful load.
     */
    val messageSubject: BehaviorSubject<String> =
        BehaviorSubject.createDefault("")

    /**
     * Stays 14 unless the Rosetta JSON supplies production.paywallSettings.oldArticleTimeframe.
     */
    var oldArticleTimeframe = 14

    fun loadRemoteAppConfig() {
        fetchAppConfigStream(ClientQueryConfig.Mobile())
            ?.subscribe {
                if (it is DataLoadState.Success<*>) {
                    val d = (it.data as ScmpAppConfigQuery.Data?)?.scmpAppConfigById
                    val appConfig = ScmpAppConfigById()
                    // A Success with no scmpAppConfigById emits nothing and changes no state.
                    if (d != null) {
                        appConfig.entityId = d.entityId
                        try {
                            val type = RemoteAppConfigType().type
                            appConfig.entityJson = Gson().fromJson(d.entityJson, type)
                            //save local file
                            saveRemoteAppConfigToLocal(appConfig)
                            localAppConfig = appConfig
                            applyAppConfig(appConfig)
                            appConfigSubject.onNext(appConfig)
                            Logger.debug("[app-config][remote-scmp-app-config] loadRemoteAppConfig:plusPaywalls = $plusPaywalls")
                        } catch (e: Throwable) {
                            Logger.error("[Error][app-config][remote-scmp-app-config] loadRemoteAppConfig: $e")
                            // Re-emits the config applied earlier, if any; the failed config is
                            // neither saved nor applied.
                            paywallConfig = cachedAppConfig?.entityJson?.homeCampaignBanner
                            cachedAppConfig?.let(appConfigSubject::onNext)
                        }
                    }
                } else if (it is DataLoadState.Failed) {
                    Logger.error("[Error][app-config][remote-scmp-app-config] Data load failed e: ${it.error}.")
                    // Reads the saved or bundled JSON again, but only its paywall banner is copied
                    // into the fields.
                    loadLocalAppConfig()?.let { appConfig ->
                        paywallConfig = appConfig.entityJson?.homeCampaignBanner
                        appConfigSubject.onNext(appConfig)
                    }
                }
            }
            ?.let { it.addTo(SCMPApplication.disposeBag) }
    }

    fun loadRosettaAppConfig() {
        fetchAppConfigStream(ClientQueryConfig.Rosetta())
            ?.subscribe {
                when (it) {
                    is DataLoadState.Loading -> {

                    }

                    is DataLoadState.Success<*> -> {
                        val d = (it.data as ScmpAppConfigQuery.Data?)?.scmpAppConfigById
                        val message = d?.entityId ?: ""
                        val entityJson = d?.entityJson
                        entityJson?.let { json ->
                            Logger.debug("[app-config][loadRosettaAppConfig], entityJsonString = $json")
                            try {
                                // getJSONObject and getInt throw when a key is missing; the catch
                                // below then keeps the earlier values. A missing paywallSettings
                                // also leaves productMapping unchanged, because it is assigned
                                // afterwards.
                                val entityJsonObject = JSONObject(json).getJSONObject("production")
                                oldArticleTimeframe =
                                    entityJsonObject.getJSONObject("paywallSettings")
                                        .getInt("oldArticleTimeframe")
                                productMapping = parseProductMapping(entityJsonObject)
                                Logger.debug("[app-config][loadRosettaAppConfig], productMapping = $productMapping")
                            } catch (e: Throwable) {
                                Logger.error("[Error][app-config][loadRosettaAppConfig] loadRosettaAppConfig: $e")
                            }
                        }
                        // Emitted even when entityJson was null or parsing failed; the message is
                        // an empty string when no config came back.
                        messageSubject.onNext(message)
                    }

                    is DataLoadState.Failed -> {

                    }

                    is DataLoadState.Completed -> {

                    }
                }
            }
            ?.let { it.addTo(disposables) }
    }

    /**
     * Given {"productMapping":{"a":["x","y"]}} this returns a map from "a" to ["x","y"]; it
     * returns null when the key is missing or the shape does not match.
     */
    private fun parseProductMapping(envJsonObj: JSONObject): Map<String, List<String>>? {
        return try {
            val gson = Gson()
            val productMappingToString = envJsonObj.getJSONObject("productMapping").toString()
            gson.fromJson<Map<String, List<String>>>(productMappingToString)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The data component is reached on the first fetch, not when the loader is constructed.
     */
    private val apiServiceLazy = lazy { SCMPApplication.dataComponent.appConfigLoader() }
    private fun getApiService(): ApiService = apiServiceLazy.value

    private val appInstanceLazy = lazy { SCMPApplication.instance }
    private val appInstance: SCMPApplication
        get() {
            return appInstanceLazy.value
        }

    /**
     * Runs once per instance. The isInitialize flag is set only on this startup copy, not on
     * configs loaded remotely by this class.
     */
    init {
        SCMPApplication.appComponent.setDatabase(this)
        loadLocalAppConfig()?.let {
            applyAppConfig(it)
            it.isInitialize = true
            appConfigSubject.onNext(it)
        }
    }

    private fun saveRemoteAppConfigToLocal(appConfigById: ScmpAppConfigById?) {
        // Wrapped in ScmpAppConfig, the same wrapper loadLocalAppConfig parses and then unwraps
        // through its data property.
        val hashMapString = Gson().toJson(ScmpAppConfig(appConfigById))
        hashMapString?.let {
            appSettings.saveAppConfigJson(it)
            Logger.debug("[app][remote-config][saveRemoteAppConfigToLocal] hashMapString = $hashMapString")
        }
    }

    /**
     * A null entityJson sets every section below to null. productList takes proIds in production
     * and uatIds otherwise.
     */
    private fun applyAppConfig(config: ScmpAppConfigById) {
        cachedAppConfig = config
        val e = config.entityJson
        adsConfig = e?.simplePopUp
        bannerConfig = e?.myNewsSurvey
        paywallConfig = e?.homeCampaignBanner
        plusPaywalls = e?.plusPaywalls
        featureConfig = e?.webSubResourceIds
        dataConfig = e?.mobileTermIds
        menuConfig = e?.trialCampaigns
        navConfig = e?.articleShare
        sectionList = e?.myNewsPerfList
        productList = if (SCMPApplication.isProduction()) {
            e?.activeAbTests?.proIds
        } else {
            e?.activeAbTests?.uatIds
        }
    }

    private fun getLocalAppConfigString(): String? {
        val localConfigString = appSettings.getAppConfigJson()
        Logger.debug("[app][remote-config][getLocalAppConfig] string = $localConfigString")
        // Blank and null both return null, so loadLocalAppConfig falls back to the bundled asset.
        if (localConfigString.isNullOrBlank()) {
            return null
        }
        return localConfigString
    }

    private fun loadLocalAppConfig(): ScmpAppConfigById? {
        // Tries the saved settings copy first, then the bundled asset; returns null when neither
        // is available.
        val configString = getLocalAppConfigString() ?: appInstance.defaultAppConfigJson()
        return configString?.let {
            try {
                val type = LocalAppConfigType().type
                // unwrap JSON objects that were stored as escaped strings
                val configString2 = it.replace("\"{", "{")
                    .replace("}\"", "}")
                    .replace("\n", "")
                    .replace("\\", "")
                val config = Gson().fromJson<ScmpAppConfig>(configString2, type)
                Logger.debug("init AppConfig load local file: ${config.data}")
                config.data
            } catch (e: Throwable) {
                Logger.error("[Error] init AppConfig load local file: $e")
                null
            }
        }
    }

    /**
     * A response slower than five seconds raises a timeout error, which onErrorReturn turns into
     * DataLoadState.Failed. The result is nullable because of the safe calls, so callers use
     * ?.subscribe.
     */
    private fun fetchAppConfigStream(queryConfig: ClientQueryConfig) =
        getApiService()
            .queryAppConfig(queryConfig)
            .timeout(5, TimeUnit.SECONDS)
            ?.let {
                it.newThreadToUi()
                    ?.onErrorReturn { DataLoadState.Failed(it) }
            }
}

/** The config bundled with the app as assets/app_config.json, or null when none is bundled. */
private fun SCMPApplication.defaultAppConfigJson(): String? =
    runCatching { assets.open("app_config.json").bufferedReader().use { it.readText() } }.getOrNull()
