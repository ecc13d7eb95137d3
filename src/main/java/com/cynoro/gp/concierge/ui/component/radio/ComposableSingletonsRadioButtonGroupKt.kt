/*
 * Holds composable lambdas for a three-item radio group, where lambda1 draws the rows and lambda2
 * places them in a RadioButtonGroup given a flowable of Optional(1).
 */
package com.cynoro.gp.concierge.ui.component.radio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.flowableOf

object ComposableSingletonsRadioButtonGroupKt {
  /**
   * Each row is selected when the key equals 1, 2 or 3. A null key matches none of them, so no row
   * is selected, and key 2 selects only the second row.
   */
  val lambda1: @Composable ColumnScope.(Int?) -> Unit =
    {
      KeyRadioButtonItemView(
        name = "RadioGroupItem 1",
        onClick = {},
        selected = it == 1,
      )
      KeyRadioButtonItemView(
        name = "RadioGroupItem 2",
        onClick = {},
        selected = it == 2,
      )
      KeyRadioButtonItemView(
        name = "RadioGroupItem 3",
        onClick = {},
        selected = it == 3,
      )
    }

  val lambda2 =
    @Composable {
      RadioButtonGroup(
        selectedKeyFlowable = flowableOf(Optional(1)),
      ) {
        // The group's ColumnScope becomes the receiver that lambda1 extends.
        lambda1.invoke(this, it)
      }
    }
}
