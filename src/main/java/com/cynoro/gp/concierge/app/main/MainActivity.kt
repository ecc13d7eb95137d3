/*
 * Hosts the app's single navigation host and connects the view model's RxJava streams to the
 * toolbar, the bottom navigation bar and three Compose overlays. In onCreate each stream is
 * observed on the main thread and drives one piece of UI: a firm selection clears saved tab
 * stacks, the capital-calls flag rebuilds the bottom menu and app bar setup, the unread count
 * drives a badge, and navigation events become NavController calls. Intent extras, link URIs and
 * Branch session data are all turned into ConciergeIntent values and passed to
 * viewModel.handleConciergeIntent. Every subscription goes into one CompositeDisposable, which is
 * disposed in onDestroy. App bar and bottom-nav visibility follow the current ComposableScreen on
 * back-stack changes and on resume.
 */
package com.cynoro.gp.concierge.app.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.size
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.cynoro.core.common.developer_menu.DeveloperMenuGestureDetector
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.rx.disposedBy
import com.cynoro.gp.concierge.BuildConfig
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.app.intent.ConciergeIntent
import com.cynoro.gp.concierge.app.intent.OpenWorkflowsIntent
import com.cynoro.gp.concierge.app.intent.mapUriToConciergeIntent
import com.cynoro.gp.concierge.app.main.composable.HighlightInvestmentsOverlay
import com.cynoro.gp.concierge.app.main.composable.LoadingIndicatorOverlay
import com.cynoro.gp.concierge.attachment.ui.image_attachment.FullScreenImageViewer
import com.cynoro.gp.concierge.databinding.ActivityMainBinding
import com.cynoro.gp.concierge.navigation.NavigationEvent
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlin.math.max

import org.json.JSONObject

