/*
 * Shared executors: a mode 0 main-thread executor and a background ExecutorImpl.
 */
package app.tasks;

import common.ExecutorImpl;

public abstract class TaskExecutors {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(0);
    public static final ExecutorImpl backgroundExecutor = new ExecutorImpl(2);
}
