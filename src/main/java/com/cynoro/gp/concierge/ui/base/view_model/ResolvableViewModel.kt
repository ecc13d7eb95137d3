package com.cynoro.gp.concierge.ui.base.view_model

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider.ResolvableId

/**
 * Extends [BaseViewModel] to provide support for
 * [navigateForResult][BaseViewModel.navigateForResult] and [resolveWithSuccess] / [resolveWithError].
 */
abstract class ResolvableViewModel : BaseViewModel() {
  /**
   * ID of the resolvable to support the subscription of [navigateForResult][BaseViewModel.navigateForResult]
   * and the subsequent [resolveWithSuccess] / [resolveWithError].
   *
   * We're getting it lazily to make sure the [savedStateHandle] is initialized before
   * [savedStateHandle.get] is called.
   */
  private val resolvableId by lazy {
    // Throws IllegalStateException when the arguments lack "resolvableIdKey", meaning the screen
    // was not opened through navigateForResult.
    ResolvableId(
      savedStateHandle.get<Int>("resolvableIdKey")
        ?: error("Make sure you're using navigateForResult when using a ResolvableViewModel.")
    )
  }

  /**
   * Provides [SavedStateHandle] to get the the resolvable ID from the navigation arguments.
   */
  abstract val savedStateHandle: SavedStateHandle

  override fun onCleared() {
    super.onCleared()
    // Reading resolvableId here means clearing also needs the ID argument. Only a resolvable still
    // held by the provider is cancelled, covering screens left without a result.
    if (navigationResolvableProvider.hasResolvable(resolvableId)) {
      navigationResolvableProvider
        .getResolver<Any>(resolvableId)
        .cancel()
    }
  }

  /**
   * Navigates *back* and resolves the result for this ViewModel.
   *
   * [navigateForResult][BaseViewModel.navigateForResult] will propagate the error.
   */
  fun resolveWithError(error: Throwable? = null) {
    // Back navigation is issued before the error is delivered; a null error still cancels.
    navigateBack()
    navigationResolvableProvider
      .getResolver<Any>(resolvableId)
      .cancel(e = error)
  }

  /**
   * Navigates *back* and resolves the result for this ViewModel.
   */
  fun <T : Any> resolveWithSuccess(result: T) {
    // Back navigation is issued before the result is delivered to the caller.
    navigateBack()
    navigationResolvableProvider
      .getResolver<T>(resolvableId)
      .resolve(result)
  }
}
