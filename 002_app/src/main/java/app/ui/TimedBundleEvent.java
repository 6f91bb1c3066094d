/*
 * Immutable event with a name, an int code, a long timestamp and a Bundle payload. The session is
 * given to BaseEvent and is also kept in a public field of its own.
 */
package app.ui;

import android.os.Bundle;

public final class TimedBundleEvent extends BaseEvent {
    public final String name;
    public final Bundle payload;
    public final int code;
    public final long timestamp;
    public final EventSession session;

    public TimedBundleEvent(final Bundle payload, final EventSession session, final String name, final int code, final long timestamp) {
        super(session);
        this.name = name;
        this.payload = payload;
        this.code = code;
        this.timestamp = timestamp;
        this.session = session;
    }
}
