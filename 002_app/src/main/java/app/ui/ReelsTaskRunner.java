/*
 * Mutable holder for an executor, its thread factory, a thread limit and a running flag.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public final class ReelsTaskRunner {
    public ExecutorService executor;
    public boolean running;
    public TaskThreadFactory threadFactory;
    public int maxThreads;
}
