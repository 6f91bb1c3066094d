/*
 * Product feed contract exposing cursor, source, entries and settings, with per-session enablement
 * and session config creation, plus JSON writing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface ProductFeedSource {
    /**
     * Both parse and writeJson can fail with IOException or JSONException, which callers must
     * handle.
     */
    PayloadResult parse(MessagingPayloadProvider messagingPayloadProvider) throws IOException, JSONException;

    String getCursor();

    String getSource();

    List getEntries();

    FeedSettings getSettings();

    ConfigParam createSession(UserSession userSession);

    boolean isEnabled(UserSession userSession);

    void writeJson(JSONObject jsonObject) throws IOException, JSONException;
}
