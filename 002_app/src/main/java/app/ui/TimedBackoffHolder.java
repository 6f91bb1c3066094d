/*
 * Holds one BackoffPolicy built from TimeUnit.MINUTES, 1000 and 30L at construction.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedBackoffHolder {
    public final BackoffPolicy backoffPolicy = new BackoffPolicy(TimeUnit.MINUTES, 1000, 30L);
}
