/*
 * Drives the main activity: onCreate checks the app version and the session while the splash stays
 * up, then the view model routes to upgrade, non-FA, welcome or a valid session. It also publishes
 * UI streams (splash visibility, unread workflow count, capital-calls flag, loading overlay,
 * selected firm, navigation events) and passes deep-link intents to the intent handler. Every Rx
 * chain runs through one operation executor whose CompositeDisposable is disposed in onCleared.
 * After each onResume, home navigations pick at most one overlay per call, notification opt-in
 * before the investments highlight, until one is shown. Each overlay is modelled by a nested view
 * model the UI observes.
 */
package com.cynoro.gp.concierge.app.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.Screen
import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.common.operation_executor.OperationExecutorImpl
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.model.user.User
import com.cynoro.gp.concierge.app.intent.ConciergeIntent
import com.cynoro.gp.concierge.app.intent.ConciergeIntentHandler
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.login.domain.HasValidSessionUseCase
import com.cynoro.gp.concierge.login.model.SessionStatus
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.ConciergeNavigator
import com.cynoro.gp.concierge.navigation.NavigationEvent
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.notification.data.NotificationRepository
import com.cynoro.gp.concierge.notification.domain.UpdateSystemNotificationPreferenceUseCase
import com.cynoro.gp.concierge.upgrade.data.AppVersionRepository
import com.cynoro.gp.concierge.upgrade.model.VersionControlInfo
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.ui.util.hasUpdates

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also a DefaultLifecycleObserver, so onCreate and onResume run only if the activity registers it
 * with a lifecycle.
 */
