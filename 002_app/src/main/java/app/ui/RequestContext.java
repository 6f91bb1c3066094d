/*
 * Groups a user session with a request handler and a session config reader.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class RequestContext {
    public UserSession session;
    public RequestHandler handler;
    public SessionConfigReader request;
}
