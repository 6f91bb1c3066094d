/*
 * Mutable holder pairing a lifecycle callback with a config reader payload.
 */
package app.ui;

public final class PendingRequest {
    public LifecycleCallback callback;
    public ConfigReader payload;
}
