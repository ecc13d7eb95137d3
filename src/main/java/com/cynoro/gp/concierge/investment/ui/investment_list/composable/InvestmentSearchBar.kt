/*
 * Wraps ConciergeSearchBar as a stateless search bar for the investment list. The caller owns the
 * query text and the active flag, and gets every change back through callbacks. The active flag
 * decides the icons. When inactive, the leading slot holds a search button and the trailing slot a
 * filter button. When active, the leading slot becomes a back button and a clear button fades in
 * at the trailing end.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.investment.ui.R
import com.cynoro.gp.concierge.ui.component.search.ConciergeSearchBar

/**
 * Nothing changes on screen until the caller passes back the new searchQuery or active value.
 * fillMaxWidth(1f) is chained after the caller's modifier, so full width is applied on top of any
 * constraints it already sets.
 */
@Composable
fun InvestmentSearchBar(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    onClearSearchQuery: () -> Unit,
    active: Boolean,
    onActiveChanged: (Boolean) -> Unit,
    onFilterIconClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Pressing the keyboard search action only calls onActiveChanged(false), so the bar collapses
    // but keeps its text, because onClearSearchQuery is not called.
    ConciergeSearchBar(
        query = searchQuery,
        onQueryChange = onSearchQueryChange,
        onSearch = { onActiveChanged(false) },
        active = active,
        onActiveChange = onActiveChanged,
        modifier = modifier.fillMaxWidth(1f),
        placeholder = {
            Text(
                text = stringResource(R.string.investment_list_search_placeholder)
            )
        },
        leadingIcon = {
            AnimatedContent(
                targetState = active,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
                label = "SearchIconAnimation",
            ) { targetActive ->
                if (targetActive) {
                    // Back asks the caller to deactivate and leaves the query as it is.
                    // AnimatedContent crossfades between this button and the search button
                    // whenever active flips.
                    IconButton(
                        onClick = { onActiveChanged(false) },
                        content = {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = stringResource(
                                    R.string.back_content_description
                                )
                            )
                        }
                    )
                } else {
                    // Tapping search only asks for activation through the callback; the icon swaps
                    // once the caller passes active = true.
                    IconButton(
                        onClick = { onActiveChanged(true) },
                        content = {
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = stringResource(R.string.search)
                            )
                        }
                    )
                }
            }
        },
        trailingIcon = {
            AnimatedVisibility(
                visible = active,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // What clearing resets is up to the caller's onClearSearchQuery; this button only
                // invokes it.
                IconButton(
                    onClick = onClearSearchQuery,
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(R.string.clear)
                        )
                    }
                )
            }
            if (!active) IconButton(onClick = onFilterIconClicked) {
                // The filter button is not animated. When active turns false it appears at once,
                // while the clear button is still fading out beside it.
                Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.investment_list_filter))
            }
        }
    )
}
