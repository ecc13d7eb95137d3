/*
 * Adapts one listener or continuation to a task's completion event, and the constructor fixes
 * mode, which decides when and how it fires. Modes 0 to 3 check that the outcome matches
 * (cancellation, any completion, failure without cancellation, success) and that a listener was
 * supplied, then post delivery to the executor. Mode 4 runs a success continuation, and the relay
 * then copies the continuation task's outcome onto its target through its own success, failure and
 * cancel callbacks.
 */
package app.tasks;

import java.util.concurrent.Executor;

import dispatch.DispatchRunnable;

public final class TaskRelay implements TaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Object item;
    public final Executor executor;
    public final Object lock;

    public TaskRelay(Executor executor, OnCanceledListener onCanceledListener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.item = onCanceledListener;
    }

    @Override // app.tasks.TaskListener
    public final void onTaskComplete(Task2 task) {
        switch (this.mode) {
            case 0:
                if (((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                        // item never changes after construction, so this check only skips relays
                        // built without a listener.
                        if (this.item == null) {
                            return;
                        }
                    }
                    this.executor.execute(new androidx.activity.i_2(19, this));
                }
                return;
            case 1:
                synchronized (this.lock) {
                    if (this.item == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchRunnable(28, this, task));
                return;
            case 2:
                // Failure means neither successful nor canceled, so cancellations never reach the
                // failure listener.
                if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                        if (this.item == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DispatchRunnable(29, this, task));
                }
                return;
            case 3:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.item == null) {
                            return;
                        }
                    }
                    // TaskRunnable kind 0 checks the listener again under the same lock and passes
                    // it getResult().
                    this.executor.execute(new TaskRunnable(0, this, task));
                }
                return;
            default:
                // Mode 4 posts whatever the outcome; TaskRunnable kind 1 calls the continuation
                // with getResult() and routes anything it throws to the target.
                TaskRunnable taskRunnable = new TaskRunnable(1, this, task);
                this.executor.execute(taskRunnable);
                return;
        }
    }

    /**
     * These three forwarders cast item to TaskImpl, which holds only for mode 4 relays, where item
     * is the target that the continuation task reports to.
     */
    @Override // app.tasks.OnCanceledListener
    public final void onCanceled() {
        ((TaskImpl) this.item).setCanceled();
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((TaskImpl) this.item).setResult(obj);
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ((TaskImpl) this.item).setException(exc);
    }

    public final int mode;

    public TaskRelay(Executor executor, OnCompleteListener onCompleteListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.item = onCompleteListener;
    }

    public TaskRelay(Executor executor, OnFailureListener onFailureListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.item = onFailureListener;
    }

    public TaskRelay(Executor executor, OnSuccessListener onSuccessListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.item = onSuccessListener;
    }

    // For continuations, lock holds the continuation and item the target task.
    public TaskRelay(Executor executor, SuccessContinuation successContinuation, TaskImpl taskImpl) {
        this.mode = 4;
        this.executor = executor;
        this.lock = successContinuation;
        this.item = taskImpl;
    }
}
