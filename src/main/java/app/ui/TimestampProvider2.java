/*
 * Supplies a long timestamp through a single getTimestamp method.
 */
package app.ui;

public interface TimestampProvider2 {
    long getTimestamp();
}
