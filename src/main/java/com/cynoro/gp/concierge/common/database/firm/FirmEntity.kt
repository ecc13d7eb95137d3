/*
 * Defines the Room row for the firm table, keyed by the firm id, with a single name column.
 */
package com.cynoro.gp.concierge.common.database.firm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "firm")
data class FirmEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "name")
    val name: String
)
