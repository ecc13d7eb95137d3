/*
 * Turns incoming app intents into navigation, but only after the session status first reports a
 * valid session. handleConciergeIntent picks a branch by intent type and raises
 * handlingConciergeIntent while the work is subscribed. The workflow, investment and capital
 * activity branches share one shape. A firm id is first resolved by handleIntentFirm, then the
 * target record is refreshed or loaded. Navigation events are gathered in a local list and sent to
 * the navigator in doFinally, so they go out in order after the chain completes, fails or is
 * disposed.
 */
package com.cynoro.gp.concierge.app.intent

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.completeError
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.login.model.SessionStatus
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.ConciergeNavigator
import com.cynoro.gp.concierge.navigation.NavigationEvent
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.ui.util.actionDeepLink
import com.cynoro.gp.concierge.workflow.ui.util.firstActionableTask
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class ConciergeIntentHandler @Inject constructor(
  private val appStatusRepository: AppStatusRepository,
  private val capitalActivityRepository: CapitalActivityRepository,
  private val conciergeNavigator: ConciergeNavigator,
  private val firebaseCrashlytics: FirebaseCrashlytics,
  private val investmentRepository: InvestmentRepository,
  private val investorRepository: InvestorRepository,
  private val mobileAnalytics: MobileAnalytics,
  private val userRepository: UserRepository,
  private val workflowRepository: WorkflowRepository,
  private val workflowThreadRepository: WorkflowThreadRepository,
) {
  /**
   * Starts false. It is set true on subscribe and back to false in doFinally of
   * handleConciergeIntent, so it stays true the whole time an intent waits for a valid session.
   */
  val handlingConciergeIntent = BehaviorProcessor.createDefault(false)
  /**
   * Only PushOptInIntent sets this, and only to true; nothing in this class sets it back to false.
   */
  val requestingNotificationPermission = BehaviorProcessor.createDefault(false)

  /**
   * Nothing runs until the result is subscribed. take(1) acts on the first valid session only, so
   * later session changes don't replay the intent. If the status stream completes without ever
   * being valid, the Completable completes with no navigation.
   */
  fun handleConciergeIntent(intent: ConciergeIntent): Completable {
    return appStatusRepository
      .getSessionStatus()
      // Only handle the intent once a valid session is available
      .filter { it == SessionStatus.ValidSession }
      .take(1)
      .flatMapCompletable {
        // Navigation inside fromAction runs at subscription time, after the session check, not
        // when handleConciergeIntent is called.
        when (intent) {
          is OpenHomeIntent -> Completable.fromAction {
            conciergeNavigator.navigate(
              navigationEvent = NavigationEvent.ToTopLevelDestination(destination = TopLevelDestination.Home),
            )
          }
          is OpenWorkflowsIntent -> handleWorkflowsIntent(intent)
          is OpenInvestmentsIntent -> handleInvestmentsIntent(intent)
          is OpenCapitalActivityIntent -> handleCapitalActivityIntent(intent)
          is OpenAccountIntent -> Completable.fromAction {
            // Events are sent in this order: Home, then Account, then NotificationPreferences. The
            // last one is sent only when setting equals "notifications"; any other value stops at
            // Account.
            conciergeNavigator.navigate(NavigationEvent.ToTopLevelDestination(TopLevelDestination.Home, false))
            conciergeNavigator.navigate(NavigationEvent.Deeplink(deepLink = ConciergeDeepLink.Account))
            if (intent.setting == "notifications") {
              conciergeNavigator.navigate(
                NavigationEvent.Deeplink(deepLink = ConciergeDeepLink.NotificationPreferences),
              )
            }
          }
          is PushOptInIntent -> Completable.fromAction {
            requestingNotificationPermission.onNext(true)
          }
        }
      }
      .doOnSubscribe { handlingConciergeIntent.onNext(true) }
      .doFinally { handlingConciergeIntent.onNext(false) }
  }

  /**
   * There are three outcomes. With no firmId, only Requests is opened. With a firmId alone, the
   * firm is selected and then Requests is opened. With a workflowId as well, the workflow is
   * refreshed and RequestThread is queued, plus an action-specific page. Example: the firm is
   * selected but refreshWorkflow fails; the list then holds only Requests, and doFinally still
   * sends it.
   */
  private fun handleWorkflowsIntent(intent: OpenWorkflowsIntent): Completable {
    val navigationEvents = mutableListOf<NavigationEvent>()

    // When firmId is null, the whole safe-call chain is null and the elvis fallback below runs
    // instead.
    return (
      intent.firmId?.let { handleIntentFirm(it) }
        ?.doOnComplete {
          navigationEvents.add(NavigationEvent.ToTopLevelDestination(TopLevelDestination.Requests, false))
        }?.andThen(
          intent.workflowId?.let {
            workflowRepository
              .refreshWorkflow(
                firmId = Firm.Id(intent.firmId),
                workflowId = Workflow.Id(it),
              )
              .doOnComplete {
                // Analytics are logged only for branch links that carry a feature.
                if (intent.isBranchLink && intent.feature != null) {
                  mobileAnalytics.vcMobileDeeplink(
                    firmId = intent.firmId,
                    workflowId = it,
                    feature = intent.feature,
                  )
                }

                // The thread input is set before RequestThread is queued. This puts it in place
                // before doFinally sends that event.
                workflowThreadRepository.setWorkflowThreadInput(
                  workflowThreadInput = WorkflowThreadRepository.WorkflowThreadInput.Exists(
                    workflowId = Workflow.Id(value = it),
                  ),
                )

                navigationEvents
                  .add(NavigationEvent.Deeplink(deepLink = ConciergeDeepLink.RequestThread))
              }.andThen(
                when (intent.action) {
                  // Explicitly navigate to the detail page
                  WORKFLOWS_DETAIL_ACTION -> Completable.fromAction {
                    // toInt() throws for a non-numeric workflowId. Inside fromAction this becomes
                    // onError, and events already queued are still sent in doFinally.
                    navigationEvents.add(
                      NavigationEvent.Deeplink(
                        deepLink = ConciergeDeepLink.RequestDetails(workflowId = it.toInt()),
                      ),
                    )
                  }
                  // Attempt to navigate to the current actionable task page
                  WORKFLOWS_REVIEW_ACTION -> Singles.zip(
                    userRepository.getUserFlowable().firstOrError(),
                    workflowRepository.getWorkflowSingle(Workflow.Id(it)),
                  )
                    .doOnSuccess { (user, workflow) ->
                      workflow?.run {
                        // If the workflow is null, or there is no actionable task or deep link,
                        // nothing is added and navigation ends on RequestThread.
                        firstActionableTask(user = user)?.actionDeepLink(workflowId = it)
                      }?.let {
                        navigationEvents.add(NavigationEvent.Deeplink(deepLink = it))
                      }
                    }
                    .ignoreElement()
                  // Explicitly go to the thread page or do nothing
                  else -> complete()
                },
              )
          } ?: complete()
        )
        ?: Completable.fromAction {
          // This fallback is reached only when firmId is null.
          navigationEvents.add(NavigationEvent.ToTopLevelDestination(destination = TopLevelDestination.Requests))
        }
      ).doFinally {
        navigationEvents.forEach { conciergeNavigator.navigate(navigationEvent = it) }
      }
  }

  /**
   * Same shape as handleWorkflowsIntent. If the investment id is missing from the fetched list,
   * completeError stops the chain before InvestmentDetails is queued. The earlier Investment event
   * is still sent.
   */
  private fun handleInvestmentsIntent(intent: OpenInvestmentsIntent): Completable {
    val navigationEvents = mutableListOf<NavigationEvent>()
    return (
      intent.firmId?.let { handleIntentFirm(it) }
        ?.doOnComplete {
          navigationEvents.add(NavigationEvent.ToTopLevelDestination(TopLevelDestination.Investment, false))
        }?.andThen(
          intent.investmentId?.let { _ ->
            investmentRepository
              .getInvestments(
                firmId = Firm.Id(value = intent.firmId),
                emptyList(),
              )
              .flatMapCompletable { investments ->
                investments
                  .find { it.id.value == intent.investmentId }
                  ?.run {
                    // The InvestmentDetails deep link carries no id. Setting the selected
                    // investment is the only place this handler records which investment was
                    // chosen.
                    investmentRepository.setSelectedInvestment(investment = this)
                    complete()
                  }
                  ?: completeError()
              }
              .doOnComplete {
                navigationEvents.add(NavigationEvent.Deeplink(deepLink = ConciergeDeepLink.InvestmentDetails))
              }
          } ?: complete()
        )
        ?: run {
          // Reached only when firmId is null. It queues the top-level Investment destination.
          navigationEvents.add(NavigationEvent.ToTopLevelDestination(destination = TopLevelDestination.Investment))
          complete()
        }
      ).doFinally {
        navigationEvents.forEach { conciergeNavigator.navigate(navigationEvent = it) }
      }
  }

  /**
   * The capital call details link needs the fund id, which is known only from the loaded summary.
   * firstOrError fails if the summary stream completes without emitting; then only CapitalActivity
   * is sent.
   */
  private fun handleCapitalActivityIntent(intent: OpenCapitalActivityIntent): Completable {
    val navigationEvents = mutableListOf<NavigationEvent>()

    return (
      intent.firmId?.let { handleIntentFirm(it) }
        ?.doOnComplete {
          navigationEvents.add(
            NavigationEvent.ToTopLevelDestination(
              TopLevelDestination.CapitalActivity,
              false,
            ),
          )
        }?.andThen(
          intent.capitalCallId?.let { capitalCallId ->
            capitalActivityRepository.getCapitalActivitySummary(
              capitalActivityId = CapitalActivitySummary.Id(value = capitalCallId),
            )
              .firstOrError()
              .doOnSuccess {
                // The fund id comes from the summary. The firm and capital call ids come straight
                // from the intent.
                navigationEvents.add(
                  NavigationEvent.Deeplink(
                    deepLink = ConciergeDeepLink.CapitalCallDetails(
                      firmId = intent.firmId,
                      fundId = it.fundId.value,
                      capitalCallId = capitalCallId,
                    ),
                  ),
                )
              }
              .ignoreElement()
          } ?: complete()
        )
        ?: run {
          // Reached only when firmId is null.
          navigationEvents.add(
            NavigationEvent.ToTopLevelDestination(
              destination = TopLevelDestination.CapitalActivity,
            ),
          )
          complete()
        }
      ).doFinally {
        navigationEvents.forEach { conciergeNavigator.navigate(navigationEvent = it) }
      }
  }

  /**
   * Reads the first cached firm list and the first selected firm. The selected-firm check comes
   * first, so a firm that is already selected completes even if it is absent from the list. An
   * unknown firm triggers one fetchFirms retry. Example: firmId "7" in neither list leads to the
   * exception being recorded and an error, so callers skip their doOnComplete steps.
   */
  private fun handleIntentFirm(firmId: String): Completable {
    return Singles.zip(
      investorRepository.getFirms().firstOrError(),
      investorRepository.getSelectedFirm().firstOrError(),
    )
      .flatMapCompletable { (firms, selectedFirm) ->
        firms.find { it.id.value == firmId }.let { firm ->
          // If the specified firm is already selected, return here
          if (selectedFirm.id.value == firmId) {
            complete()
          }
          // If the user has access to the firm, set it as the selected firm
          else if (firm != null) {
            investorRepository.setSelectedFirm(firm = firm)
          }
          // If the user does not have access to the firm, attempt to re-fetch all
          // firms one more time in case they recently gained access
          else {
            // The search result is wrapped in Optional because an RxJava 3 map cannot emit null.
            investorRepository
              .fetchFirms()
              .map { fetchedFirms ->
                fetchedFirms.find { it.id.value == firmId }
                  .let { Optional(value = it) }
              }
              .flatMapCompletable { optionalFetchedFirm ->
                optionalFetchedFirm.value?.run {
                  investorRepository
                    .setSelectedFirm(firm = this)
                }
                  ?: run {
                    firebaseCrashlytics.recordException(
                      Exception(
                        "Unable to handle deeplink intent. Firm not found for firmId: $firmId",
                      ),
                    )
                    // This error ends the caller's chain, so only events queued before this step
                    // are sent.
                    completeError()
                  }
              }
          }
        }
      }
  }

  /**
   * Compared against intent.action. Any other value, including null, leaves navigation on the
   * request thread.
   */
  companion object {
    private const val WORKFLOWS_DETAIL_ACTION = "detail"
    private const val WORKFLOWS_REVIEW_ACTION = "review"
  }
}
