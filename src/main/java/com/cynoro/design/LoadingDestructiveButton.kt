/*
 * Loading button variant that inflates its destructive layout into itself and hands that layout's
 * button and progress bar to AbstractLoadingButton through the two overridden properties.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

class LoadingDestructiveButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
) : AbstractLoadingButton(context, attrs) {

  init {
    View.inflate(context, R.layout.loading_destructive_button, this)
    // Called after inflate, so the child views are already attached.
    initialize()
  }

  /**
   * Looked up on every read rather than cached.
   */
  override val loadingButtonView: Button get() {
    return this.findViewById(R.id.loadingButton)
  }

  override val loadingProgressView: ProgressBar get() {
    return this.findViewById(R.id.loadingProgress)
  }
}
