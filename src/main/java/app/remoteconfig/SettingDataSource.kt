package app.remoteconfig

import app.api.model.SCMPProfile
import app.component2.AppComponent2
import app.settings.UserPreferences
import com.apollographql.apollo.api.internal.Optional
import io.reactivex.Observable
import mf.AccountManager

/**
 * What the settings screen shows of the account: the signed-in profile, as it changes.
 */
class SettingDataSource(private val accountManager: AccountManager) {

    /** The current profile first, then each new one; absent while nobody is signed in. */
    fun observeUserProfile(): Observable<Optional<SCMPProfile>> = accountManager.userProfileOutput
}

/** Each sign-in, sign-out and failed attempt, as the account manager reports it. */
fun AccountManager.observeLoginState(): Observable<AccountManager.LoginStatus> = loginStatusSubject

/** The settings screen's view of the account, over the app's account manager. */
fun AppComponent2.provideDataSource(): SettingDataSource = SettingDataSource(provideConfig())

/** The menu lists kept per edition, which the settings screen reads. */
fun AppComponent2.getSettingRepository(): MenuCache = menuCache()

/** The reader's settings, kept in the app's preferences. */
fun AppComponent2.getSettingStore(): UserPreferences = getUserPreferences()
