/*
 * Contract for a task that can be started, cancelled and asked whether it is done.
 */
package app.ui;

public interface Cancellable {
    void cancel();

    boolean isDone();

    void start();
}
