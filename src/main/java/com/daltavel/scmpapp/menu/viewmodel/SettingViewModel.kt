/*
 * Builds a fixed list of settings rows once, at construction, and then checks whether the current
 * user has ePaper access. Dependencies come lazily from SCMPApplication.appComponent and are first
 * resolved inside init, when the rows are created. The user-profile row is given resultRelay, and
 * checkEPaper pushes the access result into it, so that row can react after the list has been
 * handed out.
 */
package com.daltavel.scmpapp.menu.viewmodel

import mf.AccountManager
import app.remoteconfig.BillingManager
import app.remoteconfig.CacheManager
import app.remoteconfig.MenuCache
import app.remoteconfig.PianoManager2 as PianoManager
import app.remoteconfig.SettingDataSource
import app.remoteconfig.getSettingRepository
import app.remoteconfig.getSettingStore
import app.remoteconfig.observeLoginState
import app.remoteconfig.provideDataSource
import app.settings.SettingMenuItem
import app.settings.UserPreferences as SettingStore
import app.ui.AppComponentProvider
import app.ui.model.SettingItemNode
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import com.jakewharton.rxrelay2.BehaviorRelay

class SettingViewModel : BaseViewModel() {

    /**
     * Supplies the user-profile stream passed to the profile row.
     */
    private val settingDataSource : SettingDataSource by lazy {
        SCMPApplication.appComponent.provideDataSource()
    }

    val settingRepository : MenuCache by lazy {
        SCMPApplication.appComponent.getSettingRepository()
    }
    /**
     * Supplies the login-state stream and the hasUserProfile check used when the profile row is
     * built.
     */
    val settingConfig : AccountManager by lazy {
        SCMPApplication.appComponent.provideConfig()
    }
    val settingStore : SettingStore by lazy {
        SCMPApplication.appComponent.getSettingStore()
    }
    val pianoManager : PianoManager by lazy {
        SCMPApplication.appComponent.getPianoManager()
    }
    val subscriptionManager : BillingManager by lazy {
        SCMPApplication.appComponent.billingManager
    }
    val cacheManager : CacheManager by lazy {
        SCMPApplication.appComponent.cacheManager
    }

    /**
     * The order of insertion in init is the display order. The list is filled once and is not
     * rebuilt when login or consent state changes.
     */
    val menuItems: MutableList<SettingItemNode> = arrayListOf()

    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so the profile row still
     * sees an access result that arrived before it subscribed. A relay never terminates, so errors
     * are turned into false rather than passed on.
     */
    val resultRelay: BehaviorRelay<Any> = BehaviorRelay.create()

    /**
     * Runs after menuItems and resultRelay exist, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        // viewType 2 marks the profile row. loginButtonEnabled is computed once here, so it is
        // true only if no profile existed at construction.
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.USER_PROFILE,
                viewType = 2,
                titleRes = null,
                disabled = false,
                userProfile = settingDataSource.observeUserProfile(),
                loginState = settingConfig.observeLoginState(),
                loginButtonEnabled = !settingConfig.hasUserProfile(),
                resultRelay = resultRelay
            )
        )
        // Section headers set disabled = true; the item rows below them leave it unset.
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.SECTION_MANAGE,
                titleRes = R.string.setting_section_data_manage,
                viewType = 0,
                divider = true,
                disabled = true
            )
        )
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.VIDEO_SETTING,
                viewType = 0,
                divider = true,
                titleRes = com.daltavel.scmpapp.R.string.setting_item_video_setting,
                iconRes = com.daltavel.scmpapp.R.string.icon_thin_arrow_right
            )
        )
        // The consent row is added only when UMP reports the status as REQUIRED at construction
        // time; any other status leaves it out.
        if (UserMessagingPlatform.getConsentInformation(AppComponentProvider.from(this)).consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            menuItems.add(
                SettingItemNode(
                    id = SettingMenuItem.MANAGE_CONSENT,
                    viewType = 0,
                    divider = true,
                    titleRes = com.daltavel.scmpapp.R.string.setting_item_manage_consent
                )
            )
        }
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.CLEAR_CACHE,
                viewType = 0,
                divider = false,
                titleRes = com.daltavel.scmpapp.R.string.setting_item_clear_cache,
                iconRes = com.daltavel.scmpapp.R.string.icon_arrow_clear
            )
        )
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.SECTION_SUPPORT,
                titleRes = R.string.setting_section_support,
                viewType = 0,
                divider = true,
                disabled = true
            )
        )
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.FAQS,
                viewType = 0,
                divider = true,
                titleRes = com.daltavel.scmpapp.R.string.setting_item_faqs
            )
        )
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.CONTACT_US,
                titleRes = R.string.setting_item_contact_us,
                viewType = 0,
                divider = true
            )
        )
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.TERM_N_CONDITION,
                titleRes = R.string.setting_item_terms_n_condition,
                viewType = 0,
                divider = true
            )
        )
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.PRIVACY_POLICY,
                titleRes = R.string.setting_item_privacy_policy,
                viewType = 0,
                divider = true
            )
        )
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.POLICIES_N_STANDARD,
                titleRes = R.string.setting_item_policies_n_standard,
                viewType = 0,
                divider = true
            )
        )
        // The logout row is the only one with viewType 4, and it closes the list.
        menuItems.add(
            SettingItemNode(
                id = SettingMenuItem.LOG_OUT,
                viewType = 4,
                divider = false,
                titleRes = R.string.setting_item_logout
            )
        )

        // Called last, so the relay and every row, including the profile row that holds the relay,
        // exist before any result is pushed.
        checkEPaper()
    }

    fun checkEPaper() {

        // Falls back to an empty string when there is no current user or no userId, and the check
        // still runs with it.
        val userId = accountStore.currentUser()?.userId.orEmpty()

        pianoManager.checkAccess(userId)
            .subscribe({
                // Only a non-null result with a non-null resource emits true. Otherwise nothing is
                // emitted and the relay keeps its previous value, if any.
                if (it != null && it.resource != null) {
                    resultRelay.accept(true)
                }
            }, {
                // Any error from checkAccess is reported as false.
                resultRelay.accept(false)
            }).addTo(disposeBag)
    }
}
