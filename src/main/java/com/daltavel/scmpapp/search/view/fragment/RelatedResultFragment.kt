/*
 * Hosts a Litho recycler whose rows come from the view model's itemsLiveData, flattened into one
 * list. Each row is wrapped in shared tree props that carry this fragment as the article click
 * listener and a topic-tag listener, so cards deep in the tree call back here. Article and topic
 * clicks become intents, author clicks open the author page, and the other callbacks do nothing.
 * SearchArticlesFragment also registers itself as the filter-popup listener and turns a chosen
 * filter into a view-model update. The factory always builds that subclass, storing the category
 * in the arguments.
 */
package com.daltavel.scmpapp.search.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.article.listener.ArticleClickListener2
import app.article.listener.SearchFilterPopupListener
import app.article.listener.TagClickListener2
import app.article.lithography.ComponentFactory
import app.deeplink.IntentFactory
import app.deeplink.createAuthorIntent
import app.deeplink.createTopicIntent
import app.sheets.BaseFragment
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.TopicUIModel
import app.ui.model.UIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.search.viewmodel.SearchArticlesViewModel
import com.daltavel.scmpapp.view.props.ActivityPropFactory
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import com.facebook.litho.LithoView
import com.facebook.litho.TreeProps
import com.facebook.litho.widget.ComponentRenderInfo
import com.facebook.litho.widget.Recycler
import com.facebook.litho.widget.RecyclerBinder
import com.facebook.litho.widget.TreePropsWrappedRenderInfo
import filter.SearchFilterOptions

/**
 * A page of search results of one [category]. It lists the rows its view model loads, each drawn
 * as the app draws that kind of row elsewhere, on the search pages' dark ground (their result
 * rows and no-result message are white). A tapped article opens its article page, a tapped topic its
 * page.
 */
abstract class RelatedResultFragment<T : NodeContentAwareViewModel> : BaseFragment<T>(), ArticleClickListener2 {

    /**
     * Null when the fragment has no arguments or the key is absent.
     */
    val category: String? get() = arguments?.getString(ARG_CATEGORY)

    private var lithoView: LithoView? = null
    private var binder: RecyclerBinder? = null
    /**
     * Created during construction, so subclass init blocks can add entries before any row is
     * built; every row shares this one instance.
     */
    protected val treeProps = TreeProps().apply {
        put(ArticleClickListener2::class.java, this@RelatedResultFragment)
        // A topic card's name opens the topic.
        put(TagClickListener2::class.java, TagClickListener2 { title, url, _, _, _ ->
            IntentFactory.launch(requireContext(), requireContext().createTopicIntent(url, true, title, ""))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LithoView(inflater.context).also {
            it.setBackgroundResource(R.color.midnight_blue)
            // A fresh binder is made per view, and onDestroyView drops it.
            binder = RecyclerBinder.Builder().build(it.componentContext)
            it.setComponent(Recycler.create(it.componentContext).binder(binder).build())
            lithoView = it
        }

    override fun initDataBinding() {
        super.initDataBinding()
        // The emitted value is a list of lists; e.g. [[a, b], [c]] shows rows a, b, c.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { showRows(it.flatten()) }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view; showRows then does
        // nothing.
        lithoView = null
        binder = null
        super.onDestroyView()
    }

    private fun showRows(rows: List<UIModel>) {
        // Without a live view the rows are dropped and not replayed later.
        val c = lithoView?.componentContext ?: return
        // Each emission replaces the whole list rather than diffing.
        binder?.replaceAll(rows.map {
            TreePropsWrappedRenderInfo(ComponentRenderInfo.create().component(ComponentFactory.createNode(c, it, viewModel.theme, pageLayoutType = "search")).build(), treeProps)
        })
    }

    override fun onArticleClicked(article: BaseContentUIModel?) {
        val context = requireContext()
        // A topic without a URL alias, or any other model type, opens nothing.
        val intent = when (article) {
            is ArticleUIModel2 -> IntentFactory.createArticleIntent(context, ActivityPropFactory.newArticleActivityProp(
                articleContentType = article.articleType, articleUuid = article.entityUuid, urlAlias = article.urlAlias7, pageType = "search"
            ))
            is TopicUIModel -> context.createTopicIntent(article.getUrlAlias() ?: return, true, article.getName().orEmpty(), article.entityId.orEmpty())
            else -> return
        }
        IntentFactory.launch(context, intent)
    }

    /**
     * These callbacks are deliberate no-ops on search result pages.
     */
    override fun onArticleClick(articleTitle: String?, xref: String?) = Unit
    override fun onArticleLongClick(article: BaseContentUIModel?) = Unit
    override fun onArticleSelected(guid: String?) = Unit
    override fun onAdvertClick(advertUIModel: AdvertUIModel?, uuid: String?) = Unit
    override fun onSectionClick(article: ArticleUIModel2?, targetSectionId: String?) = Unit
    override fun onLinkClick(url: String?) = Unit
    override fun onFileLinkClick(url: String?, fileName: String?) = Unit
    /** A result's author name opens the author's page, as a tile's author does. */
    override fun onAuthorClick(author: AuthorUIModel?) {
        // A null author opens nothing.
        author ?: return
        val prop = ActivityPropFactory.newAuthorActivityProp(authorUuid = author.entityUuid, authorName = author.name, urlAlias = author.getUrlAlias())
        IntentFactory.launch(requireContext(), requireContext().createAuthorIntent(prop))
    }

    companion object {
        const val ARG_CATEGORY = "category"
    }
}

/**
 * The results of the keyword search: articles, with the sections and topics that match. A choice
 * of the filters over them searches again with it.
 */
class SearchArticlesFragment : RelatedResultFragment<SearchArticlesViewModel>(), SearchFilterPopupListener {
    init {
        // Runs after the superclass properties are initialised, so treeProps already exists here.
        treeProps.put(SearchFilterPopupListener::class.java, this)
    }

    override fun onFilterSelected(currentFilterIndex: Int, filterLabel: String) {
        // Indexes other than sort, date and topic are ignored.
        when (currentFilterIndex) {
            // The label is matched case-insensitively against the known sorts; with no match, null
            // is passed.
            SearchFilterOptions.FILTER_SORT -> viewModel.updateSort(SearchFilterOptions.sorts.firstOrNull { it.label.equals(filterLabel, ignoreCase = true) })
            SearchFilterOptions.FILTER_DATE -> viewModel.updateDateTime(SearchFilterOptions.startDate(filterLabel, viewModel.searchEndDate))
            // A label missing from topicIds passes null; the keyword is re-emitted only once the
            // update's job completes.
            SearchFilterOptions.FILTER_TOPIC -> viewModel.updateTopic(viewModel.topicIds[filterLabel]).invokeOnCompletion { viewModel.emitSearchKeyword() }
        }
    }

    override fun onFilterDismiss() = Unit
    override fun onFilterApply() = Unit
    override fun onPopupShown() = Unit
}

/**
 * The category does not affect which fragment is built, only its arguments.
 */
object RelatedResultFactory {
    /** The results page of [category]; every category lists the keyword search's results. */
    fun newInstance(category: String): RelatedResultFragment<*> =
        SearchArticlesFragment().apply { arguments = bundleOf(RelatedResultFragment.ARG_CATEGORY to category) }
}
