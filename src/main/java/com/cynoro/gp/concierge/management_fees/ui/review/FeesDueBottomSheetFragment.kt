/*
 * Shows a bottom sheet that breaks the fees due into labelled amounts followed by a total. The
 * fragment gets its view model through Hilt, and its content lambda subscribes to one RxJava
 * stream per figure on that view model, turning each into Compose state so any new emission
 * recomposes the sheet. Each amount arrives as an Optional, and a null value becomes a null row
 * value instead of formatted text. The fee type stream decides whether the three "previous" rows
 * appear. Tapping the button hands control back to the view model through onDismissClicked.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Modal
import com.cynoro.analytics.ModalType
import com.cynoro.core.rx.Optional
import com.cynoro.core.ui.text.GpCurrencyAmountFormatter
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.bottom_sheet.ConciergeBottomSheet
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemDefaults
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_FeesDueBottomSheetFragment base, typed with this view model, so this
 * class must keep the annotation and extend that generated class for injection to work.
 */
@AndroidEntryPoint
class FeesDueBottomSheetFragment : Hilt_FeesDueBottomSheetFragment<FeesDueBottomSheetViewModel>() {

    /**
     * Both identifiers are fixed per class and are overrides of members the base class declares,
     * so every instance of this sheet carries the same modal type and name.
     */
    override val modalType = ModalType.BottomSheet
    override val modalName = Modal.VcMobileManagementFeesFeesDueBottomSheet

    /**
     * viewModels() lazily creates the view model scoped to this fragment, so it outlives
     * configuration changes; the Hilt entry point supplies the factory that builds it.
     */
    override val viewModel: FeesDueBottomSheetViewModel by viewModels()

    /**
     * One formatter lives as long as the fragment and is reused by every row on each
     * recomposition, instead of being built anew inside the composable.
     */
    private val currencyFormatter: GpCurrencyAmountFormatter = GpCurrencyAmountFormatter()

    /**
     * Each subscribeAsState call subscribes while the sheet is composed and disposes on leaving;
     * until a stream emits, its initial value holds, so the fee type starts as Unknown and every
     * amount as Optional(null). While the type is anything but TotalFees the sheet shows period,
     * catch-up, prepaid, offsets and waivers plus the total, five rows above the divider; with
     * TotalFees it shows eight. Deductions are wrapped in the common_negative_x string and
     * coloured red, added fees are green, and the total uses the headline style for both key and
     * value.
     */
    override val content: @Composable () -> Unit = {
        ConciergeBottomSheet(
            bottomSheetTitle = stringResource(R.string.gp_concierge_management_fees_review_fees_due),
            bottomSheetContent = {
                Text(
                    stringResource(R.string.gp_concierge_management_fees_review_approve_fees_due_description),
                    style = ConciergeTypography.body,
                    color = ConciergeColor.gray60,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                    textAlign = TextAlign.Center
                )
                val feeType by viewModel.getFeeType().subscribeAsState(initial = ManagementFeesDetails.FeeType.Unknown)
                val previousFees by viewModel.getPreviousFees().subscribeAsState(initial = Optional(null))
                val periodFees by viewModel.getPeriodFees().subscribeAsState(initial = Optional(null))
                val catchUpFees by viewModel.getCatchUpFees().subscribeAsState(initial = Optional(null))
                val prepaidFees by viewModel.getPrepaidFees().subscribeAsState(initial = Optional(null))
                val totalFeesDue by viewModel.getTotalFeesDue().subscribeAsState(initial = Optional(null))
                val feeOffset by viewModel.getFeeOffset().subscribeAsState(initial = Optional(null))
                val feeWaiver by viewModel.getFeeWaiver().subscribeAsState(initial = Optional(null))
                val previousFeeOffset by viewModel.getPreviousFeeOffset().subscribeAsState(initial = Optional(null))
                val previousFeeWaiver by viewModel.getPreviousFeeWaiver().subscribeAsState(initial = Optional(null))

                if (feeType == ManagementFeesDetails.FeeType.TotalFees) {
                    // Shown only when the fee type is TotalFees, so it stays hidden while the type
                    // is still the initial Unknown; it is the only green row inside the
                    // conditional block.
                    KeyValueItemView(
                        key = stringResource(R.string.gp_concierge_management_fees_review_previous_fees_key),
                        value = previousFees.value?.let { currencyFormatter.format(it) },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                        colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.green70)
                    )
                }

                KeyValueItemView(
                    key = stringResource(R.string.gp_concierge_management_fees_review_period_fees_key),
                    value = periodFees.value?.let { currencyFormatter.format(it) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.green70)
                )

                KeyValueItemView(
                    key = stringResource(R.string.gp_concierge_management_fees_review_catchup_fees_key),
                    value = catchUpFees.value?.let { currencyFormatter.format(it) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.green70)
                )

                KeyValueItemView(
                    key = stringResource(R.string.gp_concierge_management_fees_review_prepaid_fees_key),
                    value = prepaidFees.value?.let { stringResource(R.string.common_negative_x, currencyFormatter.format(it)) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.red70)
                )

                if (feeType == ManagementFeesDetails.FeeType.TotalFees) {
                    // Sits inside the second TotalFees check so it lands after prepaid fees and
                    // before the current offsets, keeping previous and current deductions next to
                    // each other.
                    KeyValueItemView(
                        key = stringResource(R.string.gp_concierge_management_fees_review_previous_offsets_key),
                        value = previousFeeOffset.value?.let { stringResource(R.string.common_negative_x, currencyFormatter.format(it)) },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                        colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.red70)
                    )

                    // Same TotalFees condition and deduction styling as the row above; when the
                    // type changes, both previous rows appear or vanish together.
                    KeyValueItemView(
                        key = stringResource(R.string.gp_concierge_management_fees_review_previous_waivers_key),
                        value = previousFeeWaiver.value?.let { stringResource(R.string.common_negative_x, currencyFormatter.format(it)) },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                        colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.red70)
                    )
                }

                KeyValueItemView(
                    key = stringResource(R.string.gp_concierge_management_fees_review_offsets_key),
                    value = feeOffset.value?.let { stringResource(R.string.common_negative_x, currencyFormatter.format(it)) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.red70)
                )

                KeyValueItemView(
                    key = stringResource(R.string.gp_concierge_management_fees_review_waivers_key),
                    value = feeWaiver.value?.let { stringResource(R.string.common_negative_x, currencyFormatter.format(it)) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    colors = KeyValueItemDefaults.colors(valueColor = ConciergeColor.red70)
                )

                Divider(
                    color = ConciergeColor.gray40,
                    modifier = Modifier.padding(bottom = 16.dp)
                )

                KeyValueItemView(
                    key = stringResource(R.string.common_total),
                    value = totalFeesDue.value?.let { currencyFormatter.format(it) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                    styles = KeyValueItemDefaults.textStyles(
                        keyTextStyle = ConciergeTypography.headline,
                        valueTextStyle = ConciergeTypography.headline
                    )
                )

                Button(
                    buttonText = stringResource(R.string.common_got_it),
                    onClick = { viewModel.onDismissClicked() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp)
                )
            }
        )
    }
}
