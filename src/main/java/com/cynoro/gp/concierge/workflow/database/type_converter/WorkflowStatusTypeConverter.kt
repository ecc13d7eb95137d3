/*
 * Stores WorkflowStatus by constant name for columns such as WorkflowBaseEntity.status; an unknown
 * stored name makes valueOf throw IllegalArgumentException.
 */
package com.cynoro.gp.concierge.workflow.database.type_converter

import androidx.room.TypeConverter
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus

class WorkflowStatusTypeConverter {

    @TypeConverter
    fun fromWorkflowStatus(value: WorkflowStatus): String {
        return value.name
    }

    @TypeConverter
    fun toWorkflowStatus(value: String): WorkflowStatus {
        return WorkflowStatus.valueOf(value)
    }
}
