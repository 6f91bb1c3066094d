/*
 * Groups the context, executor, logger and cache that a component needs.
 */
package app.ui;

import android.content.Context;

public final class ComponentDeps {
    public Context context;
    public TaskExecutor executor;
    public EventLogger logger;
    public CacheStore cache;
}
