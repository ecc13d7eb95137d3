/*
 * Declares RxJava operations on per-status paging keys: insert one key, delete the key for one
 * status or all keys, and read one status's key as a Maybe, which may finish without a value.
 */
package com.cynoro.gp.concierge.workflow.database.workflow_remote_key

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus

interface WorkflowRemoteKeyDao {

    fun insertRemoteKey(remoteKey: WorkflowRemoteKeyEntity): io.reactivex.rxjava3.core.Completable

    fun deleteRemoteKey(status: WorkflowStatus): io.reactivex.rxjava3.core.Completable

    fun deleteWorkflowRemoteKeys(): io.reactivex.rxjava3.core.Completable

    fun getRemoteKey(status: WorkflowStatus): io.reactivex.rxjava3.core.Maybe<WorkflowRemoteKeyEntity>
}
