package com.daltavel.scmpapp.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import api.mutation.QueryScheme
import app.model2.RailLayoutInfo
import logging.Logger
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import tabfragment.SectionListView
import tabfragment.TileClickListener

/**
 * One tab of the topic page: the rails of the remote config's topic layout for [railLayoutInfo]'s
 * topic, as [HomeListViewModel] loads them. The page loads when it is first shown, and again when
 * the remote config arrives while it shows nothing (a page opened before the config was applied).
 */
class TopicRailFragment : Fragment() {

    /** How the page names itself: its page type and the title of the topic page that holds it. */
    data class TopicRailFragmentArgs(val type: String? = null, val title: String? = null)

    private var args: TopicRailFragmentArgs? = null
    private var railLayoutInfo = RailLayoutInfo(type = "topic")
    private var section = 0
    private var loaded = false

    private val viewModel: HomeListViewModel by lazy { ViewModelProvider(this)[HomeListViewModel::class.java] }

    private var sectionList: SectionListView? = null

    private var configArrival: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page the framework makes again has only its arguments, which hold what newInstance set.
        if (savedInstanceState != null) requireArguments().run {
            args = Gson().fromJson(getString("args"), TopicRailFragmentArgs::class.java)
            railLayoutInfo = Gson().fromJson(getString("railLayoutInfo"), RailLayoutInfo::class.java)
            section = getInt("section")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SectionListView(inflater.context, tileListener = TileClickListener(viewModel)).also { sectionList = it }.lithoView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { sectionList?.showSections(it) })
        onPageVisible()
        configArrival = SCMPApplication.appComponent.remoteConfigManager().configRefreshed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (loaded && viewModel.itemsLiveData.value.orEmpty().all { it.isEmpty() }) reload() }
    }

    override fun onDestroyView() {
        configArrival?.dispose()
        sectionList = null
        super.onDestroyView()
    }

    /** The page loads again, showing what it holds until the new content arrives. */
    fun refresh() {
        if (view != null) load(fullRefresh = false)
    }

    /** The page empties and loads from the start. */
    fun reload() {
        if (view != null) load(fullRefresh = true)
    }

    /** The page is shown: it loads once. */
    fun onPageVisible() {
        if (!loaded && view != null) load(fullRefresh = false)
    }

    /** The reader settled on this page: the page's screen view is reported. */
    fun onPageSettled() {
        val name = args?.title ?: railLayoutInfo.title ?: railLayoutInfo.type
        SCMPApplication.appComponent.trackerManager()
            .trackScreenView(context, name, railLayoutInfo.urlAlias, isReload = false, isDefaultPage = false)
    }

    /** The page's list empties, until it loads again. */
    fun reset() {
        viewModel.reset()
        sectionList?.showSections(emptyList())
    }

    /** The page loads with [policy]; a filter state that has not loaded yet loads from the start. */
    fun load(policy: QueryScheme, isFilterStateLoaded: Boolean, reason: String) {
        Logger.d("[TopicRailFragment] load - reason = $reason")
        if (view == null) return
        loaded = true
        viewModel.loadContent(railLayoutInfo, null, section, fullRefresh = !isFilterStateLoaded, queryScheme = policy)
    }

    private fun load(fullRefresh: Boolean) {
        loaded = true
        viewModel.loadContent(railLayoutInfo, null, section, fullRefresh = fullRefresh)
    }

    companion object {
        fun newInstance(args: TopicRailFragmentArgs?, railLayoutInfo: RailLayoutInfo, section: Int): TopicRailFragment =
            TopicRailFragment().also {
                it.args = args
                it.railLayoutInfo = railLayoutInfo
                it.section = section
                it.arguments = bundleOf("args" to Gson().toJson(args), "railLayoutInfo" to Gson().toJson(railLayoutInfo), "section" to section)
            }
    }
}
