/*
 * Singly linked node holding a next ChainedTask, a Runnable and an Executor.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ChainedTask {
    public ChainedTask next;
    public Runnable runnable;
    public Executor executor;
}
