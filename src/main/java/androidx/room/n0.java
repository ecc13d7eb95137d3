/*
 * Hands out compiled statements for the query text from createQuery, keeping one shared statement
 * obtained through stmt. acquire returns that shared statement while lock is free and compiles a
 * fresh one otherwise. release frees the lock only when given the shared statement back. Callers
 * must pair each acquire with a release; if the shared statement is never returned, every later
 * acquire compiles anew.
 */
package androidx.room;

import androidx.compose.ui.platform.y0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class n0 {
    private final c0_2 database;
    /**
     * True while the shared statement is handed out.
     */
    private final AtomicBoolean lock;
    private final ag.e_2 stmt;

    public n0(c0_2 database) {
        tf.a_2.t("database", database);
        this.database = database;
        this.lock = new AtomicBoolean(false);
        this.stmt = cd.a_2.D0(new y0_2(15, this));
    }

    public static final i5.h_2 _access$createNewStatement(n0 owner) {
        return owner.database.compileStatement(owner.createQuery());
    }

    public void assertNotMainThread() {
        this.database.assertNotMainThread();
    }

    // Reuses the shared statement when it is free, otherwise compiles a new one.
    public i5.h_2 acquire() {
        assertNotMainThread();
        // compareAndSet claims the shared statement atomically, so of two concurrent callers one
        // gets it and the other gets a newly compiled statement.
        return this.lock.compareAndSet(false, true) ? (i5.h_2) this.stmt.getValue() : this.database.compileStatement(createQuery());
    }

    public abstract String createQuery();

    public void release(i5.h_2 statement) {
        tf.a_2.t("statement", statement);
        // Compared by identity: releasing a separately compiled statement leaves the lock
        // untouched, and releasing the shared one twice just clears it again.
        if (statement == ((i5.h_2) this.stmt.getValue())) {
            this.lock.set(false);
        }
    }
}
