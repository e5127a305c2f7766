package fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.onboarding.view.activity.OnboardingActivity

/**
 * The news step of the onboarding flow. Continuing moves on to the login step, where the
 * chosen my news is saved.
 */
class ChooseNewsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.onboarding_choose_news_page_padding)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.BOTTOM
            setPadding(padding, padding, padding, padding)
            addView(Button(context).apply {
                setText(R.string.welcome_btn_continue)
                setOnClickListener {
                    (activity as? OnboardingActivity)?.checkShowPageCondition(OnboardingActivity.PageType.OnboardLogin)
                }
            })
        }
    }
}
