/*
 * Immutable event carrying a name, a string value, a boolean flag and a Bundle payload. The
 * session is handed to BaseEvent and is also kept in this class's own field.
 */
package app.ui;

import android.os.Bundle;

public final class StringFlagEvent extends BaseEvent {
    public final String name;
    public final String value;
    public final boolean flag;
    public final Bundle payload;
    public final EventSession session;

    public StringFlagEvent(final Bundle payload, final EventSession session, final String name, final String value, final boolean flag) {
        super(session);
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.payload = payload;
        this.session = session;
    }
}
