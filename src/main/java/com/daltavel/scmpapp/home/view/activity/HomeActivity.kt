/*
 * Hosts the home screen: a swipe-locked view pager whose pages come from the tab navigation
 * manager's tab list, with a tab bar and a sticky bar below the pages. The tab navigation manager
 * holds the current index, and every page-dependent call reads it through currentPosition, so the
 * manager must be updated before the adapter or fragments are told about a page change. Page
 * selection, resume and deep links route work to the fragment type of the current tab. The shared
 * view model's subscriber type drives the Plus paywall sheet and the trial bar. Login status and
 * access checks decide which URL the e-paper page loads.
 */
package com.daltavel.scmpapp.home.view.activity

import io.reactivex.disposables.CompositeDisposable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.facebook.litho.ComponentContext
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.home.view.fragment.ListingFragment
import com.daltavel.scmpapp.home.view.fragment.PersonalizationFragment
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeSharedViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeViewModel
import com.daltavel.scmpapp.home.viewmodel.PlusViewModel
import com.daltavel.scmpapp.view.activity.BaseActivity
import com.daltavel.scmpapp.view.lithography.widget.ViewPagerComponent
import app.injection.HomeLifecycleComponent
import app.injection.Injector
import app.ui.AppComponentProvider.appComponent
import app.ui.AppComponentProvider.appPreferences
import app.ui.applyImmersiveUi as changeStatusBarStyle
import app.sheets.InternalBrowserFragment as EPaperFragment
import app.sheets.PlusPaywallBottomSheetFragment as PlusPaywallBottomSheet
import games.GamesFragment
import homepager.HomePagerAdapter
import io.piano.android.api.anon.model.AccessDTO
import livedata.asLiveData
import mf.AccountManager
import app.analytics.TrackerManager
import manager.TabEditEvents
import app.deeplink.isFocusView
import app.deeplink.isFreeToRead
import app.deeplink.isGamesRoot
import app.deeplink.isGamesSection
import app.deeplink.isPlus
import app.deeplink.isPlusArchive
import app.deeplink.isPlusArticle
import app.deeplink.IntentFactory
import pager.ViewPagerEventController
import app.home.widget.CustomAppToolBarUIModel as NavBarOption
import app.home.widget.RightNavIconUIModel as NavIconOption
import app.home.widget.PlusSubscriptionUIModel as PaywallArgs
import app.home.widget.PlusPaywallType as SubscriberType
import app.config.PromptType as OnboardingType
import app.config.LoginScreen as ScreenType
import tab.TabItem
import tab.TabType
import tabfragment.HomeFragment
import tabfragment.PlusFragment
import tabnav.HomeTabNavManager
import tracking.TrackerEvents
import widget.PlusFreeTrialBarView
import logging.Logger

class HomeActivity : BaseActivity(R.layout.activity_home) {
	/**
	 * The provider objects are functions, so lazy calls them on first access and keeps the result
	 * for the life of the activity.
	 */
	val appInitial by lazy(AppInitialProvider)
	val appConfigManager by lazy(AppConfigManagerProvider)

	/**
	 * Kept apart from the base class's disposeBag so that checkEpaperAccess can cancel only its
	 * own pending check.
	 */
	private val ePaperDisposeBag = CompositeDisposable()
	/**
	 * Drives pager scrolls from code; swiping is locked, so this is the only way pages change
	 * besides the tab bar.
	 */
	val _viewPagerEventController = ViewPagerEventController()
	val editionManager by lazy(EditionManagerProvider)

	// View
	lateinit var _adapter: HomePagerAdapter

	lateinit var _contentView: LinearLayout
	lateinit var tabBarNav: ConstraintLayout
	lateinit var stickyBarContainer: FrameLayout

	private var plusFreeTrailBarView: PlusFreeTrialBarView? = null
	/**
	 * Holds the last sheet created so that a later switch to a Plus subscription can dismiss it.
	 */
	private var plusPaywallBSDFragment: PlusPaywallBottomSheet? = null

	// Navigation
	lateinit var homeTabNavManager: HomeTabNavManager

	// Data
	var sharedVM: HomeSharedViewModel? = null
	var lifecycleComponent: HomeLifecycleComponent? = null

