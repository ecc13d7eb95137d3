/*
 * Registers the database and its DAOs with Hilt's application-wide component. Only the database
 * provider is scoped, so Hilt calls each DAO provider again for every injection site. Each call
 * still asks the single shared database instance for its DAO. Consumers therefore depend on DAO
 * types and never build Room themselves.
 */
package com.cynoro.gp.concierge.app.database.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.cynoro.gp.concierge.app.database.ConciergeDatabase
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao
import com.cynoro.gp.concierge.common.database.firm.FirmDao
import com.cynoro.gp.concierge.common.database.user.UserDao
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao
import com.cynoro.gp.concierge.workflow.database.WorkflowDao
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao

/**
 * provideConciergeDatabase builds one Room instance (singleton) over the
 * concierge_database file. The builder sets no destructive fallback, so an installed version
 * without a migration path makes Room throw instead of wiping data. Every DAO below comes from the
 * instance passed in.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    // Database

    @Singleton
    @Provides
    fun provideConciergeDatabase(
        @ApplicationContext context: Context
    ): ConciergeDatabase =
        Room.databaseBuilder(
            context,
            ConciergeDatabase::class.java,
            "concierge_database",
        )
            .addMigrations(*ConciergeDatabase.migrations)
            .build()

    // DAOs

    @Provides
    fun provideFirmDao(
        conciergeDatabase: ConciergeDatabase
    ): FirmDao = conciergeDatabase.firmDao()

    /**
     * Unscoped, like the other DAO providers. Repeated injections call userDao() on the same
     * database each time.
     */
    @Provides
    fun provideUserDao(
        conciergeDatabase: ConciergeDatabase
    ): UserDao = conciergeDatabase.userDao()

    /**
     * Hilt binds by return type, so the method name can differ from NotificationPreferenceDao
     * without affecting injection. Two providers returning the same type would clash.
     */
    @Provides
    fun provideNotificationDao(
        conciergeDatabase: ConciergeDatabase
    ): NotificationPreferenceDao = conciergeDatabase.notificationPreferenceDao()

    /**
     * WorkflowDao serves the workflow-related entities registered in ConciergeDatabase.
     */
    @Provides
    fun provideWorkflowDao(
        conciergeDatabase: ConciergeDatabase
    ): WorkflowDao = conciergeDatabase.workflowDao()

    /**
     * Supplies the DAO for the workflow_remote_keys table that MIGRATION_9_10 creates.
     */
    @Provides
    fun provideWorkflowRemoteKeyDao(
        conciergeDatabase: ConciergeDatabase
    ): WorkflowRemoteKeyDao = conciergeDatabase.workflowRemoteKeyDao()

    /**
     * Exposes the capital activity DAO from the same shared database instance.
     */
    @Provides
    fun provideCapitalActivityDao(
        conciergeDatabase: ConciergeDatabase
    ): CapitalActivityDao = conciergeDatabase.capitalActivityDao()
}
