/*
 * Renders CallToActionScreen in the IDE preview with a placeholder label, a no-op click and a
 * centred heading as its body, inside a Surface for themed colours.
 */
package com.cynoro.gp.concierge.common.ui.composable.call_to_action

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Preview(showBackground = true)
@Composable
private fun CallToActionScreenPreview() {
  Surface {
    CallToActionScreen(
      ctaText = "Button",
      onClickCta = {},
    ) {
      // weight resolves here only because the content lambda has a receiver scope that defines it,
      // and the Box takes that scope's weighted share of space.
      Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
      ) {
        Text(
          text = "Hello World!",
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center,
          style = ConciergeTypography.heading1,
        )
      }
    }
  }
}
