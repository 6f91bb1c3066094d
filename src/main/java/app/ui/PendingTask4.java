/*
 * Holds a Runnable and a scheduled flag; task starts null and scheduled false.
 */
package app.ui;

public final class PendingTask4 {
    public boolean scheduled;
    public Runnable task;

    public PendingTask4() {}

    public PendingTask4(int i) {}
}
