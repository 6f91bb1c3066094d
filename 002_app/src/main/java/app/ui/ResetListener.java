/*
 * On any session change, ignoring location and key, unregisters the target's current SessionRef
 * from SessionRegistry when one is set, then clears the target's session and pending fields.
 */
package app.ui;

public final class ResetListener implements SessionCallback {
    public final ResetTarget session;

    public ResetListener(final ResetTarget session) {
        this.session = session;
    }

    @Override
    public final void onSessionChanged(String location, String key) {
        ResetTarget s = session;
        SessionRef ref = s.session;
        if (ref != null) {
            SessionRegistry.INSTANCE.unregister(ref);
        }
        s.session = null;
        s.pending = null;
    }
}