/**
 * Registers itself as three listeners: destination changes restyle the toolbar title, child
 * back-stack changes refresh bar visibility, and the developer-menu gesture is forwarded to the
 * view model.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(),
    NavController.OnDestinationChangedListener,
    FragmentManager.OnBackStackChangedListener,
    DeveloperMenuGestureDetector.DeveloperMenuGestureListener {

    /**
     * Assigned in onCreate before any subscription or overlay binder is set up, because all of
     * them read it.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private val viewModel: MainActivityViewModel by viewModels()
    private val viewDisposable = CompositeDisposable()
    /**
     * Assigned just before developerMenuEnabled is set, and dispatchTouchEvent only uses it when
     * that flag is true, so it is never read before assignment.
     */
    private lateinit var developerMenuGestureDetector: DeveloperMenuGestureDetector
    /**
     * True only when BuildConfig.PROD is false; it gates both touch forwarding and the gesture
     * callback.
     */
    private var developerMenuEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // must be done before super.onCreate
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the layout has to apply insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Keep the soft keyboard from resizing the Activity's layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // register the viewModel lifecycle callbacks, so it will receive our lifecycle events
        lifecycle.addObserver(viewModel)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Listens on the nav host's child fragment manager because destination fragments live
        // there; updateAppBarAndBottomNavVisibility reads the primary fragment from the same
        // manager.
        navHostFragment.childFragmentManager.addOnBackStackChangedListener(this)
        navController = navHostFragment.findNavController()

        // The emitted value is ignored, so every emission, repeats included, drops the saved state
        // of two tab graphs and those tabs start fresh on their next visit.
        viewModel.selectedFirm
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { clearBackStack() }
            .disposedBy(viewDisposable)

        // Example: the flag turns true while the three-item menu is shown, so the size check
        // fails, the four-item menu is inflated, and capitalCallListFragment joins the top-level
        // set, so its toolbar shows no Up button.
        viewModel.isCapitalCallsEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isEnabled ->
                val topLevelDestinations: MutableSet<Int> = mutableSetOf()
                if (isEnabled) {
                    // The menu is re-inflated only when its item count differs from the expected
                    // one, so a repeated emission keeps the current menu and its selection.
                    if (binding.bottomNavigationView.menu.size != 4) {
                        binding.bottomNavigationView.menu.clear()
                        binding.bottomNavigationView.inflateMenu(R.menu.bottom_nav_menu)
                    }
                    topLevelDestinations.add(R.id.homeFragment)
                    topLevelDestinations.add(R.id.requestListFragment)
                    topLevelDestinations.add(R.id.investmentListFragment)
                    topLevelDestinations.add(R.id.capitalCallListFragment)
                } else {
                    if (binding.bottomNavigationView.menu.size != 3) {
                        binding.bottomNavigationView.menu.clear()
                        binding.bottomNavigationView.inflateMenu(R.menu.bottom_nav_investments_menu)
                    }
                    topLevelDestinations.add(R.id.homeFragment)
                    topLevelDestinations.add(R.id.requestListFragment)
                    topLevelDestinations.add(R.id.investmentListFragment)
                }

                // Destinations in this set count as roots with no Up arrow; the action bar and
                // toolbar are both wired again on each emission so they use the new set.
                val configuration = AppBarConfiguration(topLevelDestinations)
                setupActionBarWithNavController(navController, configuration)
                binding.toolbar.setupWithNavController(navController, configuration)
            }
            .disposedBy(viewDisposable)

        navController.addOnDestinationChangedListener(this)
        bindNotificationOptInOverlay(viewModel.notificationOptInViewModel)
        bindHighlightInvestmentsOverlay(viewModel.highlightInvestmentViewModel)
        bindLoadingIndicatorOverlay()

        // This sets the default tab handling first; the item-selected listener set below replaces
        // that handler, so taps are routed through onMenuItemSelected.
        binding.bottomNavigationView.setupWithNavController(navController)
        binding.bottomNavigationView.setOnItemReselectedListener {
            // Do nothing when the active tab is selected again.
        }
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            onMenuItemSelected(item)
        }

        // The badge is attached to the workflow tab's item id. Example: a count of 3 shows a
        // visible badge reading 3; a count of 0 or a negative count is clamped to 0 and the badge
        // is hidden.
        viewModel.unreadWorkflows
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                val badge = binding.bottomNavigationView.getOrCreateBadge(R.id.workflow_nav_graph)

                val backgroundColor = getColor(R.color.blue70)
                val foregroundColor = getColor(R.color.white)
                val badgeNumber = max(0, count)
                val visible = count > 0

                with(badge) {
                    number = badgeNumber
                    this.backgroundColor = backgroundColor
                    badgeTextColor = foregroundColor
                    isVisible = visible
                    verticalOffset = 10
                    horizontalOffset = 10
                }
            }
            .disposedBy(viewDisposable)

        // Keep the splash screen on-screen for as long as the view model asks for it.
        var keepOnScreen = true
        // Both closures capture the same local var, so the latest emitted value decides the splash
        // condition; until the first emission the splash stays up.
        viewModel.keepSplashOnScreen
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { keep -> keepOnScreen = keep }
            .disposedBy(viewDisposable)
        splashScreen.setKeepOnScreenCondition { keepOnScreen }

        // Each emitted event is carried out through handleNavigationEvent on the main thread, the
        // only thread NavController may be used from.
        viewModel.navigationEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigationEvent -> handleNavigationEvent(navigationEvent) }
            .disposedBy(viewDisposable)

        // Handle any intents if there are any
        checkIntent()

        developerMenuGestureDetector = DeveloperMenuGestureDetector(this)
        developerMenuEnabled = !BuildConfig.PROD
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets checkIntent, and the Branch session in the next
        // onStart, read the new intent instead of the launch one.
        setIntent(intent)
        checkIntent()
    }

    override fun onStart() {
        super.onStart()

        // A session starts on every start using the current intent's data URI; the result and any
        // error are handed to onJsonMessage.
        Branch.sessionBuilder(this)
            .withCallback(
                Branch.BranchReferralInitListener { referringParams, error ->
                    onJsonMessage(referringParams, error)
                },
            )
            .withData(intent?.data)
            .init()
    }

    override fun onResume() {
        super.onResume()

        // Covers returning from another activity, when no back-stack change fires the listener.
        updateAppBarAndBottomNavVisibility()
    }

    override fun onDestroy() {
        // Observer removal and disposal happen before super.onDestroy, so no stream callback runs
        // against the views after that point.
        lifecycle.removeObserver(viewModel)
        viewDisposable.dispose()
        super.onDestroy()
    }

    /**
     * The detector sees each touch first, but its result is ignored and every event still goes
     * through normal dispatch, so the gesture never consumes input.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (developerMenuEnabled) {
            developerMenuGestureDetector.dispatchTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onGesturePerformed() {
        if (developerMenuEnabled) {
            viewModel.onDeveloperMenuGesture()
        }
    }

    override fun onBackStackChanged() {
        updateAppBarAndBottomNavVisibility()
    }

    /**
     * Drives the notification permission request from Compose state. While the request flag is
     * true, a side effect either records that a rationale applies or launches the system dialog,
     * whose result goes to onPermissionResult. Example: a request arrives when a rationale is due,
     * so isShowingRationale becomes true; once the request flag turns false with the rationale
     * still due, the flag is reset and system settings open.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    private fun bindNotificationOptInOverlay(
        model: MainActivityViewModel.NotificationOptInViewModel,
    ) {
        binding.notificationOptInComposeView.setContent {
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { isGranted ->
                viewModel.notificationOptInViewModel.onPermissionResult(isGranted)
            }
            val request by viewModel.notificationOptInViewModel.requestPermission.subscribeAsState(
                false,
            )
            // Kept across recompositions so the rationale path survives the request flag turning
            // false.
            var isShowingRationale by remember { mutableStateOf(false) }
            val permission = rememberPermissionState(
                Manifest.permission.POST_NOTIFICATIONS,
            )

            // SideEffect runs after each successful composition, so the launch or flag change
            // happens outside composition itself.
            if (request) {
                SideEffect {
                    if (permission.status.shouldShowRationale) {
                        isShowingRationale = true
                    } else {
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            } else if (isShowingRationale && permission.status.shouldShowRationale) {
                SideEffect {
                    isShowingRationale = false
                    openNotificationSettings()
                }
            }

            // Offsets equal to the full content height, so the panel slides in from the bottom
            // edge and back out.
            val shouldShow by model.shouldShow.subscribeAsState(false)
            AnimatedVisibility(
                visible = shouldShow,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                NotificationOptInContent(permission, this@MainActivity, model)
            }
        }
    }

    private fun bindHighlightInvestmentsOverlay(
        model: MainActivityViewModel.HighlightInvestmentViewModel,
    ) {
        binding.highlightInvestmentsComposeView.setContent {
            HighlightInvestmentsOverlayContent(model)
        }
    }

    /**
     * The loading overlay is visible only while showLoadingOverlay last emitted true and starts
     * hidden.
     */
    private fun bindLoadingIndicatorOverlay() {
        binding.loadingIndicatorComposeView.setContent {
            val shouldShow by viewModel.showLoadingOverlay.subscribeAsState(false)
            AnimatedVisibility(visible = shouldShow) {
                LoadingIndicatorOverlay()
            }
        }
    }

    /**
     * A ConciergeIntent extra takes precedence over the data URI. A URI that maps to null is
     * ignored, and an intent with neither does nothing.
     */
    private fun checkIntent() {
        // The safe cast gives null both for a missing extra and for a parcelable of another type.
        val intent = intent?.extras?.getParcelable<Parcelable>(INTENT_KEY) as? ConciergeIntent
        if (intent != null) {
            // The extra is removed once read, so a later checkIntent call on the same intent does
            // not handle it a second time.
            this.intent.removeExtra(INTENT_KEY)
            viewModel.handleConciergeIntent(intent)
            return
        }

        val uri = this.intent.data
        if (uri != null) {
            val mappedIntent = mapUriToConciergeIntent(uri)
            if (mappedIntent != null) {
                viewModel.handleConciergeIntent(mappedIntent)
                return
            }
        }
    }

    /**
     * clearBackStack only drops state that was saved with saveState, as tab navigation in
     * onMenuItemSelected does, for the capital activity and investment graphs.
     */
    private fun clearBackStack() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment

        findNavController(navHostFragment.id).clearBackStack(R.id.capital_activity_nav_graph)

        findNavController(navHostFragment.id).clearBackStack(R.id.investment_nav_graph)
    }

    /**
     * An error is recorded, but parsing still runs on whatever payload arrived. Only link-click
     * payloads are read; getBoolean, getString and getInt throw JSONException for missing or
     * mistyped keys, which lands in the catch and is recorded instead of crashing.
     */
    private fun onJsonMessage(jsonObject: JSONObject?, error: BranchError?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(Exception(error.message))
        }
        try {
            if (jsonObject != null && jsonObject.getBoolean("+clicked_branch_link")) {
                val firmId = jsonObject.getString("firm_id")
                val workflowId = jsonObject.getInt("workflow_id")
                val feature = jsonObject.getString("~feature")
                // A blank firm id is dropped without any intent being sent.
                if (firmId.isNotBlank()) {
                    val intent =
                        OpenWorkflowsIntent(
                            "",
                            firmId,
                            workflowId,
                            true,
                            feature,
                        )
                    viewModel.handleConciergeIntent(intent)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Returns true for the four tab graph ids, so the bar marks that item selected; any other id
     * returns false and leaves the selection unchanged.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        val wasNavigated: Boolean
        when (item.itemId) {
            R.id.home_nav_graph,
            R.id.workflow_nav_graph,
            R.id.investment_nav_graph,
            R.id.capital_activity_nav_graph,
            -> {
                navController.navigate(
                    item.itemId,
                    null,
                    navOptions {
                        // Pops to the graph's start destination and saves the popped stack, so
                        // restoreState brings back a tab's screens when the tab is tapped again.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    },
                )
                wasNavigated = true
            }

            else -> wasNavigated = false
        }
        return wasNavigated
    }

    /**
     * Turns each event kind into one NavController call. Action-based events reuse the options
     * declared on the action of the current destination, merged with defaults by
     * applyDefaultNavOptions.
     */
    private fun handleNavigationEvent(navigationEvent: NavigationEvent) = when (navigationEvent) {
        is NavigationEvent.Back -> navController.popBackStack()
        is NavigationEvent.BackTo ->
            with(navigationEvent) {
                navController.popBackStack(id, inclusive)
            }

        is NavigationEvent.ToDirection -> {
            with(navigationEvent.directions) {
                // If the current destination has no such action, the options are null and every
                // default applies.
                val currentNavOptions = navController.currentDestination
                    ?.getAction(actionId)
                    ?.navOptions
                val navOptions = applyDefaultNavOptions(
                    currentNavOptions,
                )
                navController.navigate(this, navOptions)
            }
        }

        is NavigationEvent.ToDirectionForResult -> {
            with(navigationEvent) {
                val actionId = directions.actionId
                val arguments = directions.arguments
                // The result key goes into the direction's own argument bundle before navigating
                // by action id, so the target receives it with the other arguments.
                arguments.putInt(
                    "resolvableIdKey",
                    resolvableId.value,
                )
                val currentNavOptions = navController.currentDestination
                    ?.getAction(actionId)
                    ?.navOptions
                val navOptions = applyDefaultNavOptions(
                    currentNavOptions,
                )
                navController.navigate(actionId, arguments, navOptions)
            }
        }

        is NavigationEvent.Deeplink -> {
            // Deep links have no action to take options from, so only the defaults apply.
            val uri = Uri.parse(navigationEvent.deepLink.value)
            val navOptions = applyDefaultNavOptions(
                null,
            )
            navController.navigate(uri, navOptions)
        }

        is NavigationEvent.ToTopLevelDestination -> {
            // The when covers every TopLevelDestination case and maps each to its tab graph id.
            val destinationId = when (navigationEvent.destination) {
                TopLevelDestination.Home -> R.id.home_nav_graph
                TopLevelDestination.Requests -> R.id.workflow_nav_graph
                TopLevelDestination.Investment -> R.id.investment_nav_graph
                TopLevelDestination.CapitalActivity -> R.id.capital_activity_nav_graph
            }

            navController.navigate(
                destinationId,
                null,
                navOptions {
                    val start =
                        navController.graph.findStartDestination().id
                    popUpTo(start) {
                        saveState = true
                    }
                    launchSingleTop = true
                    // Unlike tab taps, the event decides whether the tab's saved stack is
                    // restored.
                    restoreState = navigationEvent.restoreState
                },
            )
        }

        is NavigationEvent.OpenAttachment -> openAttachment(
            navigationEvent.title,
            navigationEvent.url,
            navigationEvent.documentFileType,
        )
    }

    /**
     * PDFs go to an external viewer with a browser fallback, images open in-app, and every other
     * type opens in the browser.
     */
    private fun openAttachment(
        title: String,
        url: String,
        documentFileType: DocumentFileType,
    ) {
        when (documentFileType) {
            DocumentFileType.PDF -> {
                openUrlAsPdf(url)
            }

            DocumentFileType.Image -> {
                FullScreenImageViewer().openImageAttachment(this, title, url)
            }

            else -> openUrlInDeviceBrowser(url)
        }
    }

    /**
     * Only forwards the request to the opt-in view model; the actual permission launch happens in
     * the overlay's side effect.
     */
    fun notificationPermissionRequested() {
        viewModel.notificationOptInViewModel.onRequestPermission()
    }

    /**
     * Opens the system notification settings page for this app's package.
     */
    fun openNotificationSettings() {
        val settingsIntent =
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
        startActivity(settingsIntent)
    }

    private fun openUrlAsPdf(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Setting the PDF MIME type means only apps registered for that type match; when none
        // resolves, the URL goes to the browser instead.
        intent.setDataAndType(Uri.parse(url), "application/pdf")

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            openUrlInDeviceBrowser(url)
        }
    }

    private fun openUrlInDeviceBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // When nothing handles ACTION_VIEW for the URI, the call does nothing and shows no
        // feedback.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Configure default navigation options for all navigation actions.
     */
    private fun applyDefaultNavOptions(
        navOptions: NavOptions?,
    ): NavOptions =
        NavOptions.Builder()
            .setEnterAnim(orDefault(navOptions?.enterAnim, R.anim.slide_in_right))
            .setPopEnterAnim(orDefault(navOptions?.popEnterAnim, R.anim.slide_in_left))
            .setExitAnim(orDefault(navOptions?.exitAnim, R.anim.slide_out_left))
            .setPopExitAnim(orDefault(navOptions?.popExitAnim, R.anim.slide_out_right))
            .setPopUpTo(navOptions?.popUpToId ?: -1, navOptions?.isPopUpToInclusive() ?: false)
            .setLaunchSingleTop(navOptions?.shouldLaunchSingleTop() ?: false)
            .setRestoreState(navOptions?.shouldRestoreState() ?: false)
            .build()

    /**
     * NavOptions reports an unset animation as -1. Example: orDefault(-1, slide_in_right) and
     * orDefault(null, slide_in_right) both return slide_in_right, while an action's own animation
     * id passes through unchanged.
     */
    private fun orDefault(value: Int?, default: Int): Int {
        // Convert a value of -1 to null.
        val sanitizedValue = if (value == -1) {
            null
        } else {
            value
        }

        return sanitizedValue ?: default
    }

    /**
     * Only ComposableScreen fragments change the bars; any other fragment leaves whatever state
     * the previous screen set.
     */
    private fun updateAppBarAndBottomNavVisibility() {
        // Show or hide the app bar and the bottom navigation as the current ComposableScreen asks.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host makes the shown destination fragment the primary navigation fragment, so
        // this is the current screen.
        val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment

        if (currentFragment is ComposableScreen<*>) {
            if (currentFragment.showAppBar) {
                supportActionBar?.show()
            } else {
                supportActionBar?.hide()
            }

            binding.bottomNavigationView.visibility =
                if (currentFragment.showBottomNav) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs on every destination change, including back navigation, so the title style always
     * matches the new destination.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The view model is told each time home is reached, not only the first time.
        if (destination.id == R.id.homeFragment) {
            viewModel.onNavigatedToHome()
        }

        // pick the title text appearance for the destination
        val textAppearance =
            when (destination.id) {
                // The three list screens get the larger display style; every other destination
                // gets the heading style.
                R.id.requestListFragment,
                R.id.capitalCallListFragment,
                R.id.investmentListFragment,
                -> R.style.TextAppearance_CartaVc_Display

                else -> R.style.TextAppearance_CartaVc_Heading3
            }

        with(binding.toolbar) {
            setTitleTextAppearance(
                this@MainActivity,
                textAppearance,
            )
            // Set after the text appearance, which can carry its own color, so the title color
            // stays the same on every destination.
            setTitleTextColor(getColor(R.color.cartaVCPrimaryText))
        }
    }

    private companion object {
        /**
         * Key used both to read the ConciergeIntent extra in checkIntent and to remove it
         * afterwards.
         */
        const val INTENT_KEY = "ConciergeIntent"
    }
}
