/*
 * Immutable event holding two long arrays and a Bundle payload. The arrays are stored by
 * reference, so later writes by the caller show through; the session goes to BaseEvent and is also
 * kept here.
 */
package app.ui;

import android.os.Bundle;

public final class LongArrayEvent extends BaseEvent {
    public final long[] ids;
    public final long[] secondIds;
    public final Bundle payload;
    public final EventSession session;

    public LongArrayEvent(Bundle payload, EventSession session, long[] ids, long[] secondIds) {
        super(session);
        this.ids = ids;
        this.secondIds = secondIds;
        this.payload = payload;
        this.session = session;
    }
}
