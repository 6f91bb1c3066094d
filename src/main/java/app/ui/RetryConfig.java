/*
 * Holds a URL with a retry count and a delay in milliseconds.
 */
package app.ui;

public final class RetryConfig {
    public java.net.URL url;
    public int retries;
    public long delayMs;
}
