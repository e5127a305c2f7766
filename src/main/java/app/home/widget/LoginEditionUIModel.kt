/*
 * Carries the current edition setting and the user's profile for a header row, plus a relay that
 * pushes login state changes. The separator argument is stored as count, and toString prints it
 * under the separator name. contentHash adds only the edition and profile to the base hash, while
 * equals and hashCode also cover both ids, count and the relay.
 */
package app.home.widget

import app.api.model.SCMPProfile
import app.model2.EditionSettingConfig
import app.ui.model.BaseContentUIModel
import com.jakewharton.rxrelay2.PublishRelay as ColorThemePr
import java.util.Objects

/**
 * Each instance built with the default relay gets a fresh one, so two such models hold distinct
 * relay objects, and the equality check compares those relays.
 */
class LoginEditionUIModel(
    override val entityId: String? = null,
    override val entityUuid: String? = null,
    separator: Int = 2,
    val currentEdition: EditionSettingConfig? = null,
    val userProfile: SCMPProfile? = null,
    val userLoginStateChangeEvent:ColorThemePr<Any> = ColorThemePr.create()
) : BaseContentUIModel() {

    override var count: Int = separator

    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), currentEdition, userProfile)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginEditionUIModel) return false

        if (entityId != other.entityId) return false
        if (entityUuid != other.entityUuid) return false
        if (count != other.count) return false
        if (currentEdition != other.currentEdition) return false
        if (userProfile != other.userProfile) return false
        if (userLoginStateChangeEvent != other.userLoginStateChangeEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + (entityUuid?.hashCode() ?: 0)
        result = 31 * result + count
        result = 31 * result + (currentEdition?.hashCode() ?: 0)
        result = 31 * result + (userProfile?.hashCode() ?: 0)
        result = 31 * result + userLoginStateChangeEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginEditionUIModel(entityId=$entityId, entityUuid=$entityUuid, separator=$count, currentEdition=$currentEdition, userProfile=$userProfile, userLoginStateChangeEvent=$userLoginStateChangeEvent)"
    }
}