	/**
	 * Set before the onboarding screen is launched; nothing in this class resets it, so the prompt
	 * opens at most once per activity instance.
	 */
	var isShowingPlusPushOnboarding: Boolean = false

	override fun initInjection() {
		super.initInjection()

		lifecycleComponent = Injector.homeLifecycleComponent()
		lifecycleComponent?.inject(this)

		sharedVM = ViewModelProviders.of(this).get(HomeSharedViewModel::class.java)

		// Falls back to a fresh manager when the component is null, so the lateinit property is
		// always set before initView runs.
		homeTabNavManager = lifecycleComponent?.homeTabNavManager() ?: HomeTabNavManager()
	}

	override fun initDataBinding() {
		super.initDataBinding()

		sharedVM?.loadData()

		homeTabNavManager.tabBarVisibility().asLiveData().observe(
			this,
			Observer { isVisible ->
				tabBarNav.visibility = if (isVisible) View.VISIBLE else View.GONE

				// The footer is rebuilt each time the bar becomes visible, so tab changes made
				// while it was hidden appear.
				if (isVisible)
					constructFooterTab()
			},
		)

		disposeBag.add(
			TabEditEvents.changes().subscribe { isConnected ->
				if (isConnected &&
					appPreferences(this)
						.shouldEditTabs()
				) {
					// Tab editing opens only when the event reports true and the stored preference
					// also asks for it.
					triggerEdit(true)
				}
			}
		)

		sharedVM?.subscriberType()?.observe(this, Observer {
			val bottomNavOption =
				NavBarOption(
					NavBarOption.ToolBarType.PLUS_NON_SUB_DIALOG,
					com.daltavel.scmpapp.R.color.white_6ef,
					true,
					listOf(NavIconOption(com.daltavel.scmpapp.R.drawable.icon_close_navy_blue_24_size)),
				)
			// Plus subscribers lose any open paywall sheet and the current Plus page is told; the
			// five non-Plus types get a new sheet built for that type; any other value does
			// nothing.
			when (it) {
				SubscriberType.WEB_PLUS_SUBSCRIBER,
				SubscriberType.IAP_PLUS_SUBSCRIBER,
				-> {
					plusPaywallBSDFragment?.dismiss()
					(_adapter.fragmentAt(currentPosition) as? PlusFragment)?.onPlusSubscribed()
				}
				SubscriberType.NON_SUBSCRIBER,
				SubscriberType.WEB_SUBSCRIBER,
				SubscriberType.IAP_SUBSCRIBER,
				SubscriberType.CHURN_USER,
				SubscriberType.IN_APP_BOUND_USER,
				-> {
					plusPaywallBSDFragment =
						PlusPaywallBottomSheet.createSheet(
							bottomNavOption,
							PaywallArgs(it),
						)
					plusPaywallBSDFragment?.show(supportFragmentManager, PlusPaywallBottomSheet.tag)
				}
				else -> {
				}
			}
		})

		observeEpaperAccessState()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Launch time is the gap since the application's recorded start; onDestroy sets that start
		// to -1.
		appComponent(this).launchTracker().trackLaunchDuration(System.currentTimeMillis() - SCMPApplication.launchTime)

		appComponent(this).setHomeRunning(true)

		// Initial View
		initView()
		trackFlexiNavForBatch()
	}

	override fun onResume() {
		super.onResume()

		updateStatusBarStyle()
		checkIsPlusContentUpdated()

		// Refreshes only the fragment on the current tab: a Plus page updates its content, a
		// listing page is told it resumed; other fragment types are left alone.
		homeTabNavManager
			.currentTab()
			?.let {
				homeTabNavManager.indexOfTab(it.typeId()).let { pos ->
					when (val from = _adapter.fragmentAt(pos)) {
						is PlusFragment -> {
							from.updateContent(false)
						}
						is ListingFragment -> {
							from.onTabResumed()
						}
					}
				}
			}
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?,
	) {
		super.onActivityResult(requestCode, resultCode, data)
		data?.getBooleanExtra("deferred_data_reload", false)
	}

