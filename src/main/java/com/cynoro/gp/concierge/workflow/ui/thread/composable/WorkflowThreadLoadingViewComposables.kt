/*
 * Wraps WorkflowThreadLoadingView in two lambdas: a bare one, and one that places it on a
 * full-size Surface.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passed as the Surface content below.
 */
internal val WorkflowThreadLoadingViewComposables: @Composable () -> Unit = {
  WorkflowThreadLoadingView()
}

// The loading view on a full-size surface.
internal val WorkflowThreadLoadingViewComposables2: @Composable () -> Unit = {
  Surface(
    modifier = Modifier.fillMaxSize(),
    content = WorkflowThreadLoadingViewComposables,
  )
}
