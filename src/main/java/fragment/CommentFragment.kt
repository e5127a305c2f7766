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
import com.daltavel.scmpapp.common.application.SCMPApplication
import graphql.comments.CommentTopQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import state.DataLoadState

/**
 * The comment screen's page: the top comments of the article the screen was opened for (the
 * intent's "id").
 */
class CommentFragment : Fragment() {

    private var textView: TextView? = null
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context).also { textView = it }
        return ScrollView(inflater.context).apply { addView(text) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadComments()
    }

    private fun loadComments() {
        val entityId = activity?.intent?.getStringExtra("id") ?: return
        loading?.dispose()
        loading = SCMPApplication.dataComponent.commentTopQuery()
            .queryComments(QueryConfig.CommentTopQueryConfig(entityId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                val story = ((state as? DataLoadState.Success<*>)?.data
                        as? QueryResponse.CommentTopQueryResponse)?.commentTopStory ?: return@subscribe
                textView?.text = story.comments.orEmpty()
                    .mapNotNull { (it as? CommentTopQuery.Comment)?.fragments?.commentLite?.body() }
                    .joinToString("\n\n")
            }, { error -> textView?.text = error.message })
    }

    /** Back from connecting an account, the comments load again for the signed-in reader. */
    fun handleAccountConnectDestination(destination: String) {
        loadComments()
    }

    override fun onDestroyView() {
        loading?.dispose()
        textView = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = CommentFragment()
    }
}
