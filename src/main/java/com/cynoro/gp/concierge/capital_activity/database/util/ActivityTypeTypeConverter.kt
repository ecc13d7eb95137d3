package com.cynoro.gp.concierge.capital_activity.database.util

import androidx.room.TypeConverter
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityType

/**
 * Type converter for storing capital activity type in a sqlite db table
 *
 * @see [ActivityType] for more information.
 */
class ActivityTypeTypeConverter {

    @TypeConverter
    fun fromActivityType(activityType: ActivityType): String {
        // Stores the enum's value string, not its name, so renaming a constant keeps existing rows
        // readable.
        return activityType.value
    }

    @TypeConverter
    fun toActivityType(activityTypeString: String): ActivityType {
        // A stored string that matches no type reads back as Unknown, so rows stay readable when
        // types change.
        val unknown = ActivityType.Unknown
        return ActivityType
            .values()
            .find { it.value == activityTypeString }
            ?: unknown
    }
}
