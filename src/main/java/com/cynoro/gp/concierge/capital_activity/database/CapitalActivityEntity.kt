/*
 * Defines one cached capital activity row, keyed by its id, as stored in the capital_activities
 * table and returned by CapitalActivityDao. Several field names differ from their column names
 * (fundId is fund_uuid, activityStatus is status), and the DAO's SQL uses the column names.
 */
package com.cynoro.gp.concierge.capital_activity.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import java.time.LocalDate

/**
 * Room can persist the LocalDate, CurrencyAmount, enum and list fields only through type
 * converters on the database; dueDate, issueDate and paidAmount may be null.
 */
@Entity(tableName = "capital_activities")
data class CapitalActivityEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "fund_uuid")
    val fundId: String,
    @ColumnInfo(name = "fund_name")
    val fundName: String,
    @ColumnInfo(name = "due_date")
    val dueDate: LocalDate?,
    @ColumnInfo(name = "issue_date")
    val issueDate: LocalDate?,
    @ColumnInfo(name = "type")
    val activityType: CapitalActivitySummary.ActivityType,
    @ColumnInfo(name = "net_amount")
    val netAmount: CurrencyAmount,
    @ColumnInfo(name = "gross_amount")
    val grossCallAmount: CurrencyAmount,
    @ColumnInfo(name = "paid_amount")
    val paidAmount: CurrencyAmount?,
    @ColumnInfo(name = "investors_count")
    val investorsCount: Int,
    @ColumnInfo(name = "completed_investors_count")
    val completedInvestorsCount: Int,
    @ColumnInfo(name = "distribution_types")
    val distributionTypes: List<CapitalActivitySummary.DistributionType>,
    @ColumnInfo(name = "status")
    val activityStatus: CapitalActivitySummary.ActivityStatus
)
