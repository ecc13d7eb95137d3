package com.cynoro.gp.concierge.workflow.service

import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteWorkflowAction
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTakeWorkflowTaskActionResult
import com.cynoro.gp.concierge.workflow.service.model.workflow.CreateWorkflowRequest
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflow

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

import io.reactivex.rxjava3.core.Single

interface WorkflowService {

    /**
     * firmId is a String in every path, while workflow and task ids are Int.
     */
    @f_2("/api/v1/firms/{firmId}/workflows/{workflowId}")
    fun getWorkflow(
        @s_2("firmId") firmId: String,
        @s_2("workflowId") workflowId: Int
    ): Single<RemoteWorkflow>

    /**
     * Paged with the page_before and page_next tokens. Only page_size has a non-null default, 25;
     * the status and pending filters default to null.
     */
    @f_2("/api/v1/firms/{firmId}/workflows")
    fun getAllWorkflows(
        @s_2("firmId") firmId: String,
        @t_2("page_before") pageBefore: String? = null,
        @t_2("page_next") pageNext: String? = null,
        @t_2("page_size") pageSize: Int? = 25,
        @t_2("status") status: String? = null,
        @t_2("is_pending_customer") isPendingCustomer: Boolean? = null
    ): Single<PaginatedResult<RemoteWorkflow>>

    /**
     * Returns a plain list rather than a PaginatedResult, so there are no page tokens to follow.
     */
    @f_2("/api/v1/firms/{firmId}/active-workflows")
    fun getActiveWorkflows(
        @s_2("firmId") firmId: String,
        @t_2("is_pending_customer") isPendingCustomer: Boolean? = null
    ): Single<List<RemoteWorkflow>>

    @o_2("/api/v1/firms/{firmId}/workflows")
    fun createWorkflow(
        @s_2("firmId") firmId: String,
        @a_2 createWorkflowRequest: CreateWorkflowRequest
    ): Single<RemoteWorkflow>

    @o_2("/api/v1/firms/{firmId}/workflows/{workflowId}/messages")
    fun createMessage(
        @s_2("firmId") firmId: String,
        @s_2("workflowId") workflowId: Int,
        @a_2 createMessageRequest: CreateMessageRequest
    ): Single<RemoteMessage>

    @o_2("/api/v1/firms/{firmId}/workflows/{workflowId}/messages/mark-as-read")
    fun markWorkflowAsRead(
        @s_2("firmId") firmId: String,
        @s_2("workflowId") workflowId: Int
    ): io.reactivex.rxjava3.core.Completable

    /**
     * workflowId and taskId both go in the path; the action itself is sent as the body.
     */
    @p_2("/api/v1/firms/{firmId}/workflows/{workflowId}/tasks/{taskId}")
    fun takeWorkflowAction(
        @s_2("firmId") firmId: String,
        @s_2("workflowId") workflowId: Int,
        @s_2("taskId") taskId: Int,
        @a_2 remoteWorkflowAction: RemoteWorkflowAction
    ): Single<RemoteTakeWorkflowTaskActionResult>
}
