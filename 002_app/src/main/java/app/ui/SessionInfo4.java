/*
 * Records a ClockProvider value and a session id; the int constructor leaves both unset.
 */
package app.ui;

import java.util.UUID;

import redex.$StoreFenceHelper;

public final class SessionInfo4 {

    public ClipSettings2 session;
    public int sessionId;

    public SessionInfo4()
    {
        ClipSettings2 m = ClockProvider.now();
        UUID u = UUID.randomUUID();
        // The 128-bit random UUID is folded to a 32-bit hash, so ids can repeat.
        int hashcode = u.hashCode();
        this.session = m;
        this.sessionId = hashcode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public SessionInfo4(int ignored)
    {
    }
}
