package app.ui.model

import app.api.model.SCMPProfile
import app.settings.SettingMenuItem
import com.apollographql.apollo.api.internal.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import mf.AccountManager
import java.util.Objects

/**
 * One row of the settings screen. [viewType] picks how it is drawn (0 a plain or section row,
 * 2 the profile row, 4 the log-out row); a [disabled] row is a section title that takes no taps.
 * [titleRes] and [iconRes] are string resources, the icon being a glyph of the icon font. Only the
 * profile row carries the profile and login-state streams, whether it offers sign in
 * ([loginButtonEnabled]), and the relay that reports whether the e-paper is available.
 */
class SettingItemNode(
    val id: SettingMenuItem,
    val viewType: Int,
    val titleRes: Int?,
    val disabled: Boolean = false,
    val divider: Boolean = false,
    val iconRes: Int? = null,
    val userProfile: Observable<Optional<SCMPProfile>>? = null,
    val loginState: Observable<AccountManager.LoginStatus>? = null,
    val loginButtonEnabled: Boolean = false,
    val resultRelay: BehaviorRelay<Any>? = null
) : ListItemModel() {

    override fun contentHash(): Int = Objects.hash(id, viewType, titleRes, disabled, divider, iconRes, loginButtonEnabled)
}
