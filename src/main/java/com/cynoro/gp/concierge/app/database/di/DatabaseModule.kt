package com.cynoro.gp.concierge.app.database.di

import android.content.Context
import androidx.room.Room
import com.cynoro.gp.concierge.app.database.ConciergeDatabase
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao
import com.cynoro.gp.concierge.common.database.firm.FirmDao
import com.cynoro.gp.concierge.common.database.user.UserDao
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao
import com.cynoro.gp.concierge.workflow.database.WorkflowDao
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao

/**
 * Each call to provideConciergeDatabase builds a new Room instance over the same
 * concierge_database file. The builder sets no destructive fallback, so an installed version
 * without a migration path makes Room throw instead of wiping data. Every DAO below comes from the
 * instance passed in.
 */
class DatabaseModule {

    // Database

    fun provideConciergeDatabase(
        context: Context
    ): ConciergeDatabase =
        Room.databaseBuilder(
            context,
            ConciergeDatabase::class.java,
            "concierge_database",
        )
            .addMigrations(*ConciergeDatabase.migrations)
            .build()

    // DAOs

    fun provideFirmDao(
        conciergeDatabase: ConciergeDatabase
    ): FirmDao = conciergeDatabase.firmDao()

    fun provideUserDao(
        conciergeDatabase: ConciergeDatabase
    ): UserDao = conciergeDatabase.userDao()

    fun provideNotificationDao(
        conciergeDatabase: ConciergeDatabase
    ): NotificationPreferenceDao = conciergeDatabase.notificationPreferenceDao()

    fun provideWorkflowDao(
        conciergeDatabase: ConciergeDatabase
    ): WorkflowDao = conciergeDatabase.workflowDao()

    fun provideWorkflowRemoteKeyDao(
        conciergeDatabase: ConciergeDatabase
    ): WorkflowRemoteKeyDao = conciergeDatabase.workflowRemoteKeyDao()

    fun provideCapitalActivityDao(
        conciergeDatabase: ConciergeDatabase
    ): CapitalActivityDao = conciergeDatabase.capitalActivityDao()
}
