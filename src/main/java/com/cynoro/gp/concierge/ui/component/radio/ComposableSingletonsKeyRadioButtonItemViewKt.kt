/*
 * Holds two composable lambdas: lambda1 shows a selected KeyRadioButtonItemView whose click does
 * nothing, and lambda2 shows that same item inside a Surface.
 */
package com.cynoro.gp.concierge.ui.component.radio

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsKeyRadioButtonItemViewKt {
  val lambda1 =
    @Composable {
      KeyRadioButtonItemView(
        selected = true,
        onClick = {},
        name = "Radio Item Name",
      )
    }

  val lambda2 =
    @Composable {
      // Surface hosts the same item lambda1 builds, selected.
      Surface(content = lambda1)
    }
}
