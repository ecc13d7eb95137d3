/*
 * Holds fixed composable lambdas that fill key-value views with sample text. Lambdas 1–3 build
 * vertical items and take their layout from whoever calls them. Lambdas 4–5 build list items with
 * no parameters. Lambda 6 passes the first three as grid items and the other two as list items to
 * one KeyValueGridView.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Sample content used to preview the key-value grid.
internal object ComposableSingletonsKeyValueGridView {

    /**
     * Modifier and horizontal alignment come from the caller.
     */
    internal val `lambda-1`: @Composable (Modifier, Alignment.Horizontal) -> Unit = { modifier, horizontalAlignment ->
        KeyValueVerticalItemView(
            key = "Key 1",
            value = "Value 1",
            modifier = modifier,
            horizontalAlignment = horizontalAlignment,
        )
    }

    /**
     * Same as lambda-1 except for the longer key text, so the grid's sample items have keys of
     * different lengths.
     */
    internal val `lambda-2`: @Composable (Modifier, Alignment.Horizontal) -> Unit = { modifier, horizontalAlignment ->
        KeyValueVerticalItemView(
            key = "Long Key 2",
            value = "Value 2",
            modifier = modifier,
            horizontalAlignment = horizontalAlignment,
        )
    }

    internal val `lambda-3`: @Composable (Modifier, Alignment.Horizontal) -> Unit = { modifier, horizontalAlignment ->
        KeyValueVerticalItemView(
            key = "Long Key 3",
            value = "Value 3",
            modifier = modifier,
            horizontalAlignment = horizontalAlignment,
        )
    }

    /**
     * Takes no parameters; passes a one-element values list.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        KeyValueItemView(
            key = "Key 1",
            values = listOf("Value 1"),
        )
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        KeyValueItemView(
            key = "Key 2",
            values = listOf("Value 2"),
        )
    }

    /**
     * The other lambdas are only read when this one runs, not when it is created.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        KeyValueGridView(
            gridItems = listOf(
                `lambda-1`,
                `lambda-2`,
                `lambda-3`,
            ),
            listItems = listOf(
                `lambda-4`,
                `lambda-5`,
            ),
        )
    }
}
