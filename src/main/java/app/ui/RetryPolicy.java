/*
 * Plain mutable holder for an enabled flag, a timeout, a unit and a value.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy {
    public boolean enabled;
    public long timeoutMs;
    public TimeUnit units;
    public long value;
}
