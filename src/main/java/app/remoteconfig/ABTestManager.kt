/*
 * Turns Firebase Remote Config experiment keys into ABTestVariant objects and reports them to
 * analytics. saveABTestExperiment copies the matching remote values into appSettings as a JSON
 * map. loadVariants later reads that map back and rebuilds the in-memory variants list, which
 * trackVariants and the get/has queries then read. The variants list is the shared state, so
 * running save before load decides what the queries see, and until loadVariants runs they see an
 * empty list.
 */
package app.remoteconfig

import app.ui.appSettings
import androidx.collection.ArrayMap
import app.analytics.ExperienceImpressionEvent
import app.analytics.ExperimentEvent
import app.analytics.ExperimentGroupEvent
import app.analytics.TrackerManager
import app.analytics.trackFaEvent
import app.date.matchesRegex
import app.date.toJsonOrEmpty
import logging.Logger
import app.model2.ABTestVariant
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import javax.inject.Inject
import org.json.JSONObject

class ABTestManager {
    @Inject
    lateinit var trackerManager: TrackerManager
    @Inject
    lateinit var firebaseManager: RemoteConfigManager
    @Inject
    lateinit var appConfigManager: AppConfigLoader

    /**
     * Rebuilt from scratch on every loadVariants call; each entry's experiment_id is its remote
     * config key.
     */
    private val variants = mutableListOf<ABTestVariant>()

    init {
        // Passes this instance to the application component through setFeedRepository as soon as
        // it is constructed.
        SCMPApplication.appComponent.setFeedRepository(this)
    }

    fun loadVariants() {
        try {
            // Cleared first, so a parse failure below leaves only the variants added before the
            // exception was thrown.
            variants.clear()

            val variantsMap = readLocalABTestConfig()
            // Proceeds when the map is non-empty or null; the safe calls then skip a null map, so
            // only a non-empty map adds variants.
            if (variantsMap?.isEmpty() != true) {
                variantsMap?.forEach { (key, value) ->
                    Logger.debug("[app][ab test remote-config] ABTestManager serializeABTestExperiment $key = $value")
                    val variant = Gson().fromJson(value, ABTestVariant::class.java)
                    // Overwrites whatever experiment_id the JSON held with the map key, for
                    // example exp_12.
                    variant.experiment_id = key
                    variants.add(variant)
                }
            }
        } catch (e: Throwable) {
            Logger.error("[app][ab test remote-config] serializeABTestExperiment , $e")
        }
    }

    /**
     * One ExperimentEvent carries the whole list. The two per-variant events go out only for
     * variants whose experiment_id appears in appConfigManager.productList, and none go out when
     * that list is null.
     */
    fun trackVariants() {
        trackerManager.track(
            ExperimentEvent(variants)
        )
        variants.forEach { variant ->
            val experiments = appConfigManager.productList
            if(experiments?.contains(variant.experiment_id) == true) {
                trackerManager.trackFaEvent(
                    ExperimentGroupEvent(variant)
                )
                trackerManager.trackFaEvent(
                    ExperienceImpressionEvent(variant)
                )
            }
        }
    }

    fun saveABTestExperiment(remoteConfig: FirebaseRemoteConfig) {

        val mapKeys = ArrayMap<String, String>()
        val experiments = remoteConfig.getKeysByPrefix("exp_")
        val filteredExperiments = experiments.filter { experiment ->
            experiment.matchesRegex("^exp_([0-9]+)$")
        }
        appSettings.abTestRemoteConfigKey = filteredExperiments.joinToString(",")
        Logger.debug("[app][ab test remote-config][saveABTestExperiment] abTestRemoteConfigKey = ${appSettings.abTestRemoteConfigKey}")

        filteredExperiments.forEach { experiment ->
            val value = remoteConfig.getString(experiment)
            mapKeys[experiment] = value
        }

        // An empty serialized string becomes null, so the else branch stores an empty config for
        // loadVariants to read.
        val hashMapString = mapKeys.toJsonOrEmpty().takeIf { it.isNotEmpty() }
        if (hashMapString != null) {
            Logger.debug("[app][ab test remote-config][saveABTestExperiment] hashMapString = $hashMapString")
            appSettings.abTestLocalConfig = hashMapString
        } else {
            Logger.debug("[app][ab test remote-config][saveABTestExperiment] empty clear cache")
            appSettings.abTestLocalConfig = ""
        }
        // Stored alongside the experiments so that isEnabled can read it later without the remote
        // config object.
        appSettings.hardLoginWallConfig =
            remoteConfig.getString("hard_login_wall")
    }

    /**
     * Parses the JSON saved by saveABTestExperiment; malformed JSON throws here, and loadVariants
     * catches it.
     */
    private fun readLocalABTestConfig(): ArrayMap<String, String> {
        val rawSavedConfig = appSettings.abTestLocalConfig
        val map: ArrayMap<String, String> = Gson().fromJson<ArrayMap<String, String>>(
            rawSavedConfig,
            object : TypeToken<ArrayMap<String, String>>() {}.type
        )
        Logger.debug("[app][ab test remote-config][getLocalABTestExperimentConfig] map = $map")
        return map
    }

    fun getVariantsJson(): String = ExperimentEvent.formatSummary(variants)

    fun getFirstVariant() = variants.firstOrNull()

    fun hasActiveVariant() = variants.any { variant -> variant.needRevampTracking }

    /**
     * This is a case-sensitive substring match: a name like Control_B counts, but control does
     * not.
     */
    fun hasControlVariant() = variants.any { variant -> variant.name.contains("Control") }

    fun hasRevampVariant() = variants.any { variant -> variant.name.contains("Revamp") }

    fun isFirebaseEnabled() = firebaseManager.showHardlinkInArticle

    fun isRemoteConfigReady() = firebaseManager.useOldHomeLayout

    fun isEnabled(): Boolean {
        val hardLoginWallConfigJson = appSettings.hardLoginWallConfig
        // An unset config means disabled. Otherwise the JSON must parse and contain an enabled
        // boolean, or org.json throws JSONException to the caller.
        return if (hardLoginWallConfigJson.isEmpty()) false else {
            val hardLoginpwall = JSONObject(hardLoginWallConfigJson)

            hardLoginpwall.getBoolean("enabled")
        }
    }
}
