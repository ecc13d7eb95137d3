/*
 * Supplies the icon slot for an info icon button: the ic_info drawable drawn through Material Icon
 * and tinted with ConciergeColor.blue70.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor

internal val infoIconButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = "",
        tint = ConciergeColor.blue70,
    )
}
