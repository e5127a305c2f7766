/*
 * Renders a tappable "also read" teaser (an uppercase topic above a title with a square image,
 * between two separator lines) and fills in its details the first time it becomes visible. Initial
 * state holds only the title and url props. The visible handler looks up the url's path through
 * the content repository and builds a new AlsoReadUIModel. It pushes that model through the
 * generated async state update, which triggers a new layout. The CompositeDisposable kept in state
 * owns the pending subscription, and the click handler forwards the path prop and the loaded
 * entity id to a tree-provided listener.
 */
package com.daltavel.scmpapp.view.lithography.widget

import android.net.Uri
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.InvisibleEvent
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.ResType
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.view.lithography.component.Img
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import app.article.listener.AlsoReadClickListener
import logging.Logger
import mapper.toFolder
import mapper.toModels
import mapper.toSection
import mapper.toSectionModels
import io.reactivex.disposables.CompositeDisposable
import app.articles.CheckPathQuery
import app.date.ioToIo
import state.DataLoadState
import app.ui.loadComponentTypeface
import app.ui.model.AlsoReadUIModel
import app.ui.model.ArticleUIModel

@LayoutSpec
object StyleAlsoReadNodeSpec {

    /**
     * Seeds state before the first layout: the model carries only title and url with isDataLoaded
     * false, so onVisible will fetch. The bag is created once here and reused across every
     * visibility change.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext?,
        alsoReadUIModel: StateValue<AlsoReadUIModel>,
        disposeBag: StateValue<CompositeDisposable>,
        @Prop title: String?,
        @Prop url: String?
    ) {
        alsoReadUIModel.set(AlsoReadUIModel(title, url, null, null, false, null))
        disposeBag.set(CompositeDisposable())
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @State alsoReadUIModel: AlsoReadUIModel,
        @Prop(resType = ResType.COLOR) backgroundColor: Int
    ): Component {
        // Visibility, click and the ripple foreground are attached to the outer column, so the
        // whole block, separators included, is the tap target and the visibility trigger.
        val rootLayoutBuilder = Column.create(c)
            .marginRes(YogaEdge.VERTICAL, R.dimen.style_article_node_also_read_vertical_margin)
            .visibleHandler(AlsoReadNode.onVisible(c))
            .invisibleHandler(AlsoReadNode.onInVisible(c))
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(AlsoReadNode.onClick(c))
            .child(
                SolidColor.create(c).widthPercent(100f)
                    .heightRes(R.dimen.node_also_read_separator_height)
                    .colorRes(R.color.light_grey_separator_line)
            )
            .child(createContentComponent(c, alsoReadUIModel).build())
            .child(
                SolidColor.create(c).widthPercent(100f)
                    .heightRes(R.dimen.node_also_read_separator_height)
                    .colorRes(R.color.light_grey_separator_line)
            )
            .build()
        return rootLayoutBuilder
    }

    /**
     * Runs when StyleAlsoReadNode.updateAlsoReadStateAsync is called from onVisible and replaces
     * the whole model, so every model built there carries title and url again.
     */
    @OnUpdateState
    fun updateAlsoReadState(
        alsoReadUIModel: StateValue<AlsoReadUIModel>,
        @Param model: AlsoReadUIModel?
    ) {
        alsoReadUIModel.set(model)
    }

    /**
     * The title has flexGrow 1 while the image has a fixed square size and flexShrink 0, so a long
     * title wraps instead of squeezing the image. The image url is null until loading finishes, so
     * the placeholder shows first.
     */
    private fun createContentComponent(c: ComponentContext, alsoReadUIModel: AlsoReadUIModel): Component.Builder<*> =
        Column.create(c)
            .marginRes(YogaEdge.VERTICAL, R.dimen.style_article_node_also_read_container_vertical_margin)
            .child(
                createTopicComponent(c, alsoReadUIModel)
            )
            .child(
                Row.create(c)
                    .justifyContent(YogaJustify.FLEX_END)
                    .marginRes(YogaEdge.TOP, R.dimen.style_article_node_also_read_title_top_margin)
                    .child(
                        Text.create(c)
                            .typeface(c.loadComponentTypeface(R.font.playfair_display_variable_font_wght))
                            .text(alsoReadUIModel.title)
                            .textSizeRes(R.dimen.style_article_node_also_read_title_text_size)
                            .spacingMultiplier(0.94f)
                            .textColorRes(R.color.dark_grey)
                            .marginRes(YogaEdge.RIGHT, R.dimen.style_article_node_also_read_title_right_margin)
                            .flexGrow(1f)
                    )
                    .child(
                        Img.create(c)
                            .maxWidthRes(R.dimen.style_article_node_also_read_title_image_width_height)
                            .maxHeightRes(R.dimen.style_article_node_also_read_title_image_width_height)
                            .widthRes(R.dimen.style_article_node_also_read_title_image_width_height)
                            .heightRes(R.dimen.style_article_node_also_read_title_image_width_height)
                            .imageRatio(1f)
                            .placeholderColorRes(R.drawable.image_placeholder)
                            .url(alsoReadUIModel.imageUrl)
                            .flexShrink(0f)
                    )
            )

