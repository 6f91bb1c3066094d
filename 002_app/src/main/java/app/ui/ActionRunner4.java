/*
 * Runs one piece of work against a TaskContinuation, returning any result or throwing any
 * Throwable.
 */
package app.ui;

public interface ActionRunner4 {
   Object run(TaskContinuation continuation) throws Throwable;
}