	override fun onDestroy() {
		// Pending e-paper checks are cancelled before the adapter is released, so a late response
		// does not reach a released adapter.
		ePaperDisposeBag.clear()
		_adapter.release()

		appComponent(this).setHomeRunning(false)
		appComponent(this).homeState().setVisible(false)

		SCMPApplication.launchTime = -1L
		super.onDestroy()
	}

	/**
	 * Returns true, and lets the fragment handle idle, only when the current page is a
	 * HomeFragment whose section path is "home"; if any step in the chain is null, the comparison
	 * is false.
	 */
	override fun handleIdleMode(): Boolean {
		val homeFragment = _adapter.itemAt(currentPosition) as? HomeFragment
		return if ((homeFragment?.viewModel() as HomeViewModel?)?.currentSection()?.sectionPath().equals("home")) {
			homeFragment?.onIdle()
			true
		} else {
			false
		}
	}

	// to update status bar
	private fun updateStatusBarStyle() {
		val lastNav = homeTabNavManager.currentTab()
		lastNav?.let {
			// The status bar style depends only on whether the current tab is the Home tab.
			changeStatusBarStyle(it is TabItem.Home)
		}
	}

	fun openMenu() {
		IntentFactory.launch(this, IntentFactory.menuIntent(this))
		overridePendingTransition(com.daltavel.scmpapp.R.anim.anim_slide_in_up_accelerate, com.daltavel.scmpapp.R.anim.no_anim)
	}

	fun swipeToMyNews() {
		val pos = homeTabNavManager.indexOfTab(TabType.MYNEWS.getTypeId())
		// A negative index means the tab list has no My News tab, so nothing scrolls.
		if (pos >= 0) {
			_viewPagerEventController.scrollTo(currentPosition, true)
		}
	}

	/**
	 * Acts only when the current page is a PlusFragment. The bar's button is UPGRADE for web or
	 * in-app subscribers; otherwise it is TRY_FOR_FREE when the trial info says eligible,
	 * SUBSCRIBE when it says not, and TRY_FOR_FREE when there is no trial info.
	 */
	fun addPlusTrailBarView(type: SubscriberType) {
		(_adapter.fragmentAt(currentPosition) as? PlusFragment)?.let {
			(it.viewModel() as PlusViewModel).loadProducts()

			plusFreeTrailBarView?.update(
				type =
					if (arrayOf(SubscriberType.WEB_SUBSCRIBER, SubscriberType.IAP_SUBSCRIBER).contains(type)) {
						PlusFreeTrialBarView.ButtonType.UPGRADE
					} else {
						(it.viewModel() as PlusViewModel).trialInfo()?.let {
							if (it.isTrialEligible()) PlusFreeTrialBarView.ButtonType.TRY_FOR_FREE else PlusFreeTrialBarView.ButtonType.SUBSCRIBE
						} ?: PlusFreeTrialBarView.ButtonType.TRY_FOR_FREE
					},
				updateEdit = it.settingsManager().isPlusEnabled(),
			)

			// The sticky bar is emptied first, so the trial bar is never added twice; Plus
			// subscribers get no bar, all other types get it.
			stickyBarContainer.removeAllViews()
			when (type) {
				SubscriberType.IAP_PLUS_SUBSCRIBER,
				SubscriberType.WEB_PLUS_SUBSCRIBER,
					-> {
					plusPaywallBSDFragment?.dismiss()

					(_adapter.fragmentAt(currentPosition) as? PlusFragment)?.onPlusSubscribed()
				}
				else -> {
					stickyBarContainer.addView(plusFreeTrailBarView)
				}
			}

			(it.viewModel() as PlusViewModel).refreshSubscription()
		}
	}

	fun showPlusPushOnboarding() {
		// Does nothing when Plus push is turned off in the settings or the prompt is already open.
		if (!appInitial.isPlusPushEnabled() || isShowingPlusPushOnboarding) {
			return
		}
		isShowingPlusPushOnboarding = true

		IntentFactory.launch(this, IntentFactory.onboardingIntent(this, OnboardingType.PLUS_PUSH_SUB))
	}

