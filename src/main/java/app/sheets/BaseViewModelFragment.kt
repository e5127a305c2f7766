package app.sheets

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.trello.rxlifecycle3.components.support.RxFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.TrackerManager
import app.remoteconfig.SnackbarHelper
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The base of the screens' fragments. It creates the view model of type [T] that the subclass
 * names, and once the view exists runs the set-up hooks in order and reports network changes.
 * Subscriptions added to [disposeBag] end with the view.
 */
abstract class BaseViewModelFragment<T : BaseViewModel>(@LayoutRes layoutRes: Int = 0) : RxFragment(layoutRes) {

    val disposeBag = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    val viewModel: T by lazy { ViewModelProvider(this)[viewModelClass() as Class<T>] }

    /** The header of a scrolling list shows while this is true (see updateScrollState). */
    var headerVisible = true
    var totalScrollOffset = 0
    open val scrollThreshold = 20

    /** Whether pull to refresh is on; null leaves it on. */
    open val refreshEnabled: Boolean? = null

    var loading = false

    /** The screen's trackers. */
    val analyticsTracker: TrackerManager by lazy { SCMPApplication.appComponent.trackerManager() }

    /** Shows the screen's snackbar messages. */
    val snackbarManager: SnackbarHelper by lazy { SCMPApplication.appComponent.snackbarHelper }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInjection()
        setup()
        disposeBag.add(
            viewModel.connectivityState.observeOn(AndroidSchedulers.mainThread()).subscribe({ onNetworkStateChanged(it) }, {})
        )
    }

    override fun onPause() {
        super.onPause()
        onLeave()
    }

    override fun onDestroyView() {
        disposeBag.clear()
        super.onDestroyView()
    }

    /** Builds the views, then binds them to the view model. */
    open fun setup() {
        initView()
        setupViews()
        setupObservers()
        initDataBinding()
        observeViewModel()
    }

    open fun initInjection() {}

    open fun initView() {}

    open fun setupViews() {}

    open fun setupObservers() {}

    open fun initDataBinding() {}

    open fun observeViewModel() {}

    /** The screen is being left. */
    open fun onLeave() {}

    open fun onNetworkStateChanged(connectivity: Connectivity) {}

    open fun onBackPressed() {}

    open fun showLoading() {
        loading = true
    }

    open fun hideLoading() {
        loading = false
    }

    /** The first view model class among the type arguments up the class chain. */
    private fun viewModelClass(): Class<*> {
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            (type as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<*> }
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
        }
        throw IllegalStateException("${javaClass.name} names no view model class")
    }
}

/** The fragments that other screens know as base fragments are the same view model fragments. */
typealias BaseFragment<T> = BaseViewModelFragment<T>
