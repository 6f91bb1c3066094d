/*
 * Immutable event holding a name, a string value, a parameter map and a Bundle payload. The map is
 * kept by reference, and the session is passed to BaseEvent and also stored in this class's own
 * field.
 */
package app.ui;

import android.os.Bundle;

import java.util.Map;

public final class StringsMapEvent extends BaseEvent {
    public final String name;
    public final String value;
    public final Map params;
    public final Bundle payload;
    public final EventSession session;

    public StringsMapEvent(final Bundle payload, final EventSession session, final String name, final String value, final Map params) {
        super(session);
        this.name = name;
        this.value = value;
        this.params = params;
        this.payload = payload;
        this.session = session;
    }
}
