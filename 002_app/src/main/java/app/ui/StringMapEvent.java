/*
 * Immutable event with a name, a parameter map and a Bundle payload. The map is stored by
 * reference, so later changes by the caller show through.
 */
package app.ui;

import android.os.Bundle;

import java.util.Map;

public final class StringMapEvent extends BaseEvent {
    public final String name;
    public final Map params;
    public final Bundle payload;
    public final EventSession session;

    public StringMapEvent(Bundle payload, EventSession session, String name, Map params) {
        super(session);
        this.name = name;
        this.params = params;
        this.payload = payload;
        this.session = session;
    }
}
