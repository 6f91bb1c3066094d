/*
 * Immutable event pairing a name and an int code with a Bundle payload; the session goes to
 * BaseEvent and is also stored here.
 */
package app.ui;

import android.os.Bundle;

public final class StringIntEvent extends BaseEvent {
    public final String name;
    public final Bundle payload;
    public final int code;
    public final EventSession session;

    public StringIntEvent(final Bundle payload, final EventSession session, final String name, final int code) {
        super(session);
        this.name = name;
        this.payload = payload;
        this.code = code;
        this.session = session;
    }
}
