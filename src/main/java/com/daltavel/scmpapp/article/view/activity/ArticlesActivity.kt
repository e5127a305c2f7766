/*
 * Hosts an article screen made of a main fragment and two child-article fragments that open as
 * left and right drawers, and links them through an activity-scoped ArticlesSharedViewModel. The
 * view model's LiveData drives the screen: combined-article updates open a drawer, user status
 * shows, updates or dismisses a paywall sheet, and share FAB state and margin are forwarded into
 * relays that feed a Litho share button. Drawer callbacks lock each drawer once it closes, attach
 * a Litho action bar to the opened side, reload that side's fragment for the current article, and
 * release it on close. A debate overlay view is moved onto the root container on request and
 * removed once both drawers are idle and closed.
 */
package com.daltavel.scmpapp.article.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import analytics.AnalyticsEvent
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.daltavel.scmpapp.R as AppR
import com.daltavel.scmpapp.article.R
import com.daltavel.scmpapp.article.view.lithography.ChildArticleActionBar
import com.daltavel.scmpapp.article.view.lithography.ChildArticleChangedEvent
import com.daltavel.scmpapp.article.view.lithography.ShareFloatingButton
import com.daltavel.scmpapp.article.viewmodel.ArticlesSharedViewModel
import com.daltavel.scmpapp.view.activity.BaseActivity
import com.daltavel.scmpapp.view.lithography.event.DebateViewOnTopEvent
import com.daltavel.scmpapp.view.lithography.event.LayoutScaleChangeEvent
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.daltavel.scmpapp.view.props.ArticleFragmentPropFactory
import databinding.ActivityArticlesBinding
import app.injection.AppInjector
import app.injection.LifecycleComponent
import drawer.DrawerMode
import fragment.ArticlesMainFragment
import fragment.ChildArticleFragment
import app.article.listener.ActionItemClickListener
import app.article.listener.CreateLayoutCallback
import model.ArticleModel
import app.model2.ArticleType2 as ArticleType
import app.deeplink.createCommentIntent
import navigation.startIntent
import com.jakewharton.rxrelay2.PublishRelay
import paywall.PaywallAction
import paywall.PaywallArgs
import paywall.PaywallConfig
import paywall.UserStatus
import model.ShareFabState
import sheets.PlusPaywallBottomSheet
import app.theme.ColorTheme3
import uimodel.ActionUIModel
import app.ui.model.LithographyType
import app.ui.model.VideoUIModel
import app.ui.ActivityUtils
import app.ui.DimensionUtils
import app.ui.ShareHelper
import logging.Logger

class ArticlesActivity : BaseActivity(), DrawerLayout.DrawerListener, ActionItemClickListener {

    /**
     * Assigned in onCreate before super.onCreate; initLayoutView reads its views, and reading a
     * lateinit before assignment throws.
     */
    private lateinit var binding: ActivityArticlesBinding

    /**
     * Read from the launching intent in initInjection; stays null when the bundle or the
     * parcelable is missing, and the share button then starts in NORMAL.
     */
    private var activityProp: ArticleActivityProp? = null

    /**
     * Container for the share FAB and for the debate overlay view that bringDebateViewToFront
     * re-parents.
     */
    private var rootView: FrameLayout? = null
    private var drawerLayout: DrawerLayout? = null
    private var childArticleFrameLeft: FrameLayout? = null
    private var childArticleFrameRight: FrameLayout? = null
    private var floatingVideoContainer: FrameLayout? = null
    /**
     * The Litho share button, added to rootView at the end of initLayoutView.
     */
    private var _shareFab: LithoView? = null
    /**
     * PublishRelay does not replay, so states emitted before the Litho button subscribes are lost;
     * the button's initialState covers the first value.
     */
    private val shareFabButtonStateObservable: PublishRelay<ShareFabState> = PublishRelay.create()
    private val shareFabButtonBottomMarginObservable: PublishRelay<Float> = PublishRelay.create()
    /**
     * The two action bars are created in initLayoutView but only attached to a child frame when
     * that side's drawer opens.
     */
    private var childActionBarLeft: LithoView? = null
    private var childActionBarRight: LithoView? = null
    /**
     * Filled by the action bars' CreateLayoutCallback when Litho builds their layout, so they stay
     * null until then and dispatches before that are skipped.
     */
    private var leftArticleChangeEventHandler: EventHandler<ChildArticleChangedEvent>? = null
    private var rightArticleChangeEventHandler: EventHandler<ChildArticleChangedEvent>? = null
    /**
     * Taken from the last SharedDebateViewState; used to tell the debate view it is back on top
     * when the overlay is removed.
     */
    private var onTopEventHandler: EventHandler<DebateViewOnTopEvent>? = null

