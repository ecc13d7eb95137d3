/*
 * Stores WorkflowTemplate through its stringValue and rebuilds it with fromString; a null passes
 * through as null in both directions without calling either.
 */
package com.cynoro.gp.concierge.workflow.database.type_converter

import androidx.room.TypeConverter
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate

class WorkflowTemplateTypeConverter {
    @TypeConverter
    fun fromWorkflowTemplate(value: WorkflowTemplate?): String? = value?.stringValue

    @TypeConverter
    fun toWorkflowTemplate(value: String?): WorkflowTemplate? = value?.let { WorkflowTemplate.fromString(it) }
}
