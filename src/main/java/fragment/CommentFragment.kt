/*
 * Shows an article's comments as padded text rows in a scrolling column. onViewCreated starts
 * loadComments. It queries every comment for the intent's id on the io scheduler and handles the
 * result on the main thread. A success state clears the column and adds one row per comment, with
 * the writer's name above the body. An error appends its message as a row. The one running
 * subscription is kept in loading, and it is disposed before each reload and when the view is
 * destroyed.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.mutation.QueryResponse
import com.daltavel.scmpapp.common.application.SCMPApplication
import graphql.comments.CommentTopQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import state.DataLoadState

/**
 * The comment screen's page: every comment of the article the screen was opened for (the
 * intent's "id"), most replies first, each with its writer's name.
 */
class CommentFragment : Fragment() {

    private var list: LinearLayout? = null
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { list = it }
        return ScrollView(inflater.context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadComments()
    }

    private fun loadComments() {
        // Without an "id" extra, nothing loads and the column stays empty.
        val entityId = activity?.intent?.getStringExtra("id") ?: return
        // Cancels any earlier load, so two responses cannot both add rows.
        loading?.dispose()
        loading = SCMPApplication.dataComponent.commentTopQuery()
            .queryAllComments(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                val story = ((state as? DataLoadState.Success<*>)?.data
                        as? QueryResponse.CommentTopQueryResponse)?.commentTopStory ?: return@subscribe
                // States that are not a Success carrying a story return above, so the old rows
                // stay until a real story replaces them.
                list?.removeAllViews()
                // Entries that are not CommentTopQuery.Comment, or that have no commentLite
                // fragment, are skipped.
                story.comments.orEmpty().mapNotNull { (it as? CommentTopQuery.Comment)?.fragments?.commentLite }.forEach { comment ->
                    val writer = comment.author()?.fragments()?.commentAuthorLite()
                    // trim removes the gap when a name part is missing. For example, firstname
                    // "Ann" with no lastname gives "Ann"; with neither, the row starts with an
                    // empty line.
                    showText("${writer?.firstname.orEmpty()} ${writer?.lastname.orEmpty()}".trim() + "\n" + comment.body().orEmpty())
                }
            }, { error -> showText(error.message.orEmpty()) })
    }

    private fun showText(text: String) {
        // After onDestroyView, list is null, so a late call adds nothing.
        list?.let { it.addView(TextView(it.context).apply { this.text = text; setPadding(32, 24, 32, 24) }) }
    }

    /** Back from connecting an account, the comments load again for the signed-in reader. */
    fun handleAccountConnectDestination(destination: String) {
        loadComments()
    }

    override fun onDestroyView() {
        // Disposing first stops a pending response from writing into the view being torn down.
        loading?.dispose()
        list = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = CommentFragment()
    }
}