    /**
     * Tags given to the child fragments in initFragment and used in onResume to find them again.
     */
    private val TAG_LT_CHILD_FRAGMENT = "TAG_LT_CHILD_FRAGMENT"
    private val TAG_RT_CHILD_FRAGMENT = "TAG_RT_CHILD_FRAGMENT"
    /**
     * Looked up by tag in onResume, so every call through these is skipped before the first
     * resume.
     */
    private var childFragmentLeft: ChildArticleFragment? = null
    private var childFragmentRight: ChildArticleFragment? = null
    /**
     * A single lazily created instance, so the share listener calls share() on the same fragment
     * that initFragment placed.
     */
    private val articlesMainFragment: ArticlesMainFragment by lazy {
        ArticlesMainFragment()
    }

    /**
     * Created on the first non-plus user status and reused for later updates.
     */
    private var plusPaywallBSDFragment: PlusPaywallBottomSheet? = null

    /**
     * Request carried by bringDebateViewToFront: the view to move, handlers to notify, whether to
     * animate, and which side is visible, which picks the overlay's gravity.
     */
    data class SharedDebateViewState(
        val viewHolder: View,
        val layoutChangeEventHandler: EventHandler<LayoutScaleChangeEvent>? = null,
        val onTopEventHandler: EventHandler<DebateViewOnTopEvent>? = null,
        val animateLayout: Boolean = true,
        val isLeftVisible: Boolean = true,
        val isRightVisible: Boolean = true,
    )

    /**
     * Observed in initDataBinding; posting a state moves its view onto rootView as a bottom
     * overlay.
     */
    val bringDebateViewToFront: MutableLiveData<SharedDebateViewState> by lazy {
        MutableLiveData<SharedDebateViewState>()
    }

    /**
     * Posted with Unit after the overlay is removed in bringDebateDialoguesToBack.
     */
    val moveDebateViewBack: MutableLiveData<Unit> by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * Created in initInjection; observers in initDataBinding and the navigation bar color in
     * initLayoutView are skipped if it is still null at that point.
     */
    private var sharedVM: ArticlesSharedViewModel? = null

    private var lifecycleComponent: LifecycleComponent? = null

