/*
 * Immutable event that pairs a name with a Bundle payload; the session goes to BaseEvent and is
 * also kept in this class's own public field.
 */
package app.ui;

import android.os.Bundle;

public final class BundleStringEvent extends BaseEvent {
    public final String name;
    public final Bundle payload;
    public final EventSession session;

    public BundleStringEvent(final Bundle payload, final EventSession session, final String name) {
        super(session);
        this.name = name;
        this.payload = payload;
        this.session = session;
    }
}
