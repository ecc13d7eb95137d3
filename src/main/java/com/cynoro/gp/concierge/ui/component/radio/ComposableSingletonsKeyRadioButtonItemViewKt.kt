package com.cynoro.gp.concierge.ui.component.radio

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsKeyRadioButtonItemViewKt {
  val lambda1 =
    @Composable {
      KeyRadioButtonItemView(
        isSelected = true,
        onClick = {},
        radioItemName = "Radio Item Name",
        isError = false,
        showDivider = true,
      )
    }

  val lambda2 =
    @Composable {
      // Surface hosts the same item lambda1 builds, selected with its divider shown.
      Surface(content = lambda1)
    }
}
