/*
 * Static holder for one shared scheduled executor, kept in a volatile field, plus a shared lock
 * object.
 */
package app.ui;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ScheduledExecutorHolder {
    public static final Object lock = ObjectHelpers.newObject();
    public static volatile ScheduledExecutorService sharedExecutor;
}