class MainActivityViewModel @Inject constructor(
  private val appStatusRepository: AppStatusRepository,
  private val appVersionRepository: AppVersionRepository,
  private val conciergeNavigator: ConciergeNavigator,
  private val conciergeIntentHandler: ConciergeIntentHandler,
  internal val featureFlagManager: FeatureFlagManagerInterface,
  private val hasValidSession: HasValidSessionUseCase,
  private val investorRepository: InvestorRepository,
  internal val investmentRepository: InvestmentRepository,
  private val mobileAnalytics: MobileAnalytics,
  internal val notificationRepository: NotificationRepository,
  private val updateSystemNotificationPreferenceUseCase: UpdateSystemNotificationPreferenceUseCase,
  internal val userRepository: UserRepository,
  private val workflowRepository: WorkflowRepository,
) : ViewModel(), DefaultLifecycleObserver {

  private val resourceProviderFactory = ResourceProviderFactory()

  /**
   * Asks the notification repository about the first emitted user. It is reloadable, so
   * onNavigatedToHome and the opt-in answers re-run the check instead of reusing a stale result.
   */
  private val shouldShowNotificationOptInOverlay =
    resourceProviderFactory.single {
      userRepository.getUserFlowable().firstOrError().flatMap(
        { user: User ->
          notificationRepository.shouldShowNotificationsOptIn(user)
        },
      )
    }

  /**
   * Feeds both the public selectedFirm stream and the workflow refresh in init, where
   * switchMapSingle drops a refresh still running for the previous firm when a new one arrives.
   */
  private val selectedFirmResource = resourceProviderFactory.flowable { investorRepository.getSelectedFirm() }

  private val disposables = CompositeDisposable()
  /**
   * Bound to disposables, so disposing them in onCleared cancels every chain this executor
   * started, including the long-lived ones from init.
   */
  private val operationExecutor = OperationExecutorImpl(disposables)

  val keepSplashOnScreen: Flowable<Boolean>
  /**
   * Starts true so the splash stays up until doFinally in onCreate pushes false.
   */
  private val _keepSplashOnScreen = BehaviorProcessor.createDefault(true)
  val unreadWorkflows: Flowable<Int>
  private val _unreadWorkflows = BehaviorProcessor.createDefault(0)
  val isCapitalCallsEnabled: Flowable<Boolean>
  val showLoadingOverlay: Flowable<Boolean>
  val selectedFirm: Flowable<Firm>
  val navigationEvents: Flowable<NavigationEvent>

  init {
    // Emits a value only after 300 ms with no newer one: if false follows the initial true at 100
    // ms, true is dropped and false appears at about 400 ms.
    keepSplashOnScreen = _keepSplashOnScreen.debounce(300L, TimeUnit.MILLISECONDS, Schedulers.computation())

    unreadWorkflows = _unreadWorkflows

    isCapitalCallsEnabled = Flowable.fromPublisher(featureFlagManager.isFeatureEnabledFlowable(ConciergeFeatureFlagKey.ActiveCapitalCalls))

    // combineLatest waits until both sources have emitted. The overlay shows only while an intent
    // is being handled during a valid session, so (true, NoSession) maps to false.
    showLoadingOverlay =
      Flowables.combineLatest(
          conciergeIntentHandler.handlingConciergeIntent,
          appStatusRepository.getSessionStatus(),
        ).map(
        { (handlingConciergeIntent, sessionStatus): Pair<Boolean, SessionStatus> ->
          handlingConciergeIntent && sessionStatus == SessionStatus.ValidSession
        },
      )

    // Repeated firms that are equal by equals are not re-emitted to the UI.
    selectedFirm = selectedFirmResource.resource.distinctUntilChanged()

    // The map is used only for its side effect: with five workflows of which two have updates, 2
    // is pushed. ignoreElements turns the chain into the Completable the executor takes.
    operationExecutor.execute(
        workflowRepository.getWorkflows().map(
          { list: List<Workflow> ->
            _unreadWorkflows.onNext(list.count { it.hasUpdates() })
          },
        ).ignoreElements(),
    )

    // Clear and re-fetch the active workflows whenever the selected firm changes
    operationExecutor.execute(
        selectedFirmResource
          .resource
          .switchMapSingle { firm ->
            workflowRepository
              .clearWorkflows()
              .andThen(workflowRepository.refreshActiveWorkflows(firm.id))
              .hide()
              .toSingleDefault(Unit)
          }.ignoreElements(),
    )

    navigationEvents = conciergeNavigator.navigationEvents
  }

  fun handleConciergeIntent(conciergeIntent: ConciergeIntent) {
    // A blank path skips the analytics event, but the intent is still handed to the handler.
    conciergeIntent.path.takeUnless { it.isBlank() }?.let { mobileAnalytics.deepLinkOpen(it) }
    operationExecutor.execute(conciergeIntentHandler.handleConciergeIntent(conciergeIntent))
  }

  override fun onCleared() {
    disposables.dispose()
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)

    // Only the first version info is used. A mandatory update throws inside flatMapCompletable, so
    // it reaches doOnError like any other failure instead of running session validation.
    operationExecutor.execute(
            appVersionRepository.getLatestAppVersionInfo().firstOrError().flatMapCompletable(
              { info: VersionControlInfo ->
                when {
                  info.mandatoryUpdate -> throw UpgradeRequired()
                  else -> hasValidSession()
                }
              },
            ).doOnComplete(
            {
              // Runs only when the version is acceptable and the session check completes.
              appStatusRepository.updateSessionStatus(SessionStatus.ValidSession)
            },
          ).doOnError(
          { throwable: Throwable ->
            when (throwable) {
              is UpgradeRequired ->
                conciergeNavigator.navigate(NavigationEvent.Deeplink(ConciergeDeepLink.Upgrade))
              is HasValidSessionUseCase.ValidateSession.ConciergeNotEnabledException -> {
                // Navigates before marking the session as non-FA.
                conciergeNavigator.navigate(NavigationEvent.Deeplink(ConciergeDeepLink.NonFa))
                appStatusRepository.updateSessionStatus(SessionStatus.NonFASession)
              }
              else -> {
                // Catches every other error, including a failed version fetch, and treats it as no
                // session.
                mobileAnalytics.logoutInvalidSession()
                conciergeNavigator.navigate(NavigationEvent.Deeplink(ConciergeDeepLink.Welcome))
                appStatusRepository.updateSessionStatus(SessionStatus.NoSession)
              }
            }
          },
        ).doFinally(
        {
          // doFinally runs on completion, error or disposal, so the splash is released in every
          // outcome.
          _keepSplashOnScreen.onNext(false)
        },
      ),
    )
  }

  fun onDeveloperMenuGesture() {
    conciergeNavigator.navigate(NavigationEvent.Deeplink(ConciergeDeepLink.DeveloperMenu))
  }

  /**
   * Starts true so no overlay is considered before the first onResume, which clears it.
   */
  internal var showedOverlay = true
  fun onNavigatedToHome() {
    if (!showedOverlay) {
      // Reloads first so the opt-in check reflects the current user and preferences.
      shouldShowNotificationOptInOverlay.reload()
      operationExecutor.execute(showOverlayIfNeeded())
    }
  }

  /**
   * Each resume re-arms the overlay check for the next home navigation.
   */
  override fun onResume(owner: LifecycleOwner) {
    showedOverlay = false
  }

  /**
   * Picks at most one overlay per call; the notification opt-in wins over the investments
   * highlight.
   */
  private fun showOverlayIfNeeded(): Completable =
      shouldShowNotificationOptInOverlay.resource.firstOrError().flatMapCompletable(
      { showNotificationOverlay: Boolean ->
        when {
          showNotificationOverlay -> {
            showedOverlay = true
            // fromAction delays enabling until the executor subscribes.
            Completable.fromAction({ notificationOptInViewModel.enable() })
          }
          // Shown only while the flag is on and the investments have not been marked as seen.
          featureFlagManager.isFeatureEnabled(ConciergeFeatureFlagKey.HighlightCompanyInvestments) &&
            !investmentRepository.getSeenInvestments() -> {
            showedOverlay = true
            Completable.fromAction({ highlightInvestmentViewModel.enable() })
          }
          else -> Completable.complete()
        }
      },
    )

  /**
   * Shares the parent's executor and reloadable resource, so its work is also cancelled in
   * onCleared and its reloads update the same check.
   */
  val notificationOptInViewModel =
    NotificationOptInViewModel(
      mobileAnalytics,
      conciergeIntentHandler.requestingNotificationPermission,
      operationExecutor,
      shouldShowNotificationOptInOverlay,
      updateSystemNotificationPreferenceUseCase,
      userRepository,
    )

  class NotificationOptInViewModel(
    internal val mobileAnalytics: MobileAnalytics,
    private val requestNotificationPermission: BehaviorProcessor<Boolean>,
    private val operationExecutor: OperationExecutor,
    internal val shouldShowResource: ResourceProvider<Boolean>,
    private val updateSystemNotificationPreferenceUseCase: UpdateSystemNotificationPreferenceUseCase,
    private val userRepository: UserRepository,
  ) {
    // Both names point to the processor owned by the intent handler, so flag changes here are seen
    // there too.
    private val _requestPermission = requestNotificationPermission
    val requestPermission: Flowable<Boolean> = requestNotificationPermission
    private val isOverlayEnabled = BehaviorProcessor.createDefault(false)
    // Emits false while disabled. Once enabled, it mirrors the resource. The screen view is logged
    // upstream of distinctUntilChanged, so each true from the resource, even a repeated one after
    // a reload, logs once.
    val shouldShow: Flowable<Boolean> =
        isOverlayEnabled
          .switchMap(
            { isEnabled: Boolean ->
              when {
                isEnabled ->
                    shouldShowResource.resource.doOnNext(
                    { shouldShow: Boolean ->
                      if (shouldShow) {
                        mobileAnalytics.screenView(Screen.VcMobileNotificationPermission)
                      }
                    },
                  )
                else -> Flowable.just(false)
              }
            },
          ).distinctUntilChanged()

    fun enable() {
      isOverlayEnabled.onNext(true)
    }

    // Uses the first emitted user. doFinally reloads even when storing the preference fails.
    fun onAllowNotificationsClicked() {
      // Reloads once the choice is stored, so the overlay re-checks whether it should still show.
      operationExecutor.execute(
          userRepository.getUserFlowable().firstOrError().flatMapCompletable(
          { user: User -> updateSystemNotificationPreferenceUseCase(user.id, true) },
        ).doFinally({ shouldShowResource.reload() }),
      )
    }

    // Same flow as allowing, but stores false.
    fun onNotNowClicked() {
      operationExecutor.execute(
          userRepository.getUserFlowable().firstOrError().flatMapCompletable(
          { user: User -> updateSystemNotificationPreferenceUseCase(user.id, false) },
        ).doFinally({ shouldShowResource.reload() }),
      )
    }

    fun onPermissionRequested() {
      _requestPermission.onNext(false)
    }

    fun onRequestPermission() {
      _requestPermission.onNext(true)
    }

    /** The system dialog's answer: a grant counts as allowing notifications, a denial as "not now". */
    fun onPermissionResult(isGranted: Boolean) {
      // Clears the request flag before storing the answer, so the dialog request does not stay
      // pending.
      onPermissionRequested()
      if (isGranted) onAllowNotificationsClicked() else onNotNowClicked()
    }
  }

  /**
   * The navigation callback keeps the nested class independent of the navigator.
   */
  val highlightInvestmentViewModel =
    HighlightInvestmentViewModel(
      investmentRepository,
      mobileAnalytics,
      { conciergeNavigator.navigate(NavigationEvent.ToTopLevelDestination(TopLevelDestination.Investment)) },
    )

  class HighlightInvestmentViewModel(
    private val investmentRepository: InvestmentRepository,
    private val mobileAnalytics: MobileAnalytics,
    private val navigateToInvestment: () -> Unit,
  ) {

    private val isOverlayEnabled = BehaviorProcessor.createDefault(false)
    val shouldShow = isOverlayEnabled

    fun enable() {
      // Logs the promotion view each time the overlay is enabled.
      mobileAnalytics.screenView(Screen.VcMobileInvestmentsModalPromotionDisplayed)
      isOverlayEnabled.onNext(true)
    }

    fun onDismissClicked() {
      isOverlayEnabled.onNext(false)
      // Dismissal records the investments as seen, which stops the highlight branch in
      // showOverlayIfNeeded from firing again. Viewing the investments does not record this.
      investmentRepository.setSeenInvestments(true)
    }

    fun onViewInvestmentsClicked() {
      isOverlayEnabled.onNext(false)
      navigateToInvestment.invoke()
    }
  }

  /**
   * Thrown only inside the version check, so doOnError can tell an upgrade apart from session
   * failures.
   */
  class UpgradeRequired : Exception()
}
