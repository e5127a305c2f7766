/*
 * Keeps the reader's chosen news edition and reconciles it with the edition list from remote
 * config. The choice is stored as JSON in the user settings and republished through one lazily
 * created LiveData, which the getters read and saveEdition updates. setRemoteConfig must be called
 * before fetchRemoteConfig. The fetch parses the edition list, keeps the saved edition if it is
 * still offered and enabled, and otherwise switches to the "int" entry. Either way it reports the
 * resulting edition name to the tracker's notification helper.
 */
package app.remoteconfig

import android.content.Context
import android.content.ContextWrapper
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import logging.Logger
import app.model2.EditionSettingConfig
import app.settings.UserSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import javax.inject.Inject

class EditionConfigManager(context: Context) : ContextWrapper(context) {

    enum class Edition(val value: String) {
        INT("int"),
        HK("hk"),
        US("us"),
        ASIA("asia"),
    }

    @Inject
    lateinit var userSetting: UserSettings

    private val context = context
    private val gson = GsonBuilder().create()
    /**
     * Single holder for the current edition, shared by init, the getters, hasEditionChanged and
     * saveEdition.
     */
    private val editionLiveData = lazy { MutableLiveData<EditionSettingConfig?>() }

    /**
     * Stays null until setRemoteConfig is called, so an earlier fetch finds no config string.
     */
    private var remoteConfig: ArrayMap<String, Any>? = null
    private var editions: List<EditionSettingConfig> = listOf()

    private val trackerLazy = lazy { SCMPApplication.instance.trackerManager }
    private val tracker
        get() = trackerLazy.value


    init {
        SCMPApplication.appComponent.setStorage(this)
        // userSetting is lateinit and is read here, so it must be assigned by the component call
        // above. postValue delivers the value later on the main thread, so the getters can return
        // null right after construction.
        getEditionLiveData().postValue(gson.fromJson(userSetting.avatarUrl, EditionSettingConfig::class.java))
    }

    fun getEditionLiveData() = editionLiveData.value

    fun getCurrentEditionName() = editionLiveData.value.value?.tid

    // True when the saved edition is missing from the remote list or is disabled there.
    private fun hasEditionChanged() =
        editionLiveData.value.value?.tid?.let { tid ->
            editions.find { it.tid == tid }?.let { it.enabled == false } ?: true

        } ?: true

    /**
     * If several entries have the "int" tid, each one is saved and the last one wins; with none,
     * nothing is saved.
     */
    private fun applyIntEditions() {
        editions.forEach {
            if (it.tid == Edition.INT.value) {
                saveEdition(it)
            }
        }
    }

    /**
     * The stored JSON is what init reads back on the next start. setValue is synchronous, so
     * LiveData requires this call on the main thread.
     */
    fun saveEdition(edition: EditionSettingConfig) {

        with(userSetting) {
            avatarUrl = gson.toJson(edition)
        }

        editionLiveData.value.setValue(edition)
    }

    class EditionListTypeToken : TypeToken<List<EditionSettingConfig>>()

    val editions2: List<EditionSettingConfig>
        get() = editions

    fun setRemoteConfig(configs: ArrayMap<String, Any>) {
        remoteConfig = configs
    }

    fun fetchRemoteConfig() {
        try {
            // A missing key gives null, and a value that is not a String throws
            // ClassCastException, which the catch below handles.
            val editionSettingsConfig = remoteConfig?.get("edition_settings_v5") as String?

            Logger.i("[firebase][remote-config] editionSettingsConfig = $editionSettingsConfig")

            val gson: Gson = Gson()
            val editionListTypeToken = EditionListTypeToken()
            val list: List<EditionSettingConfig>
            val listType = editionListTypeToken.type
            // If parsing fails or yields no list, the exception is logged and the earlier editions
            // list is kept.
            list = gson.fromJson<List<EditionSettingConfig>>(editionSettingsConfig, listType)
            editions = list

            // With saved tid "hk", "hk" enabled keeps hk. "hk" disabled or missing from the list
            // saves the "int" entry, and the tracker is told "int" even if no such entry exists.
            if (editionLiveData.value.value != null && !hasEditionChanged()) {
                tracker.batchNotificationHelper.setEdition(getCurrentEditionName() ?: "")
            } else {
                applyIntEditions()
                tracker.batchNotificationHelper.setEdition(Edition.INT.value)
            }

        } catch (e: Exception) {
            Logger.e("[FirebaseRemoteConfig > Fetch app edition config Error]: $e")
        }

    }

}
