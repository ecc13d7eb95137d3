/*
 * Shows a Material IconButton holding the rounded Info icon, passing the click handler and
 * modifier straight through.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InfoIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // With a null content description, accessibility services get no label for the icon.
        Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = null,
        )
    }
}
