/*
 * Links a finished task to a continuation and a target task. On completion it hands the executor a
 * runnable carrying itself and the task, and mode picks that runnable's code. Its success, failure
 * and cancel callbacks copy the matching outcome onto the target, so whatever runs the
 * continuation can report back through this object.
 */
package app.tasks;

import java.util.concurrent.Executor;

import dispatch.DispatchRunnable;

public final class ContinuationDispatcher implements TaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final ContinuationFunction continuation;
    public final Executor executor;
    public final TaskImpl target;

    public ContinuationDispatcher(Executor executor, ContinuationFunction continuationFunction, TaskImpl taskImpl, int i) {
        this.mode = i;
        this.executor = executor;
        this.continuation = continuationFunction;
        this.target = taskImpl;
    }

    @Override // app.tasks.TaskListener
    public final void onTaskComplete(Task2 task) {
        switch (this.mode) {
            case 0:
                this.executor.execute(new DispatchRunnable(26, this, task));
                return;
            default:
                this.executor.execute(new DispatchRunnable(27, this, task));
                return;
        }
    }

    @Override // app.tasks.OnCanceledListener
    public final void onCanceled() {
        this.target.setCanceled();
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.target.setResult(obj);
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.target.setException(exc);
    }

    public final int mode;
}