    /**
     * The view binding is inflated and set as content before super.onCreate, so the binding exists
     * whatever the base class runs during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityArticlesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removes any floating video from its container through the view model before the activity
        // goes away.
        cancelFloatView()
        // Clears the listener on the paywall status so the view model no longer points back into
        // this destroyed activity.
        sharedVM?.paywallStatus?.listener = null
        super.onDestroy()
    }

    override fun initDataBinding() {
        super.initDataBinding()

        // When a child article is chosen, the current and parent articles are stored first so the
        // drawer callbacks and the share URL read the new values.
        sharedVM?.combinedArticles?.observe(this, Observer { options ->
            Logger.d("[live-data] debateViewClicks")
            sharedVM?.currentArticle = options.childArticle
            sharedVM?.parentArticle = options.parentArticleLite
            toggleDrawerView(options.startDirection, options.animateDrawer)
        })

        // A new headline resets both child fragments and picks the floating video bottom margin:
        // LIVE articles use the live-article dimension, all other types the default.
        sharedVM?.headlines?.observe(this, Observer { outProp ->
            childFragmentLeft?.reset()
            childFragmentRight?.reset()
            sharedVM?.let { model ->
                val layoutGravity = when (outProp.articleType) {
                    ArticleType.LIVE -> AppR.dimen.floating_video_view_live_article_margin_bottom
                    else -> AppR.dimen.floating_video_view_margin
                }
                model.analytics?.updateVideoMargin(this, layoutGravity)
            }
        })

        // Re-parents the debate view onto rootView at full width, then collapses it and narrows it
        // to the collapsed width.
        bringDebateViewToFront.observe(this) {
            val debateViewHolder = it.viewHolder
            val animateLayout = it.animateLayout
            onTopEventHandler = it?.onTopEventHandler

            val maxWidth = DimensionUtils.getDimensionPixelSize(this, AppR.dimen.debate_dialogue_view_width)
            val minWidth = DimensionUtils.getDimensionPixelSize(this, AppR.dimen.debate_dialogue_view_collapsed_width)
            // Height is the dialogue height plus its bottom margin plus the status bar height, so
            // the overlay clears the status bar.
            val height = DimensionUtils.getDimensionPixelSize(this, AppR.dimen.debate_dialogue_view_height) +
                    DimensionUtils.getDimensionPixelSize(this, AppR.dimen.debate_dialogue_view_margin_bottom) +
                    ActivityUtils.getStatusBarHeight(this@ArticlesActivity)
            val layoutParams = FrameLayout.LayoutParams(maxWidth, height)
            // With the right side visible the overlay sits at bottom-end, otherwise at
            // bottom-start.
            layoutParams.gravity = if(it.isRightVisible) Gravity.BOTTOM or Gravity.END else Gravity.BOTTOM or Gravity.START

            // Removing from root and then from any FrameLayout parent ensures addView does not
            // fail on a view that already has a parent; if root was the parent, the second call
            // finds none.
            rootView?.let { root ->
                root.removeView(debateViewHolder)
                (debateViewHolder?.getParent() as? FrameLayout)?.removeView(debateViewHolder)
                root.addView(debateViewHolder, layoutParams)
            }

            // Posted so the collapse runs after the view is attached; if it has been removed from
            // rootView in the meantime, nothing happens.
            debateViewHolder?.post {
                if((rootView?.indexOfChild(debateViewHolder) ?: -1) == -1){
                    return@post
                }
                it.layoutChangeEventHandler?.dispatchEvent(LayoutScaleChangeEvent(LayoutScaleChangeEvent.LayoutScaleType.COLLAPSE, animateLayout))
                // After 500 ms the same layoutParams object is narrowed to minWidth and reassigned
                // so the view lays out again, unless the view has since moved off rootView.
                Handler().postDelayed({
                    if(debateViewHolder.parent != rootView){
                        return@postDelayed
                    }
                    layoutParams.width = minWidth
                    debateViewHolder.layoutParams = layoutParams
                }, 500)
            }
        }

        sharedVM?.userStatus?.observe(this) {
            it?.let {
                // plain let rather than ?.let, so paywall is null when no sheet has been created
                // yet.
                plusPaywallBSDFragment.let { paywall ->
                    val plusPaywallThemeArgs = PaywallConfig(PaywallConfig.PaywallStyle.PLUS_NON_SUB,
                            AppR.color.white_6ef,
                            true,
                            listOf(PaywallAction(AppR.drawable.icon_close_navy_blue_24_size)))
                    // Non-plus statuses create and show the sheet the first time and update it
                    // afterwards; plus subscribers dismiss it; any other status leaves it
                    // unchanged.
                    when (it)  {
                        UserStatus.NON_SUBSCRIBER,
                        UserStatus.IAP_SUBSCRIBER,
                        UserStatus.WEB_SUBSCRIBER,
                        UserStatus.IN_APP_BOUND_USER,
                        UserStatus.CHURN_USER -> {
                            if (paywall == null) {
                                plusPaywallBSDFragment = PlusPaywallBottomSheet.newInstance(
                                        plusPaywallThemeArgs,
                                        PaywallArgs(it))
                                plusPaywallBSDFragment?.show(supportFragmentManager, PlusPaywallBottomSheet.tag())
                            } else {
                                plusPaywallBSDFragment?.update(plusPaywallThemeArgs, PaywallArgs(it))
                            }
                        }
                        UserStatus.IAP_PLUS_SUBSCRIBER,
                        UserStatus.WEB_PLUS_SUBSCRIBER -> {
                            plusPaywallBSDFragment?.dismiss()
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // Forwards view model values into the relays the Litho share button subscribes to.
        sharedVM?.shareFabState?.observe(this) {
            shareFabButtonStateObservable.accept(it)
        }

        sharedVM?.shareFabBottomMargin?.observe(this) {
            shareFabButtonBottomMarginObservable.accept(it)
        }
    }

    /**
     * Runs only if a view tagged DEBATE_VIEW_OVERLAY is on rootView; it notifies the on-top
     * handler, removes the view, and posts moveDebateViewBack.
     */
    private fun bringDebateDialoguesToBack(){
        rootView?.findViewWithTag<LithoView>("DEBATE_VIEW_OVERLAY")?.let { debateView ->
            onTopEventHandler?.dispatchEvent(DebateViewOnTopEvent(true, true))
            rootView?.removeView(debateView)
            moveDebateViewBack.postValue(Unit)
        }
    }

