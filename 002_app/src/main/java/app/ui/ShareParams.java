/*
 * Holds the session, context, listener and item list for a share as plain fields.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ShareParams {
    public UserSession session;
    public Context context;
    public RequestEnvelope listener;
    public List items;
}
