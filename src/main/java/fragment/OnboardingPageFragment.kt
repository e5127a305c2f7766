package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltavel.scmpapp.onboarding.view.activity.OnboardingActivity
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import io.reactivex.disposables.CompositeDisposable

/**
 * A page of the onboarding flow: one OnboardingPage component in a LithoView. Each page sets its
 * props in [buildPage]; the flow moves on through the hosting [OnboardingActivity].
 */
abstract class OnboardingPageFragment : Fragment() {

    protected val disposeBag = CompositeDisposable()

    protected val onboardingActivity: OnboardingActivity?
        get() = activity as? OnboardingActivity

    protected abstract fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = ComponentContext(inflater.context)
        return LithoView.create(context, buildPage(OnboardingPage.create(context).disposeBag(disposeBag)).build())
    }

    override fun onDestroyView() {
        disposeBag.clear()
        super.onDestroyView()
    }
}
