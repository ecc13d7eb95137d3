/*
 * Waits for a known number of tasks and completes one TaskImpl once all have reported, with
 * failure taking precedence over cancellation and cancellation over success. Each callback bumps
 * its counter under the shared lock and then checks whether the sum has reached the total.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public int canceledCount;
    public int failureCount;
    public boolean hasCanceled;
    public final Object lock = new Object();
    public int successCount;
    public final int totalTasks;
    public final TaskImpl task;

    public WhenAllListener(int i, TaskImpl taskImpl) {
        this.totalTasks = i;
        this.task = taskImpl;
    }

    public final void checkCompletion() {
        int i = this.successCount + this.failureCount + this.canceledCount;
        int i2 = this.totalTasks;
        // Equality, not >=, means the aggregate completes once; a report past the total makes the
        // sum exceed it and triggers no further completion.
        if (i == i2) {
            Exception exc = this.exception;
            if (exc != null) {
                TaskImpl taskImpl = this.task;
                int i3 = this.failureCount;
                // Example: of three tasks, one failing, one canceled and one succeeding give "1
                // out of 3 underlying tasks failed", caused by the last failure recorded.
                ExecutionException executionException = new ExecutionException("" + i3 + " out of " + i2 + " underlying tasks failed", this.exception);
                taskImpl.setException(executionException);
                return;
            }
            if (this.hasCanceled) {
                this.task.setCanceled();
                return;
            }
            this.task.setResult(null);
        }
    }

    public Exception exception;

    @Override // app.tasks.OnCanceledListener
    public final void onCanceled() {
        synchronized (this.lock) {
            this.canceledCount++;
            this.hasCanceled = true;
            checkCompletion();
        }
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkCompletion();
        }
    }
}
