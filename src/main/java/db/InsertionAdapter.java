/*
 * Room insertion adapter whose fixed kind picks both the table and the binding. Kind 0 writes
 * ConstraintEntity rows into constraints and any other kind writes OccurrenceEntity rows into
 * occurrences. Each branch binds its fields from position 1 in the same order as its column list.
 */
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import i5.h_2;

/** Inserts constraints when kind is 0, occurrences otherwise. */
public final class InsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(h_2 statement, Object entity) {
        switch (kind) {
            // Binds to positions 1 to 4, matching id, constraintId, count and range; a null
            // constraintId is bound separately.
            case 0:
                {
                    ConstraintEntity constraint = (ConstraintEntity) entity;
                    statement.I(constraint.rowId, 1);
                    String constraintId = constraint.constraintId;
                    if (constraintId == null) {
                        statement.A(2);
                    } else {
                        statement.p(2, constraintId);
                    }
                    statement.I(constraint.count, 3);
                    statement.I(constraint.range, 4);
                    return;
                }
            // Binds to positions 1 to 3, matching id, parentConstraintId and timeStamp.
            default:
                {
                    OccurrenceEntity occurrence = (OccurrenceEntity) entity;
                    statement.I(occurrence.rowId, 1);
                    String parentConstraintId = occurrence.parentConstraintId;
                    if (parentConstraintId == null) {
                        statement.A(2);
                    } else {
                        statement.p(2, parentConstraintId);
                    }
                    statement.I(occurrence.timeStamp, 3);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns a rowId of 0 into NULL, so SQLite assigns a new id. OR IGNORE
                // skips a row that conflicts, such as one whose id already exists, and leaves the
                // existing row unchanged.
                return "INSERT OR IGNORE INTO `constraints` (`id`,`constraintId`,`count`,`range`) VALUES (nullif(?, 0),?,?,?)";
            default:
                // OR REPLACE instead removes the conflicting occurrence and writes the new one.
                return "INSERT OR REPLACE INTO `occurrences` (`id`,`parentConstraintId`,`timeStamp`) VALUES (nullif(?, 0),?,?)";
        }
    }
}
