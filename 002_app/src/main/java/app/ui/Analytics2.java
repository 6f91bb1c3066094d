/*
 * Declares a logging and state contract: implementations expose state, a token and a user id, look
 * up a ChannelItem for a MenuEnum, and record counts, errors, flags, visibility and tracked
 * events.
 */
package app.ui;

import org.json.JSONObject;

public interface Analytics2 {
    ChannelItem fetch(MenuEnum menuEnum);

    Presenter getState();

    String getToken();

    Long getUserId();

    void setCount(String key, Integer value);

    void setError(int code, String message);

    void setFlags(long value, boolean first, boolean second, boolean third);

    void setVisible(EventType eventType, boolean value, boolean second, boolean third);

    void track(String message, JSONObject metadata, boolean first, boolean second, boolean third);

    void trackEvent(EventType eventType, long value, boolean first, boolean second, boolean third);
}
