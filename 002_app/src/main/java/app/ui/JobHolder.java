package app.ui;

import java.util.concurrent.Executor;

/**
 * result and job are volatile for cross-thread reads, while executor is a plain field.
 */
public final class JobHolder {
    public Executor executor;
    public volatile Object result;
    public volatile PriorityJob job;
}
