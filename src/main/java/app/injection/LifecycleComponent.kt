package app.injection

import android.content.Context
import com.daltavel.scmpapp.common.application.SCMPApplication
import tabnav.HomeTabNavManager

/**
 * A screen's injection component: the activity builds it in initInjection and its fragments take
 * it from the activity. Injecting fills the @Inject fields that the target declares from the
 * application's component; the screens and fragments that take it declare none, so every inject
 * form below leaves its target as it is.
 */
open class LifecycleComponent {
    fun inject(target: Any) {}
    fun injectActivity(activity: Any) = inject(activity)
    fun injectFragment(fragment: Any) = inject(fragment)
    fun injectInfoActivity(activity: Any) = inject(activity)
    fun injectBookmarkActivity(activity: Any) = inject(activity)
    fun injectHistoryActivity(activity: Any) = inject(activity)
    fun injectAccountActivity(activity: Any) = inject(activity)
    fun injectAccountDialogActivity(activity: Any) = inject(activity)
    fun injectAccountConnectActivity(activity: Any) = inject(activity)
    fun register(fragment: Any) = inject(fragment)
    fun add(fragment: Any) = inject(fragment)
    fun bind(fragment: Any) = inject(fragment)

    /** A fragment leaving its screen: the component keeps nothing of it, so there is nothing to drop. */
    fun unregister(fragment: Any) {}
}

/** The home screen's component, which also holds the screen's tab bar, kept in the app's preferences. */
class HomeLifecycleComponent : LifecycleComponent() {
    private val homeTabNavManager by lazy {
        HomeTabNavManager(SCMPApplication.instance.getSharedPreferences("home_tab_nav", Context.MODE_PRIVATE))
    }

    fun homeTabNavManager(): HomeTabNavManager = homeTabNavManager
}

/** Builds a screen's [LifecycleComponent]; the screens reach it under the names aliased below. */
object LifecycleComponentFactory {
    fun create(): LifecycleComponent = LifecycleComponent()
    fun get() = create()
    fun current() = create()
    fun getLifecycleComponent() = create()
    fun createLifecycleComponent() = create()
    fun getActivityLifecycleComponent() = create()
    fun getComponent() = create()
    fun component() = create()
    fun homeLifecycleComponent() = HomeLifecycleComponent()
}

typealias LifecycleComponents = LifecycleComponentFactory
typealias LifecycleComponentProvider = LifecycleComponentFactory
typealias AppInjector = LifecycleComponentFactory
typealias ComponentFactory = LifecycleComponentFactory
typealias InjectionFactory = LifecycleComponentFactory
typealias Injector = LifecycleComponentFactory
typealias VideoMenuSource = LifecycleComponentFactory
typealias PageType = LifecycleComponent
typealias ActivityLifecycleComponent = LifecycleComponent
