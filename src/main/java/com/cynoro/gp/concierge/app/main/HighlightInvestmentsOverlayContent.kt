/*
 * Shows the investments overlay while the view model's shouldShow stream reports true, and sends
 * its view and not-now buttons to the view model's handlers.
 */
package com.cynoro.gp.concierge.app.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.cynoro.gp.concierge.app.main.composable.HighlightInvestmentsOverlay
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme

@Composable
fun HighlightInvestmentsOverlayContent(
    highlightInvestmentViewModel: MainActivityViewModel.HighlightInvestmentViewModel
) {
  // Starts at false, so the overlay stays hidden until the stream first emits; each later emission
  // recomposes with the new value.
  val show = highlightInvestmentViewModel.shouldShow.subscribeAsState(initial = false).value

  // Both offset lambdas return the full height, so the overlay enters from, and leaves toward, one
  // full height below its resting place.
  AnimatedVisibility(
    visible = show,
    enter = slideInVertically(
      initialOffsetY = { it }
    ),
    exit = slideOutVertically(targetOffsetY = { it })
  ) {
    ConciergeMaterial3Theme {
      HighlightInvestmentsOverlay(
        onViewInvestmentsClicked = highlightInvestmentViewModel::onViewInvestmentsClicked,
        onNotNowClicked = highlightInvestmentViewModel::onDismissClicked
      )
    }
  }
}
