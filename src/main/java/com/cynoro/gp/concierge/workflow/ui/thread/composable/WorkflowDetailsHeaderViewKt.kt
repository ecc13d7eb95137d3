/*
 * Renders a header card for a workflow thread from the Rx streams of
 * WorkflowDetailsHeaderSectionViewModel. Each stream becomes Compose state through
 * subscribeAsState, so the card recomposes whenever the view model emits. Until a stream emits,
 * its initial value applies: false hides the card and the review button, empty text blanks the
 * title and entity line, and an empty Optional hides the due date. The title text comes from
 * toTitleText and the entity line from getEntitiesText. Button clicks go back to the view model
 * through onViewDetailsClicked and onTaskActionClicked.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.ui.component.button.SecondaryButton
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.thread.details_header_section.WorkflowDetailsHeaderSectionViewModel
import com.cynoro.mobile.ink.components.buttons.Button

@Composable
fun WorkflowDetailsHeaderView(
    workflowDetails: WorkflowDetailsHeaderSectionViewModel,
    modifier: Modifier = Modifier
) {
    val detailsSectionVisible by workflowDetails.isDetailsSectionVisible.subscribeAsState(false)
    // Only whether a first actionable task exists is kept. That one flag decides both whether the
    // review button shows and whether the view-details button gets end padding.
    val firstActionableTaskAvailable by workflowDetails.firstActionableTask
        .map { it.value != null }
        .subscribeAsState(false)

    // The whole card, divider included, fades with isDetailsSectionVisible. Because that state
    // starts as false, nothing is drawn before the first emission.
    AnimatedVisibility(
        visible = detailsSectionVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(modifier.fillMaxWidth(1f)) {
            Column(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // The title and the streams below are subscribed inside the animated content. They
                // are collected only while that content is in composition.
                val workflowTitle by workflowDetails.workflowTitle
                    .map(Optional<WorkflowTitle>::toTitleText)
                    .subscribeAsState("")

                Text(
                    text = workflowTitle,
                    color = MaterialTheme.colors.onSurface,
                    style = ConciergeTypography.headline
                )

                val isDarkTheme = isSystemInDarkTheme()

                val context = LocalContext.current

                val entities by workflowDetails.workflowEntities
                    .map { getEntitiesText(it, context) }
                    .subscribeAsState("")

                // An empty list maps to "", the same as the initial value, so the caption is
                // skipped. A single entity shows its own name. Two or more show a count, so three
                // entities format gp_concierge_workflow_header_entities with 3.
                if (entities.isNotEmpty()) {
                    Text(
                        text = entities,
                        color =
                        when {
                            // The dark-theme check picks the lighter gray so the caption stays
                            // readable on a dark surface. The due date line below uses the same
                            // choice.
                            isDarkTheme -> ConciergeColor.gray40
                            else -> ConciergeColor.gray70
                        },
                        style = ConciergeTypography.caption,
                        modifier = Modifier
                            .padding(top = 8.dp)
                    )
                }

                val formatter = FullDateTimeFormatter()
                val capitalCallDueDate by workflowDetails.capitalCallDueDate
                    .subscribeAsState(Optional(null))

                // The due date line appears only when the Optional holds a value. The initial
                // Optional(null) keeps it hidden until the stream emits a date.
                capitalCallDueDate.value?.let {
                    Text(
                        text = stringResource(
                            R.string.gp_concierge_workflow_header_due_date_x,
                            formatter.format(it)
                        ),
                        color =
                        when {
                            isDarkTheme -> ConciergeColor.gray40
                            else -> ConciergeColor.gray70
                        },
                        style = ConciergeTypography.caption,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = 8.dp),
                    verticalAlignment = CenterVertically
                ) {

                    // Both buttons use weight(1f), so they split the row evenly when both are
                    // shown. When the view-details button is alone, it takes the full width.
                    SecondaryButton(
                        buttonText = stringResource(R.string.common_view_details),
                        onClick = { workflowDetails.onViewDetailsClicked() },
                        // Only leave a gap when the review button is shown next to it
                        modifier = Modifier
                            .weight(1f)
                            .then(
                                if (firstActionableTaskAvailable) Modifier.padding(end = 8.dp)
                                else Modifier
                            )
                    )

                    // The 8.dp start padding here and the 8.dp end padding on the other button
                    // together make a 16.dp gap between them.
                    if (firstActionableTaskAvailable) {
                        Button(
                            buttonText = stringResource(R.string.common_review),
                            onClick = { workflowDetails.onTaskActionClicked() },
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp)
                        )
                    }
                }
            }

            // The divider is a sibling of the Column inside the Box and is aligned to the bottom.
            // It therefore spans the full width and sits in the Column's bottom padding, not below
            // it.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(1.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Turns the entity names into one caption: nothing for none, the name itself for one, and a
 * counted resource string for several.
 */
private fun getEntitiesText(entities: List<String>, context: Context): String {
    return when {
        entities.isEmpty() -> ""
        entities.size == 1 -> entities.first()
        else -> {
            context.getString(
                R.string.gp_concierge_workflow_header_entities,
                entities.size
            )
        }
    }
}

/**
 * Generic workflow types map to fixed English labels. Unspecified and a missing title give "", and
 * an unknown title uses its own displayName. Because the when is used as an expression, it must be
 * exhaustive, so a new GenericWorkflowType entry will not compile until it is given a label here.
 */
private fun Optional<WorkflowTitle>.toTitleText(): String = when (val title = this.value) {
    is WorkflowTitle.GenericWorkflowTitle -> when (title.genericWorkflowType) {
        GenericWorkflowType.LpSubClose -> "LP Sub Close Request"
        GenericWorkflowType.LpTransfer -> "LP Transfer Request"
        GenericWorkflowType.InitiateInvestmentWire -> "Investment Wire"
        GenericWorkflowType.GeneralInquiry -> "General Request"
        GenericWorkflowType.PayExpense -> "Expense Submission"
        GenericWorkflowType.RequestManagementFee -> "Management Fee Request"
        GenericWorkflowType.Unspecified -> ""
    }
    is WorkflowTitle.UnknownWorkflowTitle -> title.displayName
    null -> ""
}
