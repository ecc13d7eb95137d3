/*
 * Callback handed the task once it has finished, whatever the outcome.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task2 task);
}
