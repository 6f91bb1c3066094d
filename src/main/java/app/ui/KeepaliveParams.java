/*
 * Supplies keepalive interval, retry count and timeout values as ints.
 */
package app.ui;

public interface KeepaliveParams {
    int getKeepaliveInterval();

    int getKeepaliveRetries();

    int getKeepaliveTimeout();
}
