/*
 * Finishes marker 16924058 for a fetch with its outcome, logs a "fetch_all_mc" sync for the stored
 * source, then runs syncAll for the session on the shared SyncManager2.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MobileConfigFetchListener implements ResultListener2 {
    public final UserSession session;
    public final String source;

    public MobileConfigFetchListener(UserSession session, String source) {
        this.session = session;
        this.source = source;
    }

    @Override
    public final void onResult(Object obj) {
        FetchResult3 fetchResult = (FetchResult3) obj;
        String text;
        boolean succeeded;
        // Only the two SUCCESS_DID_* values count as success. A null result is reported with the
        // text "NULL" and counts as failure.
        if (fetchResult == FetchResult3.SUCCESS_DID_UPDATE
                || fetchResult == FetchResult3.SUCCESS_DID_NOT_UPDATE) {
            text = fetchResult.name();
            succeeded = true;
        } else {
            text = fetchResult == null ? "NULL" : fetchResult.name();
            succeeded = false;
        }
        MarkerLogger4 m = Environment2.getInstance();
        if (m.isMarkerOn(16924058)) {
            m.markerAnnotate(16924058, "result", text);
        }
        // markerEnd runs even when the marker is off. It receives 2 on success and 3 otherwise.
        Environment2.getInstance().markerEnd(16924058, succeeded ? (short) 2 : (short) 3);
        UserSession session = this.session;
        // Logging and syncAll happen whatever the outcome. A missing SyncManager2.instance throws.
        SyncLogger.logSync(session, "fetch_all_mc", source, false);
        SyncManager2 syncManager = SyncManager2.instance;
        if (syncManager == null) {
            throw ViewUtils.newIllegalStateException();
        }
        syncManager.syncAll(session);
    }
}
