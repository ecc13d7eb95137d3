package com.cynoro.core.ui.databinding

import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.design.LoadingPrimaryButton
import com.cynoro.design.LoadingSecondaryButton
import io.reactivex.rxjava3.core.Flowable

/**
 * Binds the values of the loading status stream to the LoadingPrimaryButton's
 * loading state.
 */
fun LoadingPrimaryButton.bindLoadingState(loadingStatus: Flowable<LoadingStatus>) = loadingStatus.bindTo(
  view = this,
  bindingTag = "loadingState",
  applyFunc = {
    isLoading = it == LoadingStatus.Loading
  }
)

/**
 * Binds the values of the text stream to the LoadingPrimaryButton's text.
 */
fun <T : CharSequence> LoadingPrimaryButton.bindText(text: Flowable<T>) = text.bindTo(
  view = this,
  bindingTag = "text",
  applyFunc = {
    buttonText = it.toString()
  }
)

/**
 * Binds the values of the loading status stream to the LoadingSecondaryButton's
 * loading state.
 */
fun LoadingSecondaryButton.bindLoadingState(loadingStatus: Flowable<LoadingStatus>) = loadingStatus.bindTo(
  view = this,
  bindingTag = "loadingState",
  applyFunc = {
    isLoading = it == LoadingStatus.Loading
  }
)

/**
 * Binds the values of the text stream to the LoadingSecondaryButton's text.
 */
fun <T : CharSequence> LoadingSecondaryButton.bindText(text: Flowable<T>) = text.bindTo(
  view = this,
  bindingTag = "text",
  applyFunc = {
    buttonText = it.toString()
  }
)
