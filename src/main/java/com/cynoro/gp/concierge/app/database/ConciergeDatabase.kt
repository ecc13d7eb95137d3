/*
 * Declares the Room database for the concierge app: its entity tables, its schema version and the
 * upgrade path from each older version. Room chains the listed auto-migrations with the two
 * hand-written Migration objects in the companion. A device still on version 1 runs the manual 1→2
 * step, the auto steps 2→3 through 8→9, the manual 9→10 step, and then the auto steps 10→11
 * through 20→21. The companion's migrations array has to reach the builder, or Room has no path
 * across 1→2 and 9→10.
 */
package com.cynoro.gp.concierge.app.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityEntity
import com.cynoro.gp.concierge.common.database.firm.FirmEntity
import com.cynoro.gp.concierge.common.database.user.UserEntity
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceEntity
import com.cynoro.gp.concierge.workflow.database.message.AttachmentEntity
import com.cynoro.gp.concierge.workflow.database.message.MessageBaseEntity
import com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskActionEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskBaseEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskUserCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowBaseEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowLastSeenEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowUserCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyEntity
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity
import com.cynoro.gp.concierge.common.database.firm.FirmDao
import com.cynoro.gp.concierge.common.database.user.UserDao
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao
import com.cynoro.gp.concierge.workflow.database.WorkflowDao
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao

// The schema as ConciergeDatabase_Impl builds it (tables, version and auto-migrations).
@Database(
    entities = [
        AttachmentEntity::class, CapitalActivityEntity::class, FirmEntity::class,
        MessageBaseEntity::class, NotificationPreferenceEntity::class, RemainingTaskEntity::class,
        TaskActionEntity::class, TaskBaseEntity::class, TaskUserCrossRef::class, UserEntity::class,
        WorkflowBaseEntity::class, WorkflowFundCrossRef::class, WorkflowFundEntity::class,
        WorkflowLastSeenEntity::class, WorkflowRemoteKeyEntity::class, WorkflowUserCrossRef::class,
        WorkflowUserEntity::class,
    ],
    version = ConciergeDatabase.DATABASE_VERSION,
    autoMigrations = [
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15, spec = ConciergeDatabase.DropWorkflowRemoteKeysTable::class),
        AutoMigration(from = 15, to = 16),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 17, to = 18, spec = ConciergeDatabase.DropUserFirstLoginTable::class),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 20, to = 21, spec = ConciergeDatabase.DropPictureUrlColumn::class),
    ],
)
/**
 * The autoMigrations list above skips 1→2 and 9→10, and the companion's Migration objects fill
 * those gaps. If any step from an installed version to DATABASE_VERSION has no migration, opening
 * the file fails, because the builder in DatabaseModule sets no destructive fallback.
 */
abstract class ConciergeDatabase : RoomDatabase() {
    companion object {
        /**
         * Replaces the version-1 message and attachment tables instead of altering them, so every
         * stored message and attachment is discarded during this upgrade. DROP TABLE IF EXISTS
         * lets the step run even when either table is absent.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop the message and attachment tables from version 1 of the database
                database.execSQL("DROP TABLE IF EXISTS `message`")
                database.execSQL("DROP TABLE IF EXISTS `attachment`")

                // Recreate the message and attachment tables with updated schemas
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `message` (
    `id` INTEGER NOT NULL, 
    `externalId` TEXT, 
    `messageTimestamp` TEXT NOT NULL, 
    `contentText` TEXT NOT NULL, 
    `authorUserId` INTEGER, 
    `authorName` TEXT NOT NULL, 
    `authorIsStaff` INTEGER NOT NULL, 
    `workflowId` INTEGER NOT NULL, 
    PRIMARY KEY(`id`), 
    FOREIGN KEY(`workflowId`)  REFERENCES `workflow`(`id`) 
    ON UPDATE NO ACTION ON DELETE CASCADE 
)
                    """.trimIndent()
                )

                // Each attachment row references a message id. ON DELETE CASCADE removes a
                // message's attachments along with it, and IF NOT EXISTS leaves a table that
                // already exists untouched.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `attachment` (
    `id` TEXT NOT NULL, 
    `title` TEXT NOT NULL, 
    `url` TEXT NOT NULL, 
    `documentFileType` TEXT NOT NULL, 
    `messageId` INTEGER NOT NULL, 
    PRIMARY KEY(`id`), 
    FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) 
    ON UPDATE NO ACTION ON DELETE CASCADE 
)
                    """.trimIndent()
                )
            }
        }

        /**
         * Uses the same drop-and-recreate approach for workflow, so cached workflow rows are lost
         * on 9→10. The columns isMissingInformation, objectId and pendingActor get defaults of 0,
         * '' and ''. firmId references firm with cascade, so deleting a firm also deletes its
         * workflows.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop existing workflow table from version 9 of the database
                database.execSQL("DROP TABLE IF EXISTS `workflow`")

                // Create new workflow and workflow remote keys tables
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `workflow` (
    `id` INTEGER NOT NULL,
    `createdDate` TEXT NOT NULL,
    `template` TEXT NOT NULL,
    `status` TEXT NOT NULL,
    `isMissingInformation` INTEGER NOT NULL DEFAULT 0,
    `objectId` TEXT NOT NULL DEFAULT '',
    `pendingActor` TEXT NOT NULL DEFAULT '',
    `displayName` TEXT NOT NULL,
    `dueDate` TEXT,
    `completedDate` TEXT,
    `firmId` TEXT NOT NULL,
    `context` TEXT NOT NULL,
    `lastActivityDate` TEXT NOT NULL,
    PRIMARY KEY(`id`),
    FOREIGN KEY(`firmId`) REFERENCES `firm`(`id`)
    ON UPDATE NO ACTION ON DELETE CASCADE
)"""
                )

                // Adds workflow_remote_keys with one row per workflowId, holding nullable previous
                // and next page values. The 14→15 auto-migration later names
                // DropWorkflowRemoteKeysTable as its spec.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `workflow_remote_keys` (
    `workflowId` INTEGER NOT NULL,
    `previousPage` TEXT,
    `nextPage` TEXT,
     PRIMARY KEY(`workflowId`)
)"""
                )
            }
        }

        /**
         * Must equal the target of the last AutoMigration, which is 21. Raising it needs a new
         * AutoMigration entry or Migration object that covers the new step.
         */
        const val DATABASE_VERSION = 21
        /**
         * This is a getter, so each read builds a fresh array. DatabaseModule spreads that array
         * into addMigrations.
         */
        val migrations
            get() = arrayOf(
                MIGRATION_1_2,
                MIGRATION_9_10,
            )
    }

    // The abstract DAO accessors below are each called once per injection by the matching provider
    // in DatabaseModule.
    abstract fun firmDao(): FirmDao

    abstract fun userDao(): UserDao

    abstract fun workflowDao(): WorkflowDao

    abstract fun notificationPreferenceDao(): NotificationPreferenceDao

    abstract fun workflowRemoteKeyDao(): WorkflowRemoteKeyDao

    abstract fun capitalActivityDao(): CapitalActivityDao

    // These three empty spec classes are named by the 20→21, 17→18 and 14→15 auto-migrations. Each
    // spec applies only to the step that names it.
    class DropPictureUrlColumn : AutoMigrationSpec

    class DropUserFirstLoginTable : AutoMigrationSpec

    class DropWorkflowRemoteKeysTable : AutoMigrationSpec
}
