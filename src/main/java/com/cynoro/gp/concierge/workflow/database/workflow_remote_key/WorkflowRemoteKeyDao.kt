package com.cynoro.gp.concierge.workflow.database.workflow_remote_key

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus

/**
 * Remote keys are read and deleted per status; deleteWorkflowRemoteKeys takes no status.
 */
interface WorkflowRemoteKeyDao {

    fun insertRemoteKey(remoteKey: WorkflowRemoteKeyEntity): ye.a_2

    fun deleteRemoteKey(status: WorkflowStatus): ye.a_2

    fun deleteWorkflowRemoteKeys(): ye.a_2

    fun getRemoteKey(status: WorkflowStatus): ye.k_2<WorkflowRemoteKeyEntity>
}
