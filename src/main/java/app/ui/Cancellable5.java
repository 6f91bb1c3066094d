/*
 * Something that can be started and later cancelled.
 */
package app.ui;

public interface Cancellable5 {
    void cancel();

    void start();
}
