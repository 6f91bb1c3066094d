/*
 * Mutable holder of request inputs that carries the body as a JSONObject, alongside a context,
 * settings, a listener, a session and a URL.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import org.json.JSONObject;

public final class RequestState4 {
    public Context context;
    public ClipSettings2 requestConfig;
    public RequestListener requestListener;
    public UserSession userSession;
    public String requestUrl;
    public JSONObject requestJson;
}
