/*
 * Builds the workflow request thread screen as a full-height column with a details header on top
 * and, below it, a weighted area that stacks the thread items over a message input box. Header
 * data, thread items, message text, send state and send or edit callbacks all come from the
 * fragment's view model. Attachment limits, the current attachments and attachment removal come
 * from its attachmentSectionViewModel. A separate loadingView supplies the placeholder composable.
 */
package com.cynoro.gp.concierge.workflow.ui.thread

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.workflow.ui.thread.composable.MessageInputBox
import com.cynoro.gp.concierge.workflow.ui.thread.composable.ThreadItems
import com.cynoro.gp.concierge.workflow.ui.thread.composable.WorkflowDetailsHeaderView
import com.cynoro.gp.concierge.workflow.ui.thread.composable.WorkflowThreadLoadingView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class WorkflowThreadFragment : Hilt_WorkflowThreadFragment<WorkflowThreadViewModel>() {
    /**
     * Created with viewModels(), so the view model is scoped to this fragment and outlives
     * configuration changes.
     */
    override val viewModel: WorkflowThreadViewModel by viewModels()
    override val screenName = Screen.VcMobileRequestThread

    override val loadingView: @Composable () -> Unit = @Composable {
        WorkflowThreadLoadingView()
    }

    override val content: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier.fillMaxSize()) {
            WorkflowDetailsHeaderView(workflowDetails = viewModel.workflowDetailsHeaderSectionViewModel)

            // weight(1f) gives this inner column all height left under the header, and the nested
            // weight on ThreadItems then takes whatever the input box does not need, keeping the
            // box at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // Thread items and input box section
                ThreadItems(
                    threadItems = viewModel.workflowThreadItems,
                    modifier = Modifier
                        .weight(1f)
                )

                // Attachment selection goes through the main view model, but removal goes straight
                // to the attachment section. Visibility follows isMessageInputEnabled, not
                // isSendButtonEnabled.
                MessageInputBox(
                    isAddAttachmentButtonEnabled = viewModel.attachmentSectionViewModel.canAddMoreAttachments,
                    isSendButtonEnabled = viewModel.isSendButtonEnabled,
                    isVisible = viewModel.isMessageInputEnabled,
                    messageText = viewModel.messageText,
                    newAttachments = viewModel.attachmentSectionViewModel.attachments,
                    onAttachmentSelected = viewModel::onAttachmentSelected,
                    onAttachmentRemoved = viewModel.attachmentSectionViewModel::onAttachmentRemoved,
                    onMessageValueChanged = viewModel::onMessageTextUpdated,
                    onSendButtonClicked = viewModel::onSendButtonClicked,
                    sendMessageStatus = viewModel.sendMessageStatus,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                )
            }
        }
    }
}
