package app.remoteconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.model2.Edition
import app.model2.EditionSettingConfig

/**
 * The editions the reader can switch between and the one in use, as [Edition] models over the
 * edition settings that [EditionConfigManager] reads from the app config.
 */
class MenuEditionRepository(private val editionConfigManager: EditionConfigManager) {

    /** The edition in use; null until one is saved or applied from the config. */
    val editionLiveData: LiveData<Edition?> = EditionLiveData(editionConfigManager.getEditionLiveData())

    val currentEdition: LiveData<Edition?>
        get() = editionLiveData

    /** The enabled editions of the config, in its order. */
    val editions: List<Edition>
        get() = editionConfigManager.editions2.filter { it.enabled != false }.map(::toEdition)

    /** Saves the config entry whose tid is the edition's id; an edition the config lacks is ignored. */
    fun selectEdition(edition: Edition) {
        editionConfigManager.editions2.firstOrNull { it.tid == edition.id }?.let {
            editionConfigManager.saveEdition(it)
        }
    }

    /** Follows the saved edition config; its value is read through, so it is current unobserved too. */
    private class EditionLiveData(private val source: LiveData<EditionSettingConfig?>) : MediatorLiveData<Edition?>() {
        init {
            addSource(source) { value = it?.let(::toEdition) }
        }

        override fun getValue(): Edition? = source.value?.let(::toEdition)
    }

    companion object {
        fun toEdition(config: EditionSettingConfig): Edition = Edition(
            id = config.tid,
            code = config.tid,
            name = config.name,
            displayName = config.title,
            isDefault = EditionConfigManager.Edition.values().any { it.value == config.tid },
            isEnabled = config.enabled
        )
    }
}
