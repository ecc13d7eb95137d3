/*
 * Draws a fund picker: a full-width title band, then a radio list of funds under a continue
 * button. Funds come from availableFunds and the checked item from selectedFund, both read as Rx
 * streams. Selection only flows one way here: a tap calls onFundSelected, and the checked mark
 * changes only once the caller emits the new value on selectedFund. The preview closes that loop
 * itself by pushing each tapped fund back into the stream it passes as selectedFund.
 */
package com.cynoro.gp.concierge.common.ui.composable.select_fund

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.common.ui.R
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.ui.component.radio.KeyRadioButtonItemView
import com.cynoro.gp.concierge.ui.component.radio.RadioButtonGroup
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import io.reactivex.rxjava3.core.Flowable

@Composable
fun SelectFundScreen(
    title: String,
    availableFunds: Flowable<List<Fund>>,
    selectedFund: Flowable<Optional<Fund>>,
    onFundSelected: (Fund) -> Unit,
    onContinueButtonClicked: () -> Unit,
) = Surface(modifier = Modifier.fillMaxSize()) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background comes before the padding in the modifier chain, so the app-bar color also
        // fills the padded area around the heading.
        Text(
            text = title,
            style = ConciergeTypography.heading1,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.appBarBackground),
                    shape = RectangleShape,
                )
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
        )
        // This screen hands onContinueButtonClicked straight to the button and does not check
        // whether a fund has been chosen first.
        CallToActionScreen(
            buttonText = stringResource(R.string.common_continue),
            onButtonClick = onContinueButtonClicked,
        ) {
            // The empty list is the initial state, so no radio items appear until availableFunds
            // first emits. The subscription lasts only while this composable is in the
            // composition.
            val funds by availableFunds.subscribeAsState(listOf())
            // Each fund is compared with the group's current value by ==, so a fund shows as
            // checked only if it equals the emitted one.
            RadioButtonGroup(
                selectedKeyFlowable = selectedFund,
            ) { fund ->
                funds.forEach { can ->
                    KeyRadioButtonItemView(
                        name = can.name,
                        selected = can == fund,
                        onClick = { onFundSelected(can) }
                    )
                }
            }
        }
    }
}

/**
 * The preview uses three funds of one firm, which differ only in id and name.
 */
@Preview
@Composable
private fun SelectFundScreenPreview() {
    // The preview starts with nothing selected. Tapping a fund wraps it in Optional and emits it,
    // so the radio mark moves to that fund.
    val selectedFund = ValueHelpers.wrapOptional<Fund>(null)

    SelectFundScreen(
        title = stringResource(R.string.gp_concierge_capital_call_select_fund_description),
        availableFunds = flowableOf(
            listOf(
                Fund(
                    id = Fund.Id("id_1"),
                    firmId = Firm.Id("firmId"),
                    name = "Example Capital Fund I, L.P.",
                ),
                Fund(
                    id = Fund.Id("id_2"),
                    firmId = Firm.Id("firmId"),
                    name = "Example Capital Fund II, L.P.",
                ),
                Fund(
                    id = Fund.Id("id_3"),
                    firmId = Firm.Id("firmId"),
                    name = "Example Capital Fund III, L.P.",
                ),
            )
        ),
        selectedFund = selectedFund,
        onFundSelected = { fund -> selectedFund.onNext(Optional(fund)) },
        onContinueButtonClicked = {},
    )
}