	/**
	 * Uses the Plus view model's current subscriber type, not the shared one; a null value or a
	 * non-Plus current page shows nothing.
	 */
	fun showPlusPaywall() {
		(_adapter.fragmentAt(currentPosition) as? PlusFragment)?.let { plusFragment ->
			(plusFragment.viewModel() as PlusViewModel).subscriberType().value?.let {
				val bottomNavOption =
					NavBarOption(
						NavBarOption.ToolBarType.PLUS_NON_SUB_DIALOG,
						com.daltavel.scmpapp.R.color.white_6ef,
						true,
						listOf(NavIconOption(com.daltavel.scmpapp.R.drawable.icon_close_navy_blue_24_size)),
					)

				when (it) {
					SubscriberType.IAP_PLUS_SUBSCRIBER,
					SubscriberType.WEB_PLUS_SUBSCRIBER,
						-> {
						plusPaywallBSDFragment?.dismiss()

						plusFragment.onPlusSubscribed()
					}
					else -> {
						plusPaywallBSDFragment =
							PlusPaywallBottomSheet.createSheet(
								bottomNavOption,
								PaywallArgs(it),
							)
						plusPaywallBSDFragment?.show(supportFragmentManager, PlusPaywallBottomSheet.tag)
					}
				}
			}
		}
	}

	override fun onBackPressed() {
		// Back handling is passed to whoever observes the shared event; super is not called, so
		// the activity is not closed here.
		sharedVM?.backPressEvent?.value = true
	}

