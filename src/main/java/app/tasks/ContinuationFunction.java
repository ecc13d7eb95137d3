/*
 * Computes a value or task from a finished task, and may throw.
 */
package app.tasks;

public interface ContinuationFunction {
    Object resolve(Task2 task) throws Exception;
}
