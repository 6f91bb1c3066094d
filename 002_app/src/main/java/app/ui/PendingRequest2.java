/*
 * Pending listener that carries a request callback and a retry counter.
 */
package app.ui;

public final class PendingRequest2 implements PendingListener {
    public int retryCount;
    public RequestCallback callback;
}
