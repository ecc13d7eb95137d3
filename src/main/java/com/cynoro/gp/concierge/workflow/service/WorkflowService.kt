/*
 * Declares the Retrofit HTTP endpoints for reading workflows, creating workflows and messages,
 * marking a workflow read and acting on a workflow task. Every path is scoped under a firm id
 * string, and workflow and task ids are integers. Retrofit builds the implementation. Each call
 * returns an RxJava Single that emits the decoded response once or fails, except mark-as-read,
 * which returns a Completable.
 */
package com.cynoro.gp.concierge.workflow.service

import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteWorkflowAction
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTakeWorkflowTaskActionResult
import com.cynoro.gp.concierge.workflow.service.model.workflow.CreateWorkflowRequest
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

interface WorkflowService {

    @GET("/api/v1/firms/{firmId}/workflows/{workflowId}")
    fun getWorkflow(
        @Path("firmId") firmId: String,
        @Path("workflowId") workflowId: Int
    ): Single<RemoteWorkflow>

    /**
     * Retrofit leaves out any query parameter whose value is null. Called with defaults, this
     * sends only page_size=25. Passing a page token, status or isPendingCustomer adds that
     * parameter to the request.
     */
    @GET("/api/v1/firms/{firmId}/workflows")
    fun getAllWorkflows(
        @Path("firmId") firmId: String,
        @Query("page_before") pageBefore: String? = null,
        @Query("page_next") pageNext: String? = null,
        @Query("page_size") pageSize: Int? = 25,
        @Query("status") status: String? = null,
        @Query("is_pending_customer") isPendingCustomer: Boolean? = null
    ): Single<PaginatedResult<RemoteWorkflow>>

    /**
     * Returns a plain list with no paging parameters, unlike getAllWorkflows. is_pending_customer
     * is sent only when it is not null.
     */
    @GET("/api/v1/firms/{firmId}/active-workflows")
    fun getActiveWorkflows(
        @Path("firmId") firmId: String,
        @Query("is_pending_customer") isPendingCustomer: Boolean? = null
    ): Single<List<RemoteWorkflow>>

    /**
     * The body carries the template name, an optional context and an optional first message, as
     * written by CreateWorkflowRequestAdapter.
     */
    @POST("/api/v1/firms/{firmId}/workflows")
    fun createWorkflow(
        @Path("firmId") firmId: String,
        @Body createWorkflowRequest: CreateWorkflowRequest
    ): Single<RemoteWorkflow>

    @POST("/api/v1/firms/{firmId}/workflows/{workflowId}/messages")
    fun createMessage(
        @Path("firmId") firmId: String,
        @Path("workflowId") workflowId: Int,
        @Body createMessageRequest: CreateMessageRequest
    ): Single<RemoteMessage>

    /**
     * Callers see only success or failure, and no response body is decoded.
     */
    @POST("/api/v1/firms/{firmId}/workflows/{workflowId}/messages/mark-as-read")
    fun markWorkflowAsRead(
        @Path("firmId") firmId: String,
        @Path("workflowId") workflowId: Int
    ): io.reactivex.rxjava3.core.Completable

    /**
     * Targets a single task inside the workflow with PUT. The body holds the action name and an
     * optional action context.
     */
    @PUT("/api/v1/firms/{firmId}/workflows/{workflowId}/tasks/{taskId}")
    fun takeWorkflowAction(
        @Path("firmId") firmId: String,
        @Path("workflowId") workflowId: Int,
        @Path("taskId") taskId: Int,
        @Body remoteWorkflowAction: RemoteWorkflowAction
    ): Single<RemoteTakeWorkflowTaskActionResult>
}
