/*
 * Abstract task contract: callers read the outcome, register per-outcome listeners that run on a
 * given executor, and chain continuations. Every registering or chaining method returns a
 * TaskImpl, so further calls can be chained on the concrete type.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task2 {
    public abstract TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener);
    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);
    public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);
    public abstract TaskImpl continueWith(Executor executor, ContinuationFunction continuation);
    public abstract TaskImpl continueWithTask(Executor executor, ContinuationFunction continuation);
    public abstract Exception getException();
    public abstract Object getResult();
    public abstract boolean isComplete();
    public abstract boolean isSuccessful();
    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation);
}
