/*
 * Notified with the task when it completes; ListenerQueue.drain calls it.
 */
package app.tasks;

public interface TaskListener {
    void onTaskComplete(Task2 task);
}
