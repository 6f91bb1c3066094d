/*
 * Holds one shared EmptyHolder, created at class load, as a static default.
 */
package app.ui;

public abstract class SentinelHolder {
    public static final EmptyHolder defaultSentinel = new EmptyHolder(0);
}
