/*
 * Holds composable lambdas for two sample ExpandableCards stacked in a Column. One card keeps the
 * default initial state, and the other is passed isInitiallyExpanded = true. Each card takes a
 * header lambda and a ColumnScope body lambda of two text lines. Every text uses the onBackground
 * color and ConciergeTypography.body. lambda-5 builds the Column and wires lambda-1 and lambda-2
 * to the first card, and lambda-3 and lambda-4 to the second.
 */
package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsExpandableCardKt {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        Text(
            text = "collapsed",
            color = MaterialTheme.colorScheme.onBackground,
            style = ConciergeTypography.body,
        )
    }

    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = @Composable {
        Text(
            text = "expanded1",
            color = MaterialTheme.colorScheme.onBackground,
            style = ConciergeTypography.body,
        )
        Text(
            text = "expanded2",
            color = MaterialTheme.colorScheme.onBackground,
            style = ConciergeTypography.body,
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        Text(
            text = "expanded",
            color = MaterialTheme.colorScheme.onBackground,
            style = ConciergeTypography.body,
        )
    }

    /**
     * Holds the same two lines as lambda-2, but as a separate value, so each card receives its own
     * body lambda.
     */
    internal val `lambda-4`: @Composable ColumnScope.() -> Unit = @Composable {
        Text(
            text = "expanded1",
            color = MaterialTheme.colorScheme.onBackground,
            style = ConciergeTypography.body,
        )
        Text(
            text = "expanded2",
            color = MaterialTheme.colorScheme.onBackground,
            style = ConciergeTypography.body,
        )
    }

    internal val `lambda-5`: @Composable () -> Unit = @Composable {
        Column {
            // No isInitiallyExpanded argument is given here, so this card uses that parameter's
            // default.
            ExpandableCard(
                headerContent = `lambda-1`,
                modifier = Modifier.padding(16.dp),
                expandableContent = `lambda-2`,
            )

            // Apart from the header text, passing isInitiallyExpanded = true is the only
            // difference from the first card.
            ExpandableCard(
                headerContent = `lambda-3`,
                modifier = Modifier.padding(16.dp),
                expandableContent = `lambda-4`,
                isInitiallyExpanded = true,
            )
        }
    }
}
