/*
 * Builds the ordered list of items shown in a workflow's conversation thread.
 * buildThreadItemsForWorkflow turns the workflow's context into a generic type, adds any guidance
 * message for that type first, then collects message items, template-specific task items and an
 * optional completion status update into one unsorted list. That list is sorted by timestamp,
 * split into local calendar days and given a DateItem header per day before it is appended.
 * Message attachments become image or document items, and all of them share the caller's click
 * callback.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.workflow.model.context.BlankWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.CashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.model.message.Attachment
import com.cynoro.gp.concierge.workflow.model.message.Message
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.DateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.GuidanceMessageItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.MessageItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadContentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadItem
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

object ThreadItemsBuilder {

    /**
     * Returns the items in ascending timestamp order, with a DateItem inserted before the first
     * item of each local calendar day, so a thread spanning two days yields header, items, header,
     * items.
     */
    private fun getSortedThreadContentItems(threadContentItems: List<ThreadContentItem>): List<ThreadContentItem> {
        // Sort by timestamp (earliest first)
        val sortedItems = threadContentItems.sortedBy { item -> item.timestamp }

        // System's default time zone ID
        val zoneId: ZoneId = ZoneId.systemDefault()

        // mutableMapOf keeps insertion order, and items are inserted already sorted, so the day
        // groups come out in ascending date order without a second sort.
        val groups = mutableMapOf<ZonedDateTime, MutableList<ThreadContentItem>>()

        // Group items by truncated day (midnight in local time zone)
        for (item in sortedItems) {
            // Truncation uses the device's default zone, so 09:00 and 14:30 on the same local day
            // map to the same midnight key, while a change of zone can move an item to a different
            // day.
            val day = item.timestamp.atZone(zoneId).truncatedTo(ChronoUnit.DAYS)

            // The first item seen for a day creates that day's list; later items on the same day
            // are appended in their sorted order.
            val items = groups.getOrPut(day) { mutableListOf() }

            items.add(item)
        }

        val list = mutableListOf<ThreadContentItem>()

        // Add a header for each day, followed by its ThreadContentItems
        for (group in groups) {
            // This should be the instant at midnight in the local time zone
            val instant = group.key.toInstant()

            // The header's place in the list comes from insertion order, not from its midnight
            // timestamp.
            val dateItem = DateItem(timestamp = instant)
            list.add(dateItem)

            val items = group.value
            list.addAll(items)
        }

        return list
    }

    private fun toAttachmentItem(
        attachment: Attachment,
        onAttachmentClicked: (AttachmentItem) -> Unit,
    ): AttachmentItem {
        // Only DocumentFileType.Image produces an image item; every other file type is rendered as
        // a document item.
        return if (attachment.documentFileType == DocumentFileType.Image) {
            AttachmentItem.ImageAttachmentItem(
                attachment.title,
                attachment.url,
                attachment.documentFileType,
                onAttachmentClicked,
            )
        } else {
            AttachmentItem.DocumentAttachmentItem(
                attachment.title,
                attachment.url,
                attachment.documentFileType,
                onAttachmentClicked,
            )
        }
    }

    /**
     * Each attachment of the message is converted in its original order, and the same callback is
     * passed through to every one.
     */
    private fun toMessageItem(message: Message, onAttachmentClicked: (AttachmentItem) -> Unit): MessageItem {
        return MessageItem(
            authorName = message.author.name,
            authorIsStaff = message.author.isStaff,
            timestamp = message.messageTimestamp,
            body = message.contentText,
            attachments = message.attachments.map { attachment ->
                toAttachmentItem(attachment, onAttachmentClicked)
            },
        )
    }

    /**
     * Produces either an empty list or a single guidance item; only the four listed types have
     * guidance, and any other type, including Unspecified, falls to null and adds nothing.
     */
    fun buildThreadItemsForGenericWorkflowType(genericWorkflowType: GenericWorkflowType): List<ThreadItem> = mutableListOf<ThreadItem>().apply {
        when (genericWorkflowType) {
            GenericWorkflowType.GeneralInquiry -> GuidanceMessageItem(genericWorkflowType)
            GenericWorkflowType.RequestManagementFee -> GuidanceMessageItem(genericWorkflowType)
            GenericWorkflowType.InitiateInvestmentWire -> GuidanceMessageItem(genericWorkflowType)
            GenericWorkflowType.PayExpense -> GuidanceMessageItem(genericWorkflowType)
            else -> null
        }?.let { content ->
            add(content)
        }
    }

    fun buildThreadItemsForWorkflow(
        workflow: Workflow,
        onAttachmentClicked: (AttachmentItem) -> Unit = {},
        managementFeesDetails: ManagementFeesDetails? = null,
    ): List<ThreadItem> = mutableListOf<ThreadItem>().apply {
        // Only a RequestGenericWorkflowContext carries its own type; the other three contexts map
        // to Unspecified, which yields no guidance item and is also passed on to the task builders
        // and the completion item.
        val genericType = when (val context = workflow.context) {
            is RequestGenericWorkflowContext -> context.genericWorkflowType
            is BlankWorkflowContext -> GenericWorkflowType.Unspecified
            is RequestCapitalActivityWorkflowContext -> GenericWorkflowType.Unspecified
            is CashReconciliationWorkflowContext -> GenericWorkflowType.Unspecified
        }
        // The guidance item goes first and stays outside the date grouping, so it always sits
        // above the first date header.
        addAll(buildThreadItemsForGenericWorkflowType(genericType))

        val unsortedItems = mutableListOf<ThreadContentItem>()

        unsortedItems.addAll(workflow.messages.map { message ->
            toMessageItem(message, onAttachmentClicked)
        })

        // The builder is picked by template; the capital activity branch casts the context with
        // as, which throws if that template is paired with a different context type.
        val taskItems = when (val template = workflow.template) {
            is WorkflowTemplate.RequestGeneric -> RequestGenericTaskItemsBuilder.buildTaskItems(
                tasks = workflow.tasks,
                genericWorkflowType = genericType,
            )
            is WorkflowTemplate.RequestCapitalActivity -> RequestCapitalActivityTaskItemsBuilder.buildTaskItems(
                workflowContext = workflow.context as RequestCapitalActivityWorkflowContext,
                tasks = workflow.tasks,
            )
            is WorkflowTemplate.ReviewManagementFees -> ManagementFeesTaskItemsBuilder.buildTaskItems(
                tasks = workflow.tasks,
                displayName = workflow.displayName,
                managementFeeDetails = managementFeesDetails,
            )
            is WorkflowTemplate.PrepareAndPayExpense -> PrepareAndPayExpenseTaskBuilder.buildTaskItems(
                taskList = workflow.tasks,
            )
            else -> emptyList()
        }
        // Task items are mixed with message items here so that the later sort interleaves them by
        // timestamp.
        unsortedItems.addAll(taskItems)

        val completedDate = workflow.completedDate

        // A completion status update is shown only for workflows with a
        // known template and a non-null completedDate.
        val isWorkflowComplete = workflow.template !is WorkflowTemplate.Unknown && completedDate != null
        // The completion item is stamped with completedDate, so it is sorted into the day on which
        // the workflow finished.
        if (isWorkflowComplete) {
            unsortedItems.add(
                StatusUpdateItem.RequestCompleted(
                    timestamp = completedDate,
                    workflowTemplate = workflow.template,
                    genericWorkflowType = genericType,
                ),
            )
        }

        // The sorted, day-headed content is appended after any guidance item that was already
        // added.
        val sortedItems = getSortedThreadContentItems(unsortedItems)
        addAll(sortedItems)
    }
}
