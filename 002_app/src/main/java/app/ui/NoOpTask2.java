/*
 * Runnable whose run only reads SessionState3.IDLE and then returns.
 */
package app.ui;

public final class NoOpTask2 implements Runnable {
    public NoOpTask2() {
    }

    @Override
    public final void run() {
        SessionState3 state = SessionState3.IDLE;
    }
}
