/*
 * Draws one selectable row in a firm picker: the firm's name on the left and, only when the
 * wrapped AvailableFirm is marked selected, a check mark on the right. Tapping anywhere reports
 * the underlying Firm through the callback, leaving selection state to the caller.
 */
package com.cynoro.gp.concierge.home.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.home.ui.HomeViewModel
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun FirmPickerItem(
    availableFirm: HomeViewModel.AvailableFirm,
    onFirmSelected: (Firm) -> Unit,
) {
    // Clickable sits before padding, so the 16dp inset is part of the tap target; SpaceBetween
    // pushes the check mark to the far edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onFirmSelected(availableFirm.firm) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(availableFirm.firm.name, style = ConciergeTypography.body, color = MaterialTheme.colorScheme.onSurface)
        if (availableFirm.isSelected) { Icon(Icons.Default.Check, contentDescription = null) }
    }
}