	private fun initView() {
		val componentContext = ComponentContext(this)

		// The tab bar and sticky bar must be found here, before any observer or page listener uses
		// these lateinit views.
		tabBarNav = findViewById(R.id.tabContainer)!!
		stickyBarContainer = findViewById(R.id.stickyBarContainer)!!
		stickyBarContainer.visibility = View.VISIBLE

		// Pages are the main tabs followed by the extra tabs, so an extra tab's page index comes
		// after all main tabs.
		_adapter =
			HomePagerAdapter(
				supportFragmentManager,
				homeTabNavManager
					.mainTabs()
					.plus(
						homeTabNavManager.extraTabs(),
					).toList(),
			)
		_contentView = findViewById(R.id.activity_home_root)!!

		plusFreeTrailBarView =
			PlusFreeTrialBarView(
				this,
				type = {
					_trackerManager.trackPlusBarClick(
						when (it) {
							PlusFreeTrialBarView.ButtonType.UPGRADE -> "upgrade"
							PlusFreeTrialBarView.ButtonType.TRY_FOR_FREE -> "plus trial"
							PlusFreeTrialBarView.ButtonType.SUBSCRIBE -> "subscribe"
						},
					)
					showPlusPaywall()
				},
				action = {
					IntentFactory.launch(
						this,
						IntentFactory.paywallIntent(
							this,
							screen = ScreenType.PLUS_PAYWALL,
							from = TrackerManager.EntryPoint.PLUS_HOME,
						),
					)
				},
			)

		// Runs before the pager is built, but its scroll is posted 500 ms later, so the pager
		// first opens at the index the manager holds now.
		deeplinkHandle()

		val builder = ViewPagerComponent.create(componentContext)
			.pagerViewId(R.id.activity_home_viewpager)
			.widthPercent(100f)
			.heightPercent(100f)
			.adapter(_adapter)
			.index(currentPosition)
			.eventController(_viewPagerEventController)

		// Hidden tabs are left out, so the off-screen limit equals the count of visible tabs; for
		// example, 6 tabs with one hidden keep 5 pages alive.
		val allTabs =
			homeTabNavManager
				.allTabs()
				.filter {
					it.typeId() !=
						TabItem
							.Hidden()
							.typeId()
				}

		_contentView.addView(
			com.facebook.litho.LithoView.create(
				componentContext,
				com.facebook.litho.Column
					.create(componentContext)
					.child(
						builder
							.initOffScreenPageLimit(allTabs.size)
							.lockSwipe(true)
							.listener(
								object : ViewPager.OnPageChangeListener {
									override fun onPageScrolled(
										position: Int,
										positionOffset: Float,
										positionOffsetPixels: Int,
									) {
									}

									override fun onPageScrollStateChanged(state: Int) {
									}

									override fun onPageSelected(position: Int) {
										updateStatusBarStyle()
										stickyBarContainer.removeAllViews()

										// The index is stored first because currentPosition reads
										// it from the manager and the adapter call below uses it.
										homeTabNavManager.setCurrentIndex(position)

										_adapter.onPageChanged(currentPosition)

										homeTabNavManager.currentTab()?.let {
											when (it) {
												is TabItem.Home -> {
													(_adapter.fragmentAt(currentPosition) as? HomeFragment)?.apply {
														this.screenState().screenInfo().value?.screenName()?.let {
															val path = (this.viewModel() as HomeViewModel).pagePath()
															val tab = (this.viewModel() as HomeViewModel).currentSection().sectionId()
															// Counts as the default page only when both the page
															// path and the section id are "home".
															val isHome = path == "home" && tab == "home"
															this.trackerManager().trackScreenView(
																this.context,
																it,
																path,
																isReload = false,
																isDefaultPage = isHome,
															)
														}
													}
												}
												is TabItem.Feature,
												is TabItem.Topic,
												is TabItem.Section,
													-> {
													(_adapter.fragmentAt(currentPosition) as? ListingFragment)?.apply {
														// A listing page gets its four hooks in this order
														// on every selection.
														this.setTabActive(true)
														this.onTabResumed()
														this.onTabShown()
														this.onTabEntered()
													}
												}

												is TabItem.Personalization -> {
													(_adapter.fragmentAt(currentPosition) as? PersonalizationFragment)?.apply {
														this.screenState().screenInfo().value?.screenName()?.let {
															// An entry event is tracked only when the
															// personalization state reports an update; the
															// screen view is tracked every time.
															if ((this.viewModel() as HomeListViewModel).personalizationState().isUpdated()) {
																TrackerEvents.trackPersonalizationEntry(this.trackerManager())
															}
															this.trackerManager().trackScreenView(
																this.context,
																it,
																"personalization",
																isReload = false,
																isDefaultPage = false,
															)
														}
													}
												}
												is TabItem.Plus -> {
													(_adapter.fragmentAt(currentPosition) as? PlusFragment)?.apply {
														this.onTabShown()
														this.updateContent(false)
														this.trackerManager().trackPlusTabView()
														// The Plus tab is marked as not outdated once shown,
														// so checkIsPlusContentUpdated has nothing to do
														// while Plus is current.
														setTabContentOutdated(TabType.PLUS, false)
													}
													// A reader without Plus is offered it in the bar under the tab.
													sharedVM?.subscriberType()?.value?.let { addPlusTrailBarView(it) }
												}
												is TabItem.Games -> {
													(_adapter.fragmentAt(currentPosition) as? GamesFragment)?.apply {
														TrackerEvents.trackGamesEntry(this.trackerManager())
														this.trackerManager().trackGamesScreen(this.gamePath())
													}
												}
											}
										}
									}
								},
							).build(),
					).build(),
			),
		)

		// Tells the adapter to refresh after the pager and its listener are attached.
		_adapter.notifyChanged()
	}

	private fun deeplinkHandle() {
		// A missing alias becomes an empty string, which parses to a URI that matches no branch
		// and falls to index 0.
		val info = intent?.getStringExtra("urlAlias") ?: ""
		val uri = Uri.parse(info)
		val index =
			when {
				// Checks run in order and the first match wins, so a URL that both view models
				// accept as My News goes to My News even if it also looks like Plus.
				sharedVM?.isMyNewsUrl(info) == true ->
					homeTabNavManager
						.indexOfTab(
							TabType.MYNEWS.getTypeId(),
						)
				uri.isPlus() || uri.isPlusArticle || uri.isPlusArchive ->
					homeTabNavManager
						.indexOfTab(
							TabType.PLUS.getTypeId(),
						)
				uri.isFocusView ->
					homeTabNavManager
						.indexOfTab(TabType.FOCUS_VIEW.getTypeId())
				uri.isFreeToRead -> {
					// An outdated free-to-read tab is refreshed first, so the index lookup runs on
					// the refreshed tab list.
					if (homeTabNavManager.isTabOutdated(
							TabType.FREE_TO_READ.getTypeId(),
						)
					) {
						homeTabNavManager.refreshTabs()
					}
					homeTabNavManager.indexOfTab(
						TabType.FREE_TO_READ.getTypeId(),
					)
				}
				uri.isGamesRoot ->
					homeTabNavManager
						.indexOfTab(
							TabType.GAMES.getTypeId(),
						)
				uri.isGamesSection ->
					homeTabNavManager
						.indexOfTab(TabType.GAMES.getTypeId())
				else -> 0
			}

		// A negative index means the tab is missing; for example, a Plus link with no Plus tab
		// gives -1, which becomes position 0.
		val position = (if (index < 0) null else index) ?: 0
		Handler().postDelayed(
			{
				_viewPagerEventController.scrollTo(position, true)
				homeTabNavManager.setCurrentIndex(position)
				// For a games section link, the alias is appended to a fixed host and loaded into
				// the games page, if that fragment exists.
				if (uri.isGamesSection) {
					(_adapter.findFragment(TabType.GAMES) as? GamesFragment)?.loadGameUrl("https://game.publisher.example$info")
				}
			}, 500,
		)
	}

