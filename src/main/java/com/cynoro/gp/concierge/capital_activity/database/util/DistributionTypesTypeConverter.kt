/*
 * Stores a list of distribution types as one comma-separated string of their value codes, and
 * rebuilds the list from such a string.
 */
package com.cynoro.gp.concierge.capital_activity.database.util

import androidx.room.TypeConverter
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.DistributionType

/**
 * Type converter for storing capital activity distribution type in a sqlite db table
 *
 * @see [DistributionType] for more information.
 */
class DistributionTypesTypeConverter {

    @TypeConverter
    fun fromListDistributionTypes(
        distributionTypes: List<DistributionType>
    ): String {
        // Keeps list order and duplicates: types with values x and y become "x,y".
        return distributionTypes.joinToString(
                separator = ",",
                transform = { it.value }
        )
    }

    @TypeConverter
    fun toListDistributionTypes(
        distributionTypesString: String
    ): List<DistributionType> {
        val distributionTypes = arrayListOf<DistributionType>()
        // Each piece is matched against every DistributionType value; pieces with no match are
        // dropped rather than mapped to an Unknown entry, so "x,zz" gives just the x type.
        distributionTypesString.split(",").forEach { splitDistributionTypeString ->
            DistributionType
                .values()
                .find { it.value == splitDistributionTypeString }
                ?.let { matchingType ->
                    distributionTypes.add(matchingType)
                }
        }
        return distributionTypes
    }
}
