/*
 * Mutable pair of a TestSessionType task and a done flag.
 */
package app.ui;

public final class TaskState {
    public TestSessionType task;
    public boolean done;
}
