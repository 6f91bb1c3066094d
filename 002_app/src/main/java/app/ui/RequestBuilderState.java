/*
 * Mutable holder of request building inputs: a context, clip settings, a listener, a user session,
 * a payload and a URL string.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class RequestBuilderState {
    public Context builderContext;
    public ClipSettings2 builderConfig;
    public RequestListener builderListener;
    public UserSession builderSession;
    public RequestPayload builderPayload;
    public String builderUrl;
}
