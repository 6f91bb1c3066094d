/*
 * Mutable pair of a primary session handle and a secondary value. Both are unset until assigned.
 */
package app.ui;

import X.KvJ;

public final class PendingSession {
    public SessionHandle primary;
    public KvJ secondary;
}
