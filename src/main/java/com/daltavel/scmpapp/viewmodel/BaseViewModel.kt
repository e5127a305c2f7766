/*
 * Shared base for the app's view models: it exposes app-wide services taken from
 * SCMPApplication.appComponent, plus one CompositeDisposable that subclasses add their
 * subscriptions to. When the view model is cleared, onCleared logs how many subscriptions are held
 * and then calls releaseAll, which hands this object to Disposable.DisposableUtil.dispose. Because
 * onCleared also carries an ON_DESTROY annotation, it runs again when the view model is registered
 * as an observer of a lifecycle that reaches ON_DESTROY.
 */
package com.daltavel.scmpapp.viewmodel

import advert.AdvertTrackerAction
import app.analytics.TrackerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import delegate.lazyFast
import io.reactivex.disposables.CompositeDisposable
import app.lifecycle.Disposable
import logging.Logger
import app.remoteconfig.AppConfigLoader
import app.remoteconfig.EventDispatcher2
import app.remoteconfig.FirebaseRemoteLogManager
import app.remoteconfig.PersonalizationManager
import app.remoteconfig.RemoteConfigManager
import mf.AccountManager as SessionManager
import network.NetworkConnectivityMonitor
import io.reactivex.Observable
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import app.factory.ColorThemeMode

abstract class BaseViewModel : ViewModel(), Disposable, LifecycleObserver {

    /**
     * Each service is read from the application component inside a lazyFast block rather than
     * being passed in, so a subclass only touches the services it reads.
     */
    val networkConnectivityMonitor: NetworkConnectivityMonitor by lazyFast { SCMPApplication.appComponent.networkConnectivityMonitor }
    val connectivityState: Observable<Connectivity> by lazyFast { SCMPApplication.appComponent.networkConnectivityMonitor.connectivityState }
    val appPersonalizationManager: PersonalizationManager by lazyFast { SCMPApplication.appComponent.personalizationManager }
    val eventDispatcher: EventDispatcher2 by lazyFast { SCMPApplication.appComponent.eventDispatcher }
    val trackerManager: TrackerManager by lazyFast { SCMPApplication.appComponent.trackerManager }
    val remoteConfigManager: RemoteConfigManager by lazyFast { SCMPApplication.appComponent.remoteConfigManager }
    val appConfigLoader: AppConfigLoader by lazyFast { SCMPApplication.appComponent.appConfigLoader }
    val accountStore: SessionManager by lazyFast { SCMPApplication.appComponent.accountManager }
    val firebaseRemoteLogManager: FirebaseRemoteLogManager by lazyFast { SCMPApplication.appComponent.firebaseRemoteLogManager }

    /**
     * Shared with subclasses, for example BrowserViewModel adds its article query here, so
     * everything they subscribe to is released with the view model.
     */
    override val disposeBag: CompositeDisposable by lazyFast { CompositeDisposable() }

    val theme = ColorThemeMode.LIGHT
    /**
     * Ignores all three arguments; screens get a handler that does nothing unless a subclass
     * supplies another.
     */
    val onAdvertClick: AdvertTrackerAction = { _, _, _ -> /*no-op*/ }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onCleared() {
        super.onCleared()
        Logger.debug("[view-model][lifecycle] ON_DESTROY ${this.javaClass.simpleName} - dispose with subs count: ${disposeBag.size()}")
        releaseAll()
    }

    /**
     * Open so that a subclass can release more of its own resources; an override should keep this
     * call so the shared subscriptions are still disposed.
     */
    open fun releaseAll() {
        Disposable.DisposableUtil.dispose(this)
    }

    /**
     * Falls back in order: the profile's userPicture, then the installation id, then an empty
     * string, e.g. with no profile and a null installationId the result is "".
     */
    fun currentUserKey(): String {
        return accountStore.getUserProfile()?.userPicture ?: remoteConfigManager.installationId ?: ""
    }

    /** The account manager, under the name that the account screens read. */
    val accountManager: SessionManager get() = accountStore

}
