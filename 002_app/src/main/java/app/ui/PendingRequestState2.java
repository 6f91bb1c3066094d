/*
 * Mutable holder for a request, a count and a token; fields start null or 0.
 */
package app.ui;

public final class PendingRequestState2 {
    public Session3 request;
    public int count;
    public String token;
}
