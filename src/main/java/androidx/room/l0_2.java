/*
 * Builds a reactive stream that runs a Callable on one of the database's executors. A source is
 * built from the table names and the database, and is subscribed and observed on a scheduler
 * wrapping the chosen executor. Each emission maps to the same source around the callable.
 */
package androidx.room;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import jf.m2_2;

public abstract class l0_2 {
    public static final Object a = new Object();

    public static jf.o0 a(c0_2 database, boolean inTransaction, String[] tableNames, Callable callable) {
        Executor executor;
        // Transactional queries use the transaction executor; all others use the query executor.
        if (inTransaction) {
            executor = database.getTransactionExecutor();
        } else {
            executor = database.getQueryExecutor();
        }
        ye.t_2 defaultScheduler = wf.e_2.a;
        pf.j_2 scheduler = new pf.j_2(executor);
        kf.i_2 callableSource = new kf.i_2(callable);
        e6.l_2 tableSource = new e6.l_2(3, tableNames, database);
        int defaultSize = ye.f_2.z;
        m2_2 observed = new jf.n_2(tableSource).v(scheduler);
        ff.e_2.c(Integer.MAX_VALUE, "maxConcurrency");
        // k0_2 kind 0 ignores each emitted item and returns callableSource, so every emission maps
        // to the same callable source. Concurrency is capped at Integer.MAX_VALUE.
        return new jf.o0(new jf.z_2(observed, scheduler, 3).q(scheduler), new k0_2(0, callableSource), false, Integer.MAX_VALUE, 1);
    }
}