    /**
     * A null topic becomes an empty string, but minLines(1) still reserves one line's height, so
     * the block keeps its height when the topic arrives. Locale.US keeps the uppercasing
     * independent of the device locale.
     */
    private fun createTopicComponent(c: ComponentContext, alsoReadUIModel: AlsoReadUIModel): Component =
        Text.create(c)
            .text(alsoReadUIModel.topic?.uppercase(Locale.US).orEmpty())
            .textSizeRes(R.dimen.style_article_node_also_read_topic_text_size)
            .textColorRes(R.color.dark_grey)
            .typeface(c.loadComponentTypeface(R.font.barlow_semi_condensed_medium))
            .lineHeightRes(R.dimen.style_article_node_also_read_topic_line_height)
            .letterSpacing(0.1f)
            .minLines(1)
            .build()

    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext?,
        @Prop title: String?,
        @Prop url: String?,
        @State alsoReadUIModel: AlsoReadUIModel,
        @State disposeBag: CompositeDisposable
    ) {
        val path = Uri.parse(url).path
        // Once a loaded model is stored this is skipped, so scrolling back into view does not
        // fetch again. Clearing first disposes any request still in flight before starting a new
        // one.
        if (!alsoReadUIModel.isDataLoaded && path != null) {
            disposeBag.clear()
            // Only DataLoadState.Success changes state; other states are ignored and errors are
            // only logged, leaving isDataLoaded false so the next visible event retries.
            SCMPApplication.appComponent.getContentRepository().checkPath(path)
                .ioToIo()
                .subscribe({ result ->
                    when (result) {
                        is DataLoadState.Success -> {
                            val data = result.data as CheckPathQuery.Data?
                            val checkedPath = data?.checkPath
                            val updatedAlsoReadUIModel =
                                if (checkedPath != null && checkedPath is CheckPathQuery.UrlPath) {
                                    val urlPathData = checkedPath.item
                                    if (urlPathData is CheckPathQuery.Article) {
                                        val articleData = urlPathData as CheckPathQuery.Article
                                        // Takes the 768x768 style url of the first image; a
                                        // missing image list, fragment or style gives null and the
                                        // placeholder stays.
                                        val imageUrl = articleData.images?.firstOrNull()
                                            ?.fragments?.imageFragment?.style768x768?.url
                                        // Topics are mapped to folders and each inner section list
                                        // to sections; these are the only inputs the
                                        // ArticleUIModel gets for displayTopic.
                                        val topics = articleData.topics?.toModels()?.map { it.toFolder() }
                                        val sections = articleData.sections?.toSectionModels()
                                            ?.map { sectionList -> sectionList.map { it.toSection() } }
                                        // Only sections and topics are needed to resolve the displayed topic
                                        val articleUIModel = ArticleUIModel(sections = sections, topics = topics)
                                        AlsoReadUIModel(
                                            title,
                                            url,
                                            imageUrl,
                                            articleData.entityId,
                                            true,
                                            articleData.updatedDate,
                                            articleUIModel.displayTopic
                                        )
                                    } else {
                                        AlsoReadUIModel(title, url, null, null, true, null)
                                    }
                                } else {
                                    AlsoReadUIModel(title, url, null, null, true, null)
                                }
                            // Goes through the generated async updater, which calls
                            // updateAlsoReadState and schedules a new layout with the filled
                            // model.
                            StyleAlsoReadNode.updateAlsoReadStateAsync(c, updatedAlsoReadUIModel)
                        }
                        else -> {
                            // DO NOTHING
                        }
                    }
                }, {
                    Logger.d("[also-read-node-spec][ui-component] error: %s", it.localizedMessage)
                })
                .addTo(disposeBag)
        }
    }

    @OnEvent(InvisibleEvent::class)
    fun onInVisible(c: ComponentContext?, @State disposeBag: CompositeDisposable) {
        // Disposes the pending request when the block scrolls away; because isDataLoaded is still
        // false, becoming visible again starts a fresh request.
        disposeBag.clear()
    }

    @OnEvent(ClickEvent::class)
    fun onClick(
        c: ComponentContext?,
        @Prop path: String?,
        @TreeProp listener: AlsoReadClickListener?,
        @State alsoReadUIModel: AlsoReadUIModel
    ) {
        // Nothing happens without a listener in the tree. When one is present, the path prop must
        // be non-null, and entityId is null until the article has loaded.
        listener?.onAlsoReadClick(path!!, alsoReadUIModel.entityId)
    }
}
