/*
 * Shows a modal bottom sheet with a title, a centred secondary-coloured body and a full-width
 * button, all coloured from the Material theme. Swiping the sheet away or tapping outside it calls
 * onDismissRequest directly. The button instead animates the sheet closed on a coroutine first,
 * and reports dismissal only after that hide has finished.
 */
package com.cynoro.gp.concierge.common.ui.composable.info_bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.common.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material 3 APIs. The buttonText default is read from resources during composition, so it follows
 * the current locale.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoBottomSheet(
  titleText: String,
  bodyText: String,
  buttonText: String = stringResource(R.string.common_got_it),
  onDismissRequest: () -> Unit,
) {
  // The same sheetState drives the sheet and is read by the button handler. hide suspends, so it
  // runs on a scope bound to this composition.
  val sheetState = rememberModalBottomSheetState()
  val scope = rememberCoroutineScope()

  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    sheetState = sheetState,
    containerColor = MaterialTheme.colorScheme.onPrimary,
    contentColor = MaterialTheme.colorScheme.onSurface,
  ) {
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(bottom = 16.dp),
        text = titleText,
        style = ConciergeTypography.heading3,
      )

      Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = bodyText,
        color = MaterialTheme.colorScheme.secondary,
        textAlign = TextAlign.Center,
        style = ConciergeTypography.body,
      )

      Button(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            horizontal = 16.dp,
            vertical = 24.dp,
          ),
        buttonText = buttonText,
        onClick = {
          // Hide the sheet first, then notify the caller once it is no longer visible
          scope.launch {
            sheetState.hide()
          }.invokeOnCompletion {
            // The completion handler also runs if hide is cancelled, so onDismissRequest fires
            // only when the sheet has actually ended up hidden.
            if (!sheetState.isVisible) {
              onDismissRequest()
            }
          }
        },
      )
    }
  }
}
