/*
 * A fragment collects the view model's success state through Compose and renders a confirmation
 * screen, replacing the up arrow with a close icon. The screen shows a transfer message that
 * includes a formatted payment ETA when one exists, then a contact note and a "what's next"
 * timeline. The timeline has three steps: approval, which is always complete; debiting; and
 * transferring. A scheduling step is inserted before debiting only when a processing date is
 * known. Each timeline item's previous and next states must equal the states of its neighbours, so
 * inserting or dropping a step means updating those links.
 */
package com.cynoro.gp.concierge.management_fees.ui.success

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.management_fees.ui.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.timeline.TimelineItemView
import com.cynoro.gp.concierge.ui.component.timeline.TimelineState
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalFullDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalFullDateTimeFormatter
import com.cynoro.gp.concierge.ui.util.LocalFullTimeFormatter
import com.cynoro.gp.concierge.ui.util.LocalLongDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalLongDateTimeFormatter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@AndroidEntryPoint
class AmmSuccessFragment : Hilt_AmmSuccessFragment<AmmSuccessViewModel>() {
    override val viewModel: AmmSuccessViewModel by viewModels()
    override val screenName: Screen = Screen.VcMobileApproveManagementFeeAMMSuccess
    /**
     * Until the first emission, the placeholder state has an empty period name and all nulls, so
     * the no-ETA message and an approval step with empty details are drawn.
     */
    override val content: @Composable () -> Unit = {
        val state by viewModel.ammSuccessState.subscribeAsState(initial = AmmSuccessState("", null, null, null, null))
        AmmSuccessScreen(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon is set only when the host is an AppCompatActivity with a support action
        // bar; otherwise the cast or the safe calls yield null and nothing changes.
        activity.let {
            val appCompatActivity = it as? AppCompatActivity
            appCompatActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }
}

@Composable
fun AmmSuccessScreen(ammSuccessState: AmmSuccessState) {
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    val etaDateTimeFormatter = LocalLongDateTimeFormatter.current

    // Instants carry no zone, so the ETA is shown in the device's current time zone.
    if (ammSuccessState.paymentEta != null) Text(
      text = stringResource(
        R.string.gp_concierge_management_fees_automated_money_movement_fee_transfer_approval_eta,
        ammSuccessState.feePeriodName,
        etaDateTimeFormatter.format(
          ammSuccessState.paymentEta
            .atZone(ZoneId.systemDefault())
        )
      ),
      style = ConciergeTypography.body
    ) else Text(
      text = stringResource(
        R.string.gp_concierge_management_fees_automated_money_movement_fee_transfer_approval_no_eta,
        ammSuccessState.feePeriodName
      ),
      style = ConciergeTypography.body
    )

    Text(
      text = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_fee_transfer_questions),
      color = ConciergeColor.gray60,
      style = ConciergeTypography.body,
      modifier = Modifier.padding(top = 16.dp)
    )
    Text(
      text = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_whats_next),
      style = ConciergeTypography.heading3,
      modifier = Modifier.padding(top = 24.dp)
    )

    // Dates and times
    val dateFormatter = LocalFullDateFormatter.current
    // processingDate is a LocalDate, so it is formatted directly with this formatter, without any
    // zone conversion.
    val longDateFormatter = LocalLongDateFormatter.current
    val dateTimeFormatter = LocalFullDateTimeFormatter.current
    val timeFormatter = LocalFullTimeFormatter.current

    // nextItemState is InProgress because the following item is InProgress in both branches below,
    // whether that is the scheduling step or the debiting step.
    TimelineItemView(
      stringResource(R.string.gp_concierge_management_fees_automated_money_movement_approve_management_fees),
      state = TimelineState.Complete,
      descriptionContent = {
        if (ammSuccessState.resolvedDate != null) {
          // With a resolver name, the date and the time appear on separate lines and the time is
          // combined with the name. Without one, a single date-time line is shown. A null
          // resolvedDate leaves the description empty.
          if(ammSuccessState.resolvedBy != null) {
            Text(text = dateFormatter.format(ammSuccessState.resolvedDate.atZone(ZoneId.systemDefault())))
            Text(
              text = stringResource(
                R.string.gp_concierge_management_fees_automated_money_movement_approve_management_fees_time_by_user,
                timeFormatter.format(ammSuccessState.resolvedDate.atZone(ZoneId.systemDefault())),
                ammSuccessState.resolvedBy
              )
            )
          } else {
            Text(
              text = dateTimeFormatter.format(
                ammSuccessState.resolvedDate.atZone(ZoneId.systemDefault())
              )
            )
          }
        }
      },
      nextItemState = TimelineState.InProgress
    )

    // Example: when a processing date is present, the four steps run Complete, InProgress,
    // Pending, Pending. When it is null, three steps run Complete, InProgress, Pending.
    if (ammSuccessState.processingDate != null) {
      TimelineItemView(
        stringResource(
          R.string.gp_concierge_management_fees_scheduling_transfer_for_x,
          ammSuccessState.processingDate.format(longDateFormatter)
        ),
        state = TimelineState.InProgress,
        previousItemState = TimelineState.Complete,
        nextItemState = TimelineState.Pending
      )
      TimelineItemView(
        stringResource(R.string.gp_concierge_management_fees_automated_money_movement_debiting_management_fees),
        state = TimelineState.Pending,
        previousItemState = TimelineState.InProgress,
        nextItemState = TimelineState.Pending
      )
    } else {
      TimelineItemView(
        stringResource(R.string.gp_concierge_management_fees_automated_money_movement_debiting_management_fees),
        state = TimelineState.InProgress,
        previousItemState = TimelineState.Complete,
        nextItemState = TimelineState.Pending
      )
    }

    // This is the last step, so it has no nextState. Its previousState matches the debiting
    // step's state, which is Pending with a processing date and InProgress without one.
    TimelineItemView(
      stringResource(R.string.gp_concierge_management_fees_automated_money_movement_transferring_management_fees),
      state = TimelineState.Pending,
      previousItemState = if (ammSuccessState.processingDate != null) TimelineState.Pending else TimelineState.InProgress,
    )
  }
}

/**
 * Fixed sample values with a processing date present, so the preview shows the ETA message and the
 * four-step timeline.
 */
@Preview
@Composable
private fun AmmSuccessScreenPreview() {
  ConciergeMaterial3Theme {
    AmmSuccessScreen(
      ammSuccessState = AmmSuccessState(
        feePeriodName = "Q2 2024 fees",
        paymentEta = Instant.now(),
        resolvedDate = Instant.now(),
        resolvedBy = "Jane Doe",
        processingDate = LocalDate.now(),
      )
    )
  }
}
