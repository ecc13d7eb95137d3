package com.cynoro.gp.concierge.ui.base.view_model

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.ViewModel
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider
import com.cynoro.core.common.operation_executor.OperationExecutorImpl
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.ConciergeNavigator
import com.cynoro.gp.concierge.navigation.NavigationEvent
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * ViewModel base class that provides functionality to easily navigate.
 *
 */
abstract class BaseViewModel : ViewModel() {
  /**
   * Shared with operationExecutor below; onCleared calls e() on this same instance, so work
   * started through operationExecutor is tied to this ViewModel's lifetime.
   */
  private val disposables = CompositeDisposable()

  /**
   * Must be assigned before any navigate call, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var conciergeNavigator: ConciergeNavigator

  /**
   * Must be assigned before navigateForResult or any ResolvableViewModel member that reads it.
   */
  @Inject
  lateinit var navigationResolvableProvider: NavigationResolvableProvider

  val operationExecutor = OperationExecutorImpl(disposables)

  fun <T : Any> navigateForResult(navDirections: NavDirections): Single<T> {
    // The resolvable is created when this is called, not when the result is subscribed, so every
    // call registers a new ID.
    val resolvableId = navigationResolvableProvider.createResolvable()
    // Navigates on subscription, then waits for the resolvable's result
    return Single.fromCallable(
        {
          conciergeNavigator.navigate(
            NavigationEvent.ToDirectionForResult(navDirections, resolvableId)
          )
        }
      ).flatMap(
      { _: Unit ->
        navigationResolvableProvider.single(resolvableId)
      }
    )
  }

  fun navigateBack() {
    conciergeNavigator.navigate(NavigationEvent.Back)
  }

  /**
   * Perform a [NavigationEvent.BackTo] for popping the back stack to a specified destination.
   *
   * @param nodeId Destination to pop to from the backstack.
   * @param inclusive Whether the popTo is inclusive or not.
   */
  fun navigateBackTo(nodeId: Int, inclusive: Boolean) {
    conciergeNavigator.navigate(NavigationEvent.BackTo(nodeId, inclusive))
  }

  fun navigateToDeepLink(deepLink: ConciergeDeepLink) {
    conciergeNavigator.navigate(NavigationEvent.Deeplink(deepLink))
  }

  /**
   * Perform a [navigate][ConciergeNavigator.navigate] event to the provided [navDirections].
   */
  fun navigateToDirection(navDirections: NavDirections) {
    conciergeNavigator.navigate(NavigationEvent.ToDirection(navDirections))
  }

  /**
   * By default the new top-level destination replaces the current one; pass false to keep it.
   */
  fun navigateToTopLevelDestination(
    destination: TopLevelDestination,
    replaceCurrentTopLevelDestination: Boolean = true
  ) {
    conciergeNavigator.navigate(
      NavigationEvent.ToTopLevelDestination(
        destination = destination,
        restoreState = replaceCurrentTopLevelDestination
      )
    )
  }

  override fun onCleared() {
    disposables.dispose()
  }

  /**
   * Perform a [NavigationEvent.OpenAttachment] for opening an attachment.
   *
   * @param title Name of the file.
   * @param url URL of the file.
   * @param documentFileType The [DocumentFileType] of the file.
   */
  fun openAttachment(title: String, url: String, documentFileType: DocumentFileType) {
    conciergeNavigator.navigate(
      NavigationEvent.OpenAttachment(
        title = title,
        url = url,
        documentFileType = documentFileType
      )
    )
  }
}