    override fun initFragment() {
        super.initFragment()

        // Each child fragment gets a blank ArticleModel marked with its side's lithography type;
        // the article itself is loaded later when a drawer opens.
        val leftArticleFragmentProp = ArticleFragmentPropFactory.create(ArticleModel().apply { lithographyType = LithographyType.LT_CHILD_ARTICLE })
        val rightArticleFragmentProp = ArticleFragmentPropFactory.create(ArticleModel().apply { lithographyType = LithographyType.RT_CHILD_ARTICLE })

        // Three separate commits place the main fragment and the two child fragments; the child
        // ones carry the tags onResume searches for.
        this.supportFragmentManager.beginTransaction()
                .replace(R.id.activity_articles_fragment, articlesMainFragment).commit()
        this.supportFragmentManager.beginTransaction()
                .replace(R.id.child_article_content_frame_left, ChildArticleFragment.newInstance(leftArticleFragmentProp), TAG_LT_CHILD_FRAGMENT).commit()
        this.supportFragmentManager.beginTransaction()
                .replace(R.id.child_article_content_frame_right, ChildArticleFragment.newInstance(rightArticleFragmentProp), TAG_RT_CHILD_FRAGMENT).commit()
    }

    override fun initInjection() {
        super.initInjection()

        // Both keys must match what the launcher wrote; a missing bundle leaves activityProp null.
        val bundle = intent.getBundleExtra("intent_bundle")
        this.activityProp = bundle?.getParcelable("activity_prop")

        lifecycleComponent = AppInjector.getLifecycleComponent()
        lifecycleComponent?.inject(this)
        // Scoped to this activity, so fragments asking for the same view model through the
        // activity receive this instance.
        sharedVM = ViewModelProviders.of(this).get(ArticlesSharedViewModel::class.java)
        sharedVM?.loadSourceInfo()
    }

