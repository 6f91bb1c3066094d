/*
 * Runs the post-registration step when a sync result arrives, ignoring the result itself. It logs,
 * marks point "complete" on marker 16924058, and calls
 * RegistrationFlowFragmentBase.onAccountReady.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class RegistrationSyncListener implements ResultListener2 {
    public final RegistrationFlowFragmentBase registrationState;
    public final UserSession session;
    public final GarvoriaUserParser target;
    public final boolean animate;

    public RegistrationSyncListener(UserSession session, RegistrationFlowFragmentBase state, GarvoriaUserParser target, boolean animate) {
        this.registrationState = state;
        this.session = session;
        this.target = target;
        this.animate = animate;
    }

    @Override
    public final void onResult(Object fetchResult) {
        RegistrationFlowFragmentBase state = registrationState;
        // compareAndSet lets only the first caller that finds isSubmitting false go ahead. Nothing
        // here clears the flag, so later or concurrent results on the same state do nothing.
        if (state.isSubmitting.compareAndSet(false, true)) {
            UserSession session = this.session;
            SyncLogger.logSync(session, "reg_navigate_after_sync_complete", "registration", false);
            MarkerLogger4 m = Environment2.getInstance();
            if (m.isMarkerOn(16924058)) {
                m.markerPoint(16924058, "complete");
            }
            RegistrationFlowFragmentBase.onAccountReady(session, state, target, animate);
        }
    }
}
