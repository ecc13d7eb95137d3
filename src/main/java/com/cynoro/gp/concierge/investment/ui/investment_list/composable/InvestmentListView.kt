/*
 * Renders the investment list as a scrolling column: a set of placeholder rows while loading,
 * otherwise an "as of" date header followed by one row per investment. Clicks on a row pass that
 * investment's id to the caller.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.investment.ui.R
import com.cynoro.gp.concierge.investment.ui.investment_list.model.InvestmentListItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.cynoro.gp.concierge.investment.model.Investment

@Composable
fun InvestmentListView(
    investmentList: List<InvestmentListItem>,
    onInvestmentClicked: (Investment.Id) -> Unit,
    asOfDate: LocalDate,
    isLoadingInvestments: Boolean,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition, including the switch from
    // placeholders to real rows.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        state = listState,
    ) {
        // While loading, the date header is hidden along with the items, and exactly three
        // placeholders are shown.
        if (isLoadingInvestments) {
            // Placeholder rows while the investments are loading
            items(3) {
                InvestmentListItemLoading()
            }
        } else {
            // Lazy list keys must be unique, so no investment id value may equal this fixed key.
            item(key = "asOfDate") {
                Text(
                    text = stringResource(
                        R.string.gp_concierge_investments_as_of,
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(asOfDate),
                    ),
                    modifier = Modifier.animateItem()
                )
            }

            // Stable id keys let animateItem animate rows that move, appear or disappear.
            items(investmentList, key = { it.id.value }) { investment ->
                InvestmentListItemView(
                    investmentListItem = investment,
                    onInvestmentClick = onInvestmentClicked,
                    modifier = Modifier.animateItem()
                )
            }
        }
    }
}
