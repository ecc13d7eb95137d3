/*
 * Renders a searchable issuer picker in Compose, driven by the RxJava `uiState` stream of
 * `SelectIssuerViewModel`. The `content` lambda subscribes to that stream and passes each state,
 * along with two ViewModel callbacks, to `SelectIssuerScreen`. Typing and search submission both
 * call `onSearchInputTextChange`, and row taps call `onIssuerSelected`. The ViewModel then emits a
 * new state, which recomposes the list with the selected issuer pinned as a checked row above the
 * other issuers.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.cash_reconciliation.model.Issuer
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectIssuerFragment : Hilt_SelectIssuerFragment<SelectIssuerViewModel>() {
    override val screenName: Screen = Screen.VcMobileCashReconciliationSelectIssuer

    override val viewModel: SelectIssuerViewModel by viewModels()

    /**
     * `subscribeAsState` holds the subscription only while this content is composed. It shows
     * `UiState.Default` until the stream emits its first value.
     */
    override val content: @Composable () -> Unit = {
        val uiState by viewModel.uiState.subscribeAsState(initial = SelectIssuerViewModel.UiState.Default)

        SelectIssuerScreen(
            uiState = uiState,
            onSearchQueryChanged = viewModel::onSearchInputTextChange,
            onIssuerSelected = viewModel::onIssuerSelected,
        )
    }

    @Composable
    fun IssuerRow(
        issuer: Issuer,
        isSelected: Boolean,
        onIssuerSelected: (Issuer) -> Unit,
    ) {
        // `clickable` comes before `padding`, so the 16dp padding is part of the tap area and the
        // ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onIssuerSelected(issuer) }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // `weight(1f)` gives the name all the width the row has left, so the check icon stays
            // at the trailing edge even for long names.
            Text(
                text = issuer.name,
                modifier = Modifier.weight(1f),
                style = ConciergeTypography.body,
            )
            // Only the pinned row at the top of the list gets `isSelected = true`, so it is the
            // only row that shows the check.
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SelectIssuerScreen(
        uiState: SelectIssuerViewModel.UiState,
        onSearchQueryChanged: (String) -> Unit,
        onIssuerSelected: (Issuer) -> Unit,
    ) {
        // `active = true` with a no-op `onActiveChange` keeps the bar expanded at all times. Zero
        // `windowInsets` stop it from adding system-bar padding. Pressing the keyboard search
        // action sends the current text through the same callback as typing.
        SearchBar(
            query = uiState.searchInputText,
            onQueryChange = onSearchQueryChanged,
            onSearch = onSearchQueryChanged,
            active = true,
            onActiveChange = {},
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            tonalElevation = 0.dp,
            windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
        ) {
            LazyColumn {
                // Rows are keyed by `id.value` rather than by position, so Compose keeps each
                // row's identity as filtering adds or removes issuers.
                uiState.selectedIssuer?.let { selectedIssuer ->
                    item(key = selectedIssuer.id.value) {
                        IssuerRow(selectedIssuer, isSelected = true, onIssuerSelected = onIssuerSelected)
                    }
                }

                items(uiState.issuerList, key = { it.id.value }) { issuer ->
                    IssuerRow(issuer, isSelected = false, onIssuerSelected = onIssuerSelected)
                }
            }
        }
    }

    /**
     * Previews the screen in its `Default` state, with callbacks that do nothing.
     */
    @Preview
    @Composable
    private fun SelectIssuerScreenPreview() {
        ConciergeMaterial3Theme {
            Surface(modifier = Modifier.fillMaxSize()) {
                SelectIssuerScreen(
                    uiState = SelectIssuerViewModel.UiState.Default,
                    onSearchQueryChanged = {},
                    onIssuerSelected = {},
                )
            }
        }
    }
}
