/*
 * Supplies the rows of a home-screen list widget. onDataSetChanged fetches four top stories and
 * then one section result, and keeps the documents from each successful article-list response in
 * items. The launcher then reads getCount, getViewAt and getItemId against that list. Each row
 * turns a document into a UI model and picks one of two layouts: a large image for galleries, or a
 * text row with section, title, relative time and thumbnail. Images are fetched synchronously
 * through Glide. Taps are wired as fill-in intents that complete the template set on the list.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.date.relativeTimeAgo
import app.deeplink.createDeepLinkIntent as buildDeepLinkIntent
import io.reactivex.disposables.CompositeDisposable as DisposeBag2
import app.lifecycle.Disposable
import app.model3.Document
import state.DataLoadState
import app.ui.model.ArticleType
import app.ui.toAbsoluteUrl
import app.ui.getDimensionPixelSize as dimenToPx
import com.bumptech.glide.Glide
import io.reactivex.schedulers.Schedulers
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import mapper.toArticleUIModel

class WidgetRemoteViewsFactory(
    private val context: Context,
    private val intent: Intent?
) : RemoteViewsService.RemoteViewsFactory,
    Disposable {

    override val disposeBag: DisposeBag2 = DisposeBag2()

    private val settings by lazy {
        SCMPApplication.appComponent.editionConfigManager()
    }

    private val feedRepository by lazy {
        SCMPApplication.dataComponent.articleListInteractor()
    }

    private val queryBuilder by lazy { SCMPApplication.dataComponent.sectionViewModel() }

    /**
     * Refilled on each onDataSetChanged, and read by every position-based callback. getOrNull
     * makes an out-of-range position give null rather than an exception.
     */
    private var items = mutableListOf<Document>()

    /**
     * Blocks the calling thread until Glide delivers a bitmap at the requested size. Any
     * exception, such as a failed load, yields null, and that null is passed straight to the image
     * view.
     */
    private fun loadBitmap(url: String, size: Size): Bitmap? {
        return try {
            Glide.with(context)
                .asBitmap()
                .load(Uri.parse(url))
                .submit(size.width, size.height).get()
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        // The query name is built from the current edition name, with a fixed fallback when that
        // name is null. It asks the network first for four rows starting at offset 0.
        val topQuery = QueryConfig.ArticleListQueryConfig(
            name = "homepage_top_${settings.getCurrentEditionName() ?: "int"}",
            limit = 4,
            queryScheme = FetchPolicy.NETWORK_FIRST,
            offset = 0
        )

        // A single entry from one fixed section entity, also network first.
        val sectionQuery = QueryConfig.SectionQueryConfig(
            entityId = "324599",
            limit = 1,
            queryScheme = FetchPolicy.NETWORK_FIRST
        )

        // The launcher calls this off the main thread and reads the count right after, so the rows
        // are loaded before it returns: the top stories, then the section's.
        val loaded = feedRepository.queryArticleList(topQuery)
            .concatWith(queryBuilder.loadSection(sectionQuery))
            .subscribeOn(Schedulers.io())
            .toList()
            .blockingGet()
        // Clearing happens only after blockingGet returns, so an exception thrown during the load
        // leaves the previous rows in place.
        items.clear()
        loaded.forEach {
            // Non-Success states add nothing, and neither do successes whose data is null or not
            // an article-list response. Results append in emission order: for example, 4 top
            // stories followed by 1 section article (if that result is also a list response) fill
            // rows 0 to 4.
            when (it) {
                is DataLoadState.Success<*> -> {
                    val data = it.data
                    if (data != null && (data is QueryResponse.ArticleListResponse)) {
                        items.addAll(data.data)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        disposeResources()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getViewAt(position: Int): RemoteViews? {
        // A null is also returned for a position past the list, or for a document with no UI
        // model.
        if (position == AdapterView.INVALID_POSITION) {
            return null
        }

        val item = items.getOrNull(position)?.let { document ->
            document.toArticleUIModel()?.let { itemUi ->
                if (itemUi.articleType == ArticleType.GALLERY) {
                    val views = RemoteViews(context.packageName, R.layout.item_scmpapp_widget_image)

                    val size = Size(
                        context.dimenToPx(R.dimen.appwidget_item_big_image_width),
                        context.dimenToPx(R.dimen.appwidget_item_big_image_height)
                    )

                    views.setImageViewBitmap(
                        R.id.item_scmpapp_widget_big_image,
                        loadBitmap(
                            itemUi.imageUrl ?: "",
                            size
                        )
                    )

                    // Tapping anywhere on the image container opens the article's alias.
                    setFillInIntentForLink(
                        views,
                        R.id.item_scmpapp_widget_image_container,
                        itemUi.urlAlias7
                    )
                    views
                } else {
                    val views = RemoteViews(context.packageName, R.layout.item_scmpapp_widget)

                    views.setTextViewText(R.id.item_scmpapp_widget_section, itemUi.imageHeadline)

                    views.setTextViewText(R.id.item_scmpapp_widget_title, itemUi.title)

                    // Shows the update date as a time relative to now.
                    views.setTextViewText(
                        R.id.item_scmpapp_widget_time, relativeTimeAgo(itemUi.updatedDate)
                    )

                    val size = Size(
                        context.dimenToPx(R.dimen.appwidget_item_image_size),
                        context.dimenToPx(R.dimen.appwidget_item_image_size)
                    )
                    views.setImageViewBitmap(
                        R.id.item_scmpapp_widget_image, loadBitmap(
                            itemUi.thumbnail ?: "",
                            size
                        )
                    )

                    setFillInIntentForLink(
                        views,
                        R.id.item_scmpapp_widget_container,
                        itemUi.urlAlias7
                    )

                    views
                }
            }
        }

        return item
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        // Matches the two layouts getViewAt can return, gallery and text.
        return 2
    }

    /**
     * A non-empty uid is parsed and used as the id. Otherwise the position itself is the id, so
     * position 3 gives 3.
     */
    override fun getItemId(position: Int): Long {
        items.getOrNull(position)?.let {
            if (it.uid.isNotEmpty()) {
                return it.uid.toLong()
            }
        }
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        // Ids come from getItemId above.
        return true
    }


    /**
     * A null or blank href leaves the view without a click handler. Otherwise the alias is made
     * absolute and wrapped in a deep-link intent, which the launcher merges with the list's
     * pending intent template.
     */
    private fun setFillInIntentForLink(views: RemoteViews, viewId: Int, href: String?) {
        if (href.isNullOrBlank()) {
            return
        }

        val fillInIntent = context.buildDeepLinkIntent(href.toAbsoluteUrl())
        views.setOnClickFillInIntent(viewId, fillInIntent)
    }
}
