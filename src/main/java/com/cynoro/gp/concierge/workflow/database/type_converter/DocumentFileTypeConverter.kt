/*
 * Stores DocumentFileType in Room by its constant name and restores it by that same name.
 */
package com.cynoro.gp.concierge.workflow.database.type_converter

import androidx.room.TypeConverter
import com.cynoro.core.common.util.DocumentFileType

class DocumentFileTypeConverter {

    @TypeConverter
    fun fromDocumentFileType(value: DocumentFileType): String {
        return value.name
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name, so renaming a constant breaks
     * rows saved under the old name.
     */
    @TypeConverter
    fun toDocumentFileType(value: String): DocumentFileType {
        return DocumentFileType.valueOf(value)
    }
}