	private fun checkIsPlusContentUpdated() {
		// Runs only when Plus is not the current tab; when it is, onResume updates it directly.
		if (homeTabNavManager.currentTab()?.typeId() != TabType.PLUS.getTypeId()) {
			(_adapter.findFragment(TabType.PLUS) as? PlusFragment)?.checkContentUpdate()
		}
	}

	fun checkEpaperAccess() {
		// Clearing first leaves at most one access check pending; a user with no id is checked
		// with an empty string.
		ePaperDisposeBag.clear()
		ePaperDisposeBag.add(
			pianoManager.checkAccess(accountManager.currentUser()?.uid() ?: "")
				.subscribe(
					{ resource ->
						handleEpaperAccessResponse(resource)
					},
					{
						// An error is treated the same as a response with no access.
						handleEpaperAccessResponse()
					},
				)
		)
	}

	private fun handleEpaperAccessResponse(resource: AccessDTO? = null) {
		// Returns early when the tab list has no e-paper tab.
		val pos = homeTabNavManager.indexOfTab(TabType.EPAPER.getTypeId())
		if (pos < 0) {
			return
		}

		// With access, the fixed package URL is used; without it, the configured landing URL is
		// used, falling back to the same fixed URL.
		if (resource?.resource != null) {
			_adapter.setEPaperUrl("https://register.publisher.example/circulation/epaper/web/publisher/v2/package.php")
		} else {
			_adapter.setEPaperUrl(
				appConfigManager.plusPaywalls?.mobile?.epaper?.landingUrl
					?: "https://register.publisher.example/circulation/epaper/web/publisher/v2/package.php",
			)
		}

		(_adapter.itemAt(pos) as? EPaperFragment)?.let {
			Logger.d("[checkEPaper] loadUrl, ePaperUrl: " + _adapter.ePaperUrl())
			it.loadUrl(_adapter.ePaperUrl())
		}

		_adapter.notifyChanged()
	}

	private fun observeEpaperAccessState() {
		checkEpaperAccess()

		// Each login status change queries purchases with a refresher callback. Signed-in users
		// get a fresh access check, and switchMap drops the check from any earlier status. Any
		// other status resets to no access and emits nothing.
		accountManager.loginStatusSubject.switchMap { loginStatus ->
			billingManager.queryPurchases(PlusSubscriptionRefresher(this))
			if (loginStatus.state == AccountManager.LoginState.SIGNED_IN) {
				pianoManager.checkAccess(accountManager.currentUser()?.uid() ?: "")
			} else {
				handleEpaperAccessResponse()
				io.reactivex.Observable.empty()
			}
		}?.subscribe(
			{
				handleEpaperAccessResponse(it)
			},
			{
				handleEpaperAccessResponse()
			},
		)?.let {
			// Kept in the base class's disposeBag, not ePaperDisposeBag, so checkEpaperAccess does
			// not cancel this stream.
			disposeBag.add(it)
		}
	}

	/**
	 * Derived on each read from the nav manager, so it always matches the last setCurrentIndex
	 * call.
	 */
	val currentPosition: Int get() = homeTabNavManager.currentIndex()
}
