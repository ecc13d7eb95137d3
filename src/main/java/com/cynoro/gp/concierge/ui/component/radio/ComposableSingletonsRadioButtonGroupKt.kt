package com.cynoro.gp.concierge.ui.component.radio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.flowableOf

object ComposableSingletonsRadioButtonGroupKt {
  /**
   * A null selection equals none of 1, 2 or 3, leaving every item unselected.
   */
  val lambda1: @Composable BoxScope.(Int?) -> Unit =
    {
      KeyRadioButtonItemView(
        radioItemName = "RadioGroupItem 1",
        onClick = {},
        isSelected = it == 1,
      )
      KeyRadioButtonItemView(
        radioItemName = "RadioGroupItem 2",
        onClick = {},
        isSelected = it == 2,
      )
      KeyRadioButtonItemView(
        radioItemName = "RadioGroupItem 3",
        onClick = {},
        isSelected = it == 3,
      )
    }

  val lambda2 =
    @Composable {
      RadioButtonGroup(
        selectionState = flowableOf(Optional(1)),
      ) {
        // The group's BoxScope becomes the receiver that lambda1 extends.
        lambda1.invoke(this, it)
      }
    }
}
