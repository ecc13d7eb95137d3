package com.cynoro.gp.concierge.capital_activity.database.util

import androidx.room.TypeConverter
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityStatus

/**
 * Type converter for storing capital activity status in a sqlite db table
 *
 * @see [ActivityStatus] for more information.
 */
class ActivityStatusTypeConverter {

    @TypeConverter
    fun fromActivityStatus(activityStatus: ActivityStatus?): String? {
        // Null status is stored as null.
        return activityStatus?.value
    }

    @TypeConverter
    fun toActivityStatus(activityStatusString: String?): ActivityStatus? {
        // A null column stays null; any stored string that matches no status reads back as Unknown
        // instead of throwing.
        return activityStatusString?.let {
            val unknown = ActivityStatus.Unknown
            ActivityStatus
                .values()
                .find { it.value == activityStatusString }
                ?: unknown
        }
    }
}
