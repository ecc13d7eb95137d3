/*
 * Holds composable lambdas for a sample ConciergeCard with a title, an action label and three
 * key/value rows. lambda-4 puts lambda-3 in a Surface, and lambda-3 passes lambda-2 to the card as
 * its content.
 */
package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsConciergeCardKt {
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = @Composable {
    }

    /**
     * Each row gets a key and a values list with one element.
     */
    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = @Composable {
        KeyValueItemView(
            key = "Key 1",
            values = listOf("Value 1")
        )
        KeyValueItemView(
            key = "Key 2",
            values = listOf("Value 2")
        )
        KeyValueItemView(
            key = "Key 3",
            values = listOf("Value 3")
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        ConciergeCard(
            cardTitle = "Card Title",
            modifier = Modifier.padding(16.dp),
            cardActionName = "Card Action",
            cardActionCallback = { },
            cardContent = `lambda-2`
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = @Composable {
        Surface(content = `lambda-3`)
    }
}
