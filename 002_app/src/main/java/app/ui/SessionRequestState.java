/*
 * Per-request state: the user session, a headers map, items, request config and a response
 * handler.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class SessionRequestState {
    public UserSession userSession;

    public java.util.Map headers;

    public List items;

    public SurfaceCallback2 requestConfig;

    public ResponseHandler responseHandler;
}
