/*
 * Compose view of one bank account that shows the owning entity's name, the account name and the
 * masked account number, one per line, in a top-padded column.
 */
package com.cynoro.gp.concierge.common.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.common.model.investor.BankAccount

@Composable
fun BankAccountContent(bankAccount: BankAccount) {
    // Sets onSurface as the default content color, so the Text calls below, which pass no color,
    // take it.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
        // 12dp of top padding sits above the block, and 8dp of spacing sits between the lines.
        Column(
            modifier = Modifier.padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(bankAccount.entity.name)
            Text(bankAccount.name)
            Text(bankAccount.maskedAccountNumber)
        }
    }
}
