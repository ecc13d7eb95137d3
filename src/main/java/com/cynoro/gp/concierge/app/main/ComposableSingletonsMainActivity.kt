package com.cynoro.gp.concierge.app.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.cynoro.gp.concierge.app.main.composable.LoadingIndicatorOverlay
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme

/** Shared composable content used by the main activity. */
object ComposableSingletonsMainActivity {
  /**
   * Held as one instance in the object, so every themed overlay receives the same content lambda.
   */
  internal val lambda1: @Composable () -> Unit = {
    LoadingIndicatorOverlay()
  }

  // Themed loading overlay shown inside an AnimatedVisibility block.
  internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    ConciergeMaterial3Theme(content = lambda1)
  }
}
