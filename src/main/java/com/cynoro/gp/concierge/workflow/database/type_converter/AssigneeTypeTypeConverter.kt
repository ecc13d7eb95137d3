/*
 * Converts each assignee type to its string value for Room storage, and converts stored strings
 * back by matching that value.
 */
package com.cynoro.gp.concierge.workflow.database.type_converter

import androidx.room.TypeConverter
import com.cynoro.gp.concierge.workflow.model.task.RemainingTask

class AssigneeTypeTypeConverter {
    @TypeConverter
    fun fromTaskStatus(value: RemainingTask.AssigneeType): String = value.value

    /**
     * A stored string that matches no constant's value reads back as Unknown instead of throwing.
     */
    @TypeConverter
    fun toAssigneeType(value: String) =
        RemainingTask.AssigneeType.values().firstOrNull { it.value == value }
            ?: RemainingTask.AssigneeType.Unknown
}
