/*
 * Holds composable lambdas that build a sample ClickableContentCard whose error state flips on
 * each click. lambda-4 wraps lambda-3 in a Surface. lambda-3 lays out a padded, centered Column
 * that keeps a hasError flag and gives the card lambda-1 as its body. It passes lambda-2 as the
 * description only while that flag is true.
 */
package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsClickableContentCardKt {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        Text("Card Content")
    }

    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = @Composable {
        Text("Error Content")
    }

    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Center) {
            // remember keeps the flag across recompositions; without it, each recomposition would
            // reset hasError to false.
            var hasError by remember { mutableStateOf(false) }

            ClickableContentCard(
                title = "Card Title",
                onClick = { hasError = !hasError },
                content = `lambda-1`,
                error = hasError,
                descriptionContent = if (hasError) `lambda-2` else null,
            )
        }
    }

    internal val `lambda-4`: @Composable () -> Unit = @Composable {
        Surface(content = `lambda-3`)
    }
}
