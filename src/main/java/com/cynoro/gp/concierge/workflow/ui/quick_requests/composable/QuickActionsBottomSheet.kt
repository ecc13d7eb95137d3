/*
 * Shows the given quick actions as a list inside a modal bottom sheet. Tapping an item reports its
 * type to the caller first, then animates the sheet closed in the supplied coroutine scope. The
 * caller's dismiss callback runs after that animation ends, or directly from the sheet's own
 * dismiss gestures.
 */
package com.cynoro.gp.concierge.workflow.ui.quick_requests.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * By default it shows four actions. The sheet state and scope are remembered here, but a caller
 * can pass its own to drive or observe the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickActionsBottomSheet(
    onQuickActionClicked: (QuickActionType) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    quickActions: List<QuickActionType> = listOf(
        QuickActionType.InitiateReimbursement,
        QuickActionType.GenericRequest(GenericWorkflowType.InitiateInvestmentWire),
        QuickActionType.RequestCapitalCall,
        QuickActionType.GenericRequest(GenericWorkflowType.GeneralInquiry)
    ),
    sheetState: SheetState = rememberModalBottomSheetState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background
    ) {
        // The modifier styles the item column, not the sheet itself.
        Column(modifier = modifier) {
            // Items appear in list order; an empty list yields an empty sheet.
            quickActions.forEach { quickActionType ->
                QuickActionItem(
                    quickActionType = quickActionType,
                    onClick = {
                        onQuickActionClicked(quickActionType)
                        // Hide the sheet, then dismiss once it is no longer visible.
                        coroutineScope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion {
                                // invokeOnCompletion also fires if the hide job is cancelled, so
                                // this check keeps a sheet that is still on screen from being
                                // dismissed.
                                if (!sheetState.isVisible)
                                    onDismissRequest()
                            }
                    }
                )
            }
        }
    }
}
