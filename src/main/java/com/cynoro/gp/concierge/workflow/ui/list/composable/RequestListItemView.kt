/*
 * Draws one row of the request list as a clickable ConstraintLayout. Some children appear only in
 * certain cases: an entity line, a title, an update date and an ETA line for single requests, an
 * arrow for grouped requests, and an update badge. The caller supplies the item and the click
 * callback. Children are placed by linking constraint references to each other, so each row's
 * vertical position and right edge depend on the references of other children.
 */
package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.list.model.GroupedRequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.SingleRequestListItem
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.util.eta.getEtaInfo
import com.cynoro.gp.concierge.workflow.ui.util.toDisplayString
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun RequestListItemPreview() {
  Surface {}
}

@Composable
fun RequestListItemView(
  requestListItem: RequestListItem,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Because clickable comes before padding, the tap target covers the 16dp padding as well as the
  // content.
  ConstraintLayout(
    modifier = modifier
      .fillMaxWidth()
      .clickable { onClick() }
      .padding(16.dp)
  ) {
    // All six references are created on every composition, even for children that will not be
    // emitted. Their order in the destructuring must match the names used below.
    val (fundName, title, lastUpdate, etaStatus, badge, arrow) = createRefs()

    // With exactly one entity the line shows that entity's name. With two or more it shows a
    // plural string formatted with the count, for example 3.
    if (requestListItem.entities.isNotEmpty()) {
      Text(
        style = ConciergeTypography.footnote,
        modifier = Modifier.constrainAs(fundName) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
          end.linkTo(badge.start)
          width = Dimension.fillToConstraints
        },
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        color = colorResource(R.color.gray60),
        text = "${
          if (requestListItem.entities.size == 1) {
            requestListItem.entities.first().name
          } else {
            stringResource(
              R.string.gp_concierge_workflow_header_entities,
              requestListItem.entities.size
            )
          }
        }"
      )
    }

    Text(
      style = ConciergeTypography.headline,
      modifier = Modifier.constrainAs(title) {
        // The title sits 8dp below the entity line and ends at the badge's start edge, so its text
        // ellipsizes before reaching the badge.
        top.linkTo(fundName.bottom, 8.dp)
        start.linkTo(parent.start)
        end.linkTo(badge.start)
        width = Dimension.fillToConstraints
      },
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      color = MaterialTheme.colorScheme.onSurface,
      text = when (requestListItem) {
        is SingleRequestListItem -> when (val workflowTitle = requestListItem.title) {
          is WorkflowTitle.GenericWorkflowTitle -> when (workflowTitle.genericWorkflowType) {
            GenericWorkflowType.InitiateInvestmentWire -> "Investment wire request"
            GenericWorkflowType.PayExpense -> "Expense submission"
            GenericWorkflowType.RequestManagementFee -> "Management fee request"
            GenericWorkflowType.LpTransfer -> "LP transfer request"
            GenericWorkflowType.LpSubClose -> "LP sub close request"
            GenericWorkflowType.GeneralInquiry -> "General request"
            GenericWorkflowType.Unspecified -> ""
          }

          is WorkflowTitle.UnknownWorkflowTitle -> workflowTitle.displayName
        }
        is GroupedRequestListItem -> stringResource(
          id = R.string.gp_concierge_cash_reconciliation_review_transactions_title_x,
          requestListItem.requestCount
        )
      }
    )

    // Only single requests show the update date and ETA rows. Grouped requests show the arrow
    // instead.
    if (requestListItem is SingleRequestListItem) {
      val formatter = SimpleCurrencyAmountFormatter()
      // The date row is shown only when lastUpdate exists. The formatter is built fresh on each
      // composition and passed into toDisplayString.
      val latestSupportDateString: String? =
        requestListItem.lastUpdate?.toDisplayString(formatter)

      latestSupportDateString?.let {
        Text(
          style = ConciergeTypography.caption,
          modifier = Modifier.constrainAs(lastUpdate) {
            top.linkTo(title.bottom, 8.dp)
            start.linkTo(parent.start)
            // This row alone keeps a 4dp gap before the badge.
            end.linkTo(badge.start, 4.dp)
            width = Dimension.fillToConstraints
          },
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          color = if (isSystemInDarkTheme()) {
            ConciergeColor.gray40
          } else {
            ConciergeColor.gray80
          },
          text = latestSupportDateString
        )
      }

      // getEtaInfo receives a flag that is true only when the state is PendingYourTeam. It also
      // gets a pattern of abbreviated weekday, abbreviated month and day of month in the device
      // locale. It returns the colour and message drawn below.
      val etaInfo = requestListItem.eta?.let { eta ->
        getEtaInfo(
          LocalContext.current,
          eta,
          requestListItem.state == RequestState.PendingYourTeam,
          SimpleDateFormat("EEE, MMM d", Locale.getDefault())
        )
      }

      etaInfo?.let {
        Text(
          style = ConciergeTypography.caption,
          modifier = Modifier.constrainAs(etaStatus) {
            // The ETA line is anchored under the date row's reference, even when no date row was
            // emitted.
            top.linkTo(lastUpdate.bottom, 4.dp)
            start.linkTo(parent.start)
            end.linkTo(badge.start)
            width = Dimension.fillToConstraints
          },
          color = etaInfo.color,
          text = etaInfo.statusMessage
        )
      }
    }

    if (requestListItem is GroupedRequestListItem) {
      Icon(
        imageVector = Icons.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.constrainAs(arrow) {
          // Linking both top and bottom to the parent centres the arrow vertically in the row.
          top.linkTo(parent.top)
          // When a badge is present, the arrow sits just left of it. Otherwise it sits 4dp in from
          // the parent's end.
          if (requestListItem.hasUpdates) {
            end.linkTo(badge.start)
          } else {
            end.linkTo(parent.end, 4.dp)
          }
          bottom.linkTo(parent.bottom)
        },
        tint = MaterialTheme.colorScheme.onBackground
      )
    }

    // The badge has empty content, so it draws as a plain blue dot centred vertically at the row's
    // end.
    if (requestListItem.hasUpdates) {
      Badge(
        modifier = Modifier.constrainAs(badge) {
          top.linkTo(parent.top)
          end.linkTo(parent.end)
          bottom.linkTo(parent.bottom)
        },
        containerColor = ConciergeColor.blue60
      ) {
      }
    }
  }
}