    override fun initLayoutView() {
        super.initLayoutView()

        rootView = binding.articlesContainer
        drawerLayout = binding.drawerLayout
        childArticleFrameLeft = binding.childArticleViewLeft
        childArticleFrameRight = binding.childArticleViewRight
        floatingVideoContainer = binding.floatingVideoContainer

        ActivityUtils.setupSystemBars(this, false)
        sharedVM?.let {
            // The hard cast throws a ClassCastException if navigationState is not a ColorTheme3.
            val navigationBackgroundColor = DimensionUtils.getColor(this, (it.navigationState as ColorTheme3).getHeaderColor())
            ActivityUtils.setNavigationBarColor(this, navigationBackgroundColor)
        }

        val context = ComponentContext(this)
        drawerLayout?.let { d ->
            d.fitsSystemWindows = true
            // Both drawers start locked closed, so a swipe cannot open them; they open only
            // through toggleDrawerView.
            d.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            d.addDrawerListener(this)
        }

        _shareFab = LithoView.create(context, ShareFloatingButton.create(context)
                .articleShareButtonStateObservable(shareFabButtonStateObservable)
                .initialState(if (activityProp?.isPlusArticle == true) {
                    ShareFabState.CLOSE
                } else {
                    ShareFabState.NORMAL
                }).bottomMarginStateObservable(shareFabButtonBottomMarginObservable)
                .onCloseListener {
                    // Closing turns sharing off globally in ShareHelper and returns the button to
                    // NORMAL.
                    ShareHelper.shareEnabled = false
                    shareFabButtonStateObservable.accept(ShareFabState.NORMAL)
                }
                .onShareListener { state ->
                    sharedVM?.trackerManager?.track(if (state == ShareFabState.NORMAL) {
                        AnalyticsEvent.FLOATING_BUTTON_COLLAPSE
                    } else {
                        AnalyticsEvent.FLOATING_BUTTON_EXPAND
                    })
                    articlesMainFragment.share()
                }
                .build())

        childActionBarLeft = LithoView.create(context, ChildArticleActionBar.create(context)
                .widthPercent(100f)
                .heightPercent(100f)
                .layoutGravity(Gravity.START)
                .actionItemClickListener(this)
                .createLayoutCallBack(object : CreateLayoutCallback {
                    override fun onCreateLayout(c: ComponentContext) {
                        leftArticleChangeEventHandler = ChildArticleActionBar.onChildArticleChanged(c)
                    }
                })
                .build())


        // Unlike the left bar, no widthPercent is set here; the width comes from the layout params
        // used in onDrawerOpened.
        childActionBarRight = LithoView.create(context, ChildArticleActionBar.create(context)
                .heightPercent(100f)
                .layoutGravity(Gravity.END)
                .actionItemClickListener(this)
                .createLayoutCallBack(object : CreateLayoutCallback {
                    override fun onCreateLayout(c: ComponentContext) {
                        rightArticleChangeEventHandler = ChildArticleActionBar.onChildArticleChanged(c)
                    }
                })
                .build())

        // Only the share button is added now; the action bars are attached in onDrawerOpened.
        rootView?.addView(_shareFab)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK for this request code refreshes the shared view model; other codes
            // and results are ignored.
            10005 -> if (resultCode == Activity.RESULT_OK) {
                sharedVM?.refresh()
            }
        }
    }

    /**
     * super.onBackPressed is never called: a visible drawer is closed, otherwise true is posted to
     * sectionLiveData; nothing happens if drawerLayout is null.
     */
    override fun onBackPressed() {
        Logger.d("[activity] onBackPressed ")
        drawerLayout?.let { d ->
            if (d.isDrawerVisible(GravityCompat.START)) {
                onBackClick(GravityCompat.START)
            } else if (d.isDrawerVisible(GravityCompat.END)) {
                onBackClick(GravityCompat.END)
            } else {
                sharedVM?.sectionLiveData?.postValue(true)
            }
        }
    }

    override fun onLoginClick() {
    }

    override fun onLiveClick(item: String?, liveEntityId: String, isMuted: Boolean) {
    }

    /**
     * All parameters except title are ignored; the URL comes from getChildArticleShareUrl, and
     * nothing is shared when it returns null.
     */
    override fun onShareClick(title: String?, articleId: String?, imageUrl: String?, item: ActionUIModel?, hashId: String?, sourceId: AnalyticsEvent?) {
        getChildArticleShareUrl()?.let { shareUrl ->
            Logger.d("[articles-activity] child article's onShareClick - share url: $shareUrl")
            ShareHelper.share(this, title ?: "",
                    shareUrl)
        }
    }

    override fun onBookmarkClick(entityUuid: String) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        Logger.d("[drawer-layout-callback] onDrawerSlide - slideOffset: $slideOffset")
    }

    override fun onDrawerOpened(drawerView: View) {
        // Bar width is the child node start margin plus the headline horizontal padding, e.g. 40
        // px + 16 px gives a 56 px bar, at full height.
        drawerLayout?.let { d ->
            val width = DimensionUtils.getDimensionPixelSize(this, AppR.dimen.child_node_margin_start) +
                    DimensionUtils.getDimensionPixelSize(this, AppR.dimen.debate_header_image_headline_padding_horizontal)
            val layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)

            var childActionBarParent: ViewGroup? = null
            // The opened side is unlocked so it can be swiped shut, while the opposite side stays
            // locked closed.
            if (d.isDrawerOpen(GravityCompat.START)) {
                // LEFT CHILD ARTICLE BAR
                d.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
                d.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
                // not refresh if we already have the child action bar added
                childArticleFrameLeft?.let { childArticleFrame ->
                    childActionBarParent = if(childArticleFrame.childCount <= 1) {
                        childArticleFrame
                    } else {
                        null
                    }
                    childActionBarParent?.let { actionBarParent ->
                        actionBarParent.removeView(childActionBarLeft)
                        // The left bar is pinned to the frame's end edge, the edge next to the
                        // main content.
                        layoutParams.gravity = Gravity.END
                        actionBarParent.addView(childActionBarLeft, layoutParams)
                    }
                }

                // post the current article to the action bar
                childActionBarLeft?.post {
                    sharedVM?.currentArticle?.let { article ->
                        leftArticleChangeEventHandler?.dispatchEvent(ChildArticleChangedEvent(article))
                    }
                }

                // reset the child fragment
                childFragmentLeft?.let { fragment ->
                    sharedVM?.currentArticle?.let { model ->
                        model.entityUuid?.let { articleId ->
                            fragment.clearArticle()
                            // The fragment is cleared, shown and reloaded on every open, and only
                            // when the current article has an entityUuid.
                            fragment.showContent()
                            fragment.loadArticle(articleId, lithographyType = LithographyType.LT_CHILD_ARTICLE)
                        }
                    }
                }
            } else {
                // RIGHT CHILD ARTICLE BAR
                d.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END)
                d.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
                // not refresh if we already have the child action bar added
                childArticleFrameRight?.let { childArticleFrame ->
                    childActionBarParent = if(childArticleFrame.childCount <= 1) {
                        childArticleFrame
                    } else {
                        null
                    }
                    childActionBarParent?.let { actionBarParent ->
                        actionBarParent.removeView(childActionBarRight)
                        // The right bar is pinned to the frame's start edge, mirroring the left
                        // side.
                        layoutParams.gravity = Gravity.START
                        actionBarParent.addView(childActionBarRight, layoutParams)
                    }
                }

                // post the current article to the action bar
                childActionBarRight?.post {
                    sharedVM?.currentArticle?.let { article ->
                        rightArticleChangeEventHandler?.dispatchEvent(ChildArticleChangedEvent(article))
                    }
                }

                // reset the child fragment
                childFragmentRight?.let { fragment ->
                    sharedVM?.currentArticle?.let { model ->
                        model.entityUuid?.let { articleId ->
                            fragment.clearArticle()
                            fragment.showContent()
                            fragment.loadArticle(articleId, lithographyType = LithographyType.RT_CHILD_ARTICLE)
                        }
                    }
                }
            }
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        Logger.d("[drawer-layout-callback] onDrawerClosed - view: $drawerView")
        drawerLayout?.let { d ->
            if (drawerView.id == R.id.child_article_view_right) {
                d.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
                childFragmentRight?.hideContent()
                // Hides and releases the closed side's content; onDrawerOpened loads it again on
                // the next open.
                childFragmentRight?.releaseContent()
            } else {
                d.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
                childFragmentLeft?.hideContent()
                childFragmentLeft?.releaseContent()
            }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        Logger.d("[drawer-layout-callback] onDrawerStateChanged - newState: $newState")
        drawerLayout?.let { d ->
            val isDrawerLeftOpened = d.isDrawerOpen(GravityCompat.START)
            val isDrawerRightOpened = d.isDrawerOpen(GravityCompat.END)
            // Only once movement has fully stopped with both drawers closed is the debate overlay
            // removed.
            if (newState == DrawerLayout.STATE_IDLE && !isDrawerLeftOpened && !isDrawerRightOpened) {
                bringDebateDialoguesToBack()
            }
            // Every state change is passed on, including dragging and settling, not just idle.
            sharedVM?.setLoading(newState)
        }
    }

    override fun onResume() {
        super.onResume()
        // Child fragment references are refreshed here by tag, then only the visible side is
        // resumed; the left is checked first.
        childFragmentLeft = supportFragmentManager
            .findFragmentByTag(TAG_LT_CHILD_FRAGMENT) as? ChildArticleFragment
        childFragmentRight = supportFragmentManager
            .findFragmentByTag(TAG_RT_CHILD_FRAGMENT) as? ChildArticleFragment
        drawerLayout?.let { d ->
            if(d.isDrawerVisible(GravityCompat.START)) childFragmentLeft?.resume()
            else if (d.isDrawerVisible(GravityCompat.END)) childFragmentRight?.resume()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new orientation is written straight into the view model's LiveData.
        sharedVM?.orientation?.value = newConfig.orientation
    }

    /**
     * Close button of an action bar: direction is the GravityCompat side passed in, as
     * onBackPressed also does.
     */
    override fun onBackClick(direction: Int) {
        drawerLayout?.closeDrawer(direction)
    }

    override fun onCommentClick(actionUIModel: ActionUIModel) {
        actionUIModel.articleId?.let { parentId ->
            val intent = createCommentIntent(parentId, "")
            startIntent(intent)
        }
    }

    // opens the drawer on the requested side and closes the opposite one
    private fun toggleDrawerView(direction: DrawerMode, animate: Boolean = true) {
        // Example: RIGHT maps to END for the drawer to open and START for the one to close; if the
        // END drawer is already open, nothing happens.
        val startDirection = if (direction == DrawerMode.Side.RIGHT) Gravity.END else Gravity.START
        val endDirection = if (direction == DrawerMode.Side.RIGHT) Gravity.START else Gravity.END
        drawerLayout?.let {
            if (!it.isDrawerOpen(startDirection)) {
                it.closeDrawer(endDirection, animate)
                it.openDrawer(startDirection, animate)
            }
        }
    }

    fun getLifecycleComponent(): LifecycleComponent? {
        return lifecycleComponent
    }

    fun setLifecycleComponent(lifecycleComponent: LifecycleComponent?) {
        this.lifecycleComponent = lifecycleComponent
    }

    fun getSharedVM(): ArticlesSharedViewModel? {
        return sharedVM
    }

    fun setSharedVM(sharedVM: ArticlesSharedViewModel?) {
        this.sharedVM = sharedVM
    }

    fun removeFloatingVideo(playerView: YouTubePlayerView) {
        floatingVideoContainer?.let { frameLayout ->
            sharedVM?.analytics?.removeVideo(frameLayout, playerView)
        }
    }

    /**
     * The margin update runs even when floatingVideoContainer is null and the video was not added.
     */
    fun addFloatingVideo(playerView: YouTubePlayerView, videoUIModel: VideoUIModel, layoutGravity: Int = AppR.dimen.floating_video_view_margin) {
        floatingVideoContainer?.let { frameLayout ->
            sharedVM?.analytics?.addVideo(
                    this,
                    frameLayout,
                    playerView,
                    videoUIModel)
        }

        // layoutGravity holds a dimension resource id, as in the headlines observer.
        sharedVM?.analytics?.updateVideoMargin(this, layoutGravity)
    }

    fun cancelFloatView() {
        floatingVideoContainer?.let { frameLayout ->
            sharedVM?.analytics?.cancelVideo(frameLayout)
        }
    }

    /**
     * Both the parent article's url and the current article's entityId must be present; with
     * either null, no share URL is built and callers share nothing.
     */
    fun getChildArticleShareUrl(): String? {
        val parentArticleId = sharedVM?.parentArticle?.url
        val articleId = sharedVM?.currentArticle?.entityId
        return if (parentArticleId != null && articleId != null) {
            ShareHelper.buildOpidUrl(parentArticleId, articleId)
        } else {
            null
        }
    }
}
