/*
 * Previews ConciergeSearchBar with its state held in the preview, so typing and activation work
 * interactively. The bar reports changes through callbacks, and the preview writes them back into
 * remembered state, which recomposes the bar.
 */
package com.cynoro.gp.concierge.ui.component.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun ConciergeSearchBarPreview() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            Column {
                // remember keeps both values across recompositions; without it every recomposition
                // would reset the bar to inactive with an empty query.
                var active by remember { mutableStateOf(false) }
                var query by remember { mutableStateOf("") }

                ConciergeSearchBar(
                    query = query,
                    onQueryChange = { query = it },
                    onSearch = { active = false },
                    active = active,
                    onActiveChange = { active = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Search") },
                )
            }
        },
    )
}
