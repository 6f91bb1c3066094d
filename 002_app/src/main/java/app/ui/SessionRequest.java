/*
 * Mutable holder for a request, its responder, a listener and a token.
 */
package app.ui;

public final class SessionRequest {
    public TestSessionType request;
    public Headers responder;
    public OffsiteCallback listener;
    public String token;
}
