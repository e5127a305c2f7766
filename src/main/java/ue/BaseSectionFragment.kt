package ue

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.TrackingEvent2
import app.article.lithography.ActionBarMenuFactory
import app.articles.CheckPathQuery
import app.articles.DeepLinkResult
import app.model2.RailLayoutInfo
import app.navigation.MenuSectionEntry
import app.sheets.ActionBarPageFragment
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.jakewharton.rxrelay2.BehaviorRelay
import rail.CustomRailItemType

/**
 * A page of a section's content: a title bar ([buildComponent], which the page adds to
 * [container]), the section's sub-sections in [sectionBar], and the content frame that the page
 * fills in [setupContent]. A page that handles its own link ([shouldHandleUrl]) sets up at once;
 * another link's path is checked first, and a section found there reaches [handleDeepLinkResult].
 */
abstract class BaseSectionFragment<T : BaseViewModel> : ActionBarPageFragment<T>(R.layout.fragment_more) {

    /** Holds the page's title bar. */
    lateinit var container: ViewGroup

    /** The sub-sections of the page's section. */
    lateinit var sectionBar: SectionBar

    abstract fun setupContent()

    abstract fun handleDeepLinkResult(result: DeepLinkResult.TopicItem, isArticle: Boolean, urlAlias: String, skipAction: Boolean, backToHome: Boolean)

    /** Whether the page shows [url] itself, without checking its path. */
    open fun shouldHandleUrl(url: String?): Boolean = false

    open fun onInitialize() {}

    /** The page leaves its host, when its views go. */
    open fun unregisterLifecycle() = unregisterFromParent()

    open fun onSubSectionSelected(parentIndex: Int, selectedIndex: Int, newRailSectionsItem: MenuSectionEntry) {}

    open fun onSectionBarClick(index: Int) {}

    override fun isSupportedAlias(alias: String): Boolean = alias.isNotEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        container = view.findViewById<ViewGroup>(R.id.fragment_more_container)!!
        sectionBar = SectionBar(view.findViewById<LinearLayout>(R.id.fragment_more_section_bar)!!) { onSectionBarClick(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setup() {
        super.setup()
        onInitialize()
        val urlAlias = activity?.intent?.getStringExtra("urlAlias")
        if (urlAlias.isNullOrEmpty() || shouldHandleUrl(urlAlias)) {
            setupContent()
        } else {
            checkPathForSubSection(urlAlias, deepLinkUrlAlias = urlAlias, onDone = { setupContent() })
        }
    }

    /** A link whose path can't be checked: the page shows what its intent names. */
    override fun onCheckPathError() = setupContent()

    override fun onDestroyView() {
        unregisterLifecycle()
        super.onDestroyView()
    }

    /** A path that is a menu section gives the section, with its parent when it is a sub-section. */
    override fun handleCheckPathResult(pathItem: CheckPathQuery.PathItem, isOpinion: Boolean, urlAlias: String, shouldDismiss: Boolean, isInline: Boolean) {
        val entityId = (pathItem as? CheckPathQuery.Section2)?.entityId() ?: return
        val sections = SCMPApplication.appComponent.menuEditionStore().sections
        val parent = sections.firstOrNull { section -> section.subSections.any { it.id == entityId } }
        val section = sections.firstOrNull { it.id == entityId } ?: parent?.subSections?.firstOrNull { it.id == entityId }
        handleDeepLinkResult(
            DeepLinkResult.Section(entityId, section?.name, section?.url ?: urlAlias, parent?.id),
            false, urlAlias, shouldDismiss, false
        )
    }

    /** The page stops following its host's updates (network changes). */
    fun unregisterFromParent() = disposeBag.clear()

    /** The title bar: the title that the page was opened with, and a back button. */
    open fun buildComponent(c: ComponentContext): Component.Builder<*> =
        ActionBarMenuFactory.createActionBarMenu(
            context = c,
            title = activity?.intent?.getStringExtra("title").orEmpty(),
            pageType = "topic",
            barButtonIconRes = R.string.icon_burger,
            barButtonColorRes = R.color.navy_blue,
            showBurgerMenu = false
        ).actionBarClickListener(this)

    override fun onCloseClick() {
        activity?.onBackPressed()
    }

    /** The page's section becomes the chosen sub-section; the section it was stays its parent. */
    fun applySubSection(filterState: RailLayoutInfo, selectedIndex: Int, entry: MenuSectionEntry) {
        if (filterState.parentEntityId == null) filterState.parentEntityId = filterState.entityId
        if (filterState.parentUrlAlias == null) filterState.parentUrlAlias = filterState.urlAlias
        filterState.entityId = entry.id
        filterState.urlAlias = entry.url
        sectionBar.select(selectedIndex)
    }

    fun refreshSections() = sectionBar.show()

    fun updateFilter(subSections: List<MenuSectionEntry>) = sectionBar.setSections(subSections)

    /** The sub-sections of the section [entityId]: [subSections], else those of its rail section. */
    fun getSectionList(subSections: List<MenuSectionEntry>?, entityId: String?): List<MenuSectionEntry>? =
        subSections?.takeIf { it.isNotEmpty() } ?: SCMPApplication.appComponent.menuEditionStore().getSections(entityId)

    fun trackSectionSelected(entityId: String?, index: Int, entry: MenuSectionEntry, filterState: RailLayoutInfo) =
        analyticsTracker.trackScreenView(context, entry.name ?: filterState.title ?: filterState.type, entry.url ?: entityId, isReload = false, isDefaultPage = false)

    /** The page's view, under the link it was opened with. */
    fun trackPage(filterState: RailLayoutInfo, entityId: String?, filterType: String?) =
        analyticsTracker.trackEvent(TrackingEvent2.PageView(filterType ?: filterState.urlAlias ?: entityId))

    /**
     * A row of the section's sub-sections; a tap on one reports its index. The row shows while the
     * page has a selected section and sub-sections to show.
     */
    class SectionBar(private val holder: LinearLayout, private val onClick: (Int) -> Unit) {
        val selectionRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

        var sections: List<MenuSectionEntry> = emptyList()
            private set

        var selected: CustomRailItemType? = null
            private set

        private var selectedIndex = -1

        /** Whether the section's sub-sections are known. */
        val isLoaded: Boolean get() = sections.isNotEmpty()

        init {
            selectionRelay.subscribe { show() }
        }

        fun setSelected(item: CustomRailItemType?) {
            selected = item
            show()
        }

        fun setSections(list: List<MenuSectionEntry>) {
            sections = list
            show()
        }

        fun select(index: Int) {
            selectedIndex = index
            show()
        }

        fun show() {
            holder.removeAllViews()
            val shown = selectionRelay.value == true && selected != null && sections.isNotEmpty()
            holder.visibility = if (shown) View.VISIBLE else View.GONE
            if (!shown) return
            sections.forEachIndexed { index, section ->
                holder.addView(TextView(holder.context).apply {
                    text = section.name
                    isSelected = index == selectedIndex
                    setPadding(24, 16, 24, 16)
                    setOnClickListener { onClick(index) }
                })
            }
        }
    }
}
