/*
 * A Runnable whose run does nothing, for callers that require a task.
 */
package app.ui;

public final class NoOpTask implements Runnable {

   @Override
   public final void run() {}

}
