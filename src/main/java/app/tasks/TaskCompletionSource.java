/*
 * Producer side of a task: it owns one TaskImpl and completes it. The try methods set the outcome
 * at most once under the task's lock, then drain its listener queue outside the lock, so listener
 * code never runs while that lock is held.
 */
package app.tasks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public final void setResult(Object result) {
        task.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        TaskImpl task = this.task;

        // A null exception is refused before the lock is taken, leaving the task unchanged.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = exception;
        }
        task.listeners.drain(task);
        return true;
    }

    public final void trySetResult(Object result) {
        TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = result;
        }
        // A null result is accepted and still completes the task.
        task.listeners.drain(task);
    }
}
