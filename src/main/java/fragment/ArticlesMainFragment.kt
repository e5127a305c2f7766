package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.model3.Document
import app.ui.model.LithographyType
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import paywall.UserStatus
import state.DataLoadState

/**
 * The article screen's main page: loads the article the screen was opened for (the activity
 * prop's articleUuId) through the article detail query and shows its headline and text.
 */
open class ArticlesMainFragment : Fragment() {

    protected var textView: TextView? = null
    private var loading: Disposable? = null
    private var access: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context).also { textView = it }
        return ScrollView(inflater.context).apply { addView(text) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prop = activity?.intent?.getBundleExtra("intent_bundle")
            ?.getParcelable<ArticleActivityProp>("activity_prop") ?: return
        val articleId = prop.articleUuId ?: return
        val type = prop.articleContentType ?: LithographyType.ARTICLE
        if (!prop.isPlusArticle) {
            loadArticle(articleId, type)
            return
        }
        // A plus article shows only to plus subscribers; the screen shows the paywall to anyone
        // else, and checks again when a subscription flow ends.
        val sharedVM = (activity as? ArticlesActivity)?.getSharedVM()
        val checkAccess = {
            access?.dispose()
            access = SCMPApplication.instance.pianoManager.checkPlusSubscription()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    sharedVM?.userStatus?.value = status
                    if (status == UserStatus.IAP_PLUS_SUBSCRIBER || status == UserStatus.WEB_PLUS_SUBSCRIBER) {
                        loadArticle(articleId, type)
                    }
                }, { error -> textView?.text = error.message })
        }
        sharedVM?.paywallResult?.observe(viewLifecycleOwner) { checkAccess() }
        checkAccess()
    }

    fun loadArticle(articleId: String, lithographyType: LithographyType = LithographyType.ARTICLE) {
        loading?.dispose()
        val config = QueryConfig.ArticleDetailQueryConfig(articleId, lithographyType, emptyList())
        loading = SCMPApplication.dataComponent.articleQuery().queryArticle(config)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                val document = ((state as? DataLoadState.Success<*>)?.data
                        as? QueryResponse.ArticleDetailQueryResponse)?.data as? Document
                document?.let { textView?.text = listOfNotNull(it.name, it.summary, it.description).joinToString("\n\n") }
            }, { error -> textView?.text = error.message })
    }

    fun clearArticle() {
        loading?.dispose()
        textView?.text = null
    }

    override fun onDestroyView() {
        loading?.dispose()
        access?.dispose()
        textView = null
        super.onDestroyView()
    }
}
