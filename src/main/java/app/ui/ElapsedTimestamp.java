/*
 * Mutable elapsed-realtime stamp that starts at construction time; callers may overwrite
 * elapsedMillis.
 */
package app.ui;

import android.os.SystemClock;

public final class ElapsedTimestamp {
    public long elapsedMillis;

    public ElapsedTimestamp() {
        this.elapsedMillis = SystemClock.elapsedRealtime();
    }
}
