/*
 * Contract accepting items, with cancel and completion-state checks.
 */
package app.ui;

public interface Acceptor {
    boolean accept(Toggleable2 item);

    void cancel();

    boolean isComplete();
}
