/*
 * Maps a successful task's result to a new task to be chained.
 */
package app.tasks;

public interface SuccessContinuation {
    TaskImpl then(Object input);
}
