/*
 * Room adapter for ConstraintEntity whose fixed kind picks both the statement and the binding, so
 * the two always agree. Kind 0 deletes a row by id; any other kind updates all four columns of the
 * row.
 */
package db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import i5.h_2;

/** Deletes constraints when kind is 0, updates them otherwise. */
public final class DeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public DeleteOrUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Kind 0 fills only the single id placeholder. Other kinds fill id, constraintId, count and
     * range at positions 1 to 4, with a null constraintId bound separately.
     */
    public final void bindConstraint(h_2 statement, ConstraintEntity constraint) {
        switch (kind) {
            case 0:
                statement.I(constraint.rowId, 1);
                return;
            default:
                {
                    statement.I(constraint.rowId, 1);
                    String constraintId = constraint.constraintId;
                    if (constraintId == null) {
                        statement.A(2);
                    } else {
                        statement.p(2, constraintId);
                    }
                    statement.I(constraint.count, 3);
                    statement.I(constraint.range, 4);
                    // The id is bound a second time for the WHERE clause, so the row is matched by
                    // the same id the update writes.
                    statement.I(constraint.rowId, 5);
                    return;
                }
        }
    }

    @Override
    public final void bind(h_2 statement, Object entity) {
        switch (kind) {
            case 0:
                bindConstraint(statement, (ConstraintEntity) entity);
                return;
            default:
                bindConstraint(statement, (ConstraintEntity) entity);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `constraints` WHERE `id` = ?";
            default:
                // With OR ABORT, a constraint conflict aborts this statement.
                return "UPDATE OR ABORT `constraints` SET `id` = ?,`constraintId` = ?,`count` = ?,`range` = ? WHERE `id` = ?";
        }
    }
}
