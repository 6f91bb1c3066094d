/*
 * Handles the end of a network configuration update. It may reapply an enabled flag on the
 * request's sync settings, and runs the completion step only when no key set was given. It then
 * always publishes SUCCESS_DID_UPDATE or FAILURE to the shared result holder.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUpdateConfigsCallback;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

public final class ConfigUpdateCallback implements MobileConfigUpdateConfigsCallback {
    public final SyncRequest2 request;
    public final Set keys;
    public final SessionHolder10 updater;
    public final FeedStateHolder2 resultState;

    @NeverInline
    public ConfigUpdateCallback(SessionHolder10 mobileConfigUpdater, FeedStateHolder2 syncRequest, SyncRequest2 watchParty, Set configSyncRequest) {
        // Parameter names differ from the fields they fill: watchParty sets request, syncRequest
        // sets resultState and configSyncRequest sets keys.
        this.request = watchParty;
        this.keys = configSyncRequest;
        this.updater = mobileConfigUpdater;
        this.resultState = syncRequest;
    }

    @Override
    public final void onNetworkComplete(boolean z) {
        SyncRequest2 watchParty = this.request;
        if (watchParty.active) {
            SyncSettings syncController = watchParty.settings;
            // Only when the request is active and the first flag is on does the second flag,
            // default false, become the new enabled state.
            if (syncController.mobileConfig.getBoolean(ExperimentGroup.DEFAULT, 36311371508023978L, false)) {
                syncController.setEnabled(syncController.mobileConfig.getBoolean(ExperimentGroup.DEFAULT, 36311371508089515L, false));
            }
        }
        Set keySet = this.keys;
        if (keySet == null || keySet.isEmpty()) {
            // Runs only for a null or empty key set; the result below is published either way.
            SyncRequest2.onComplete(this.updater, watchParty, z);
        }
        FeedStateHolder2 syncRequest = this.resultState;
        syncRequest.result = !z ? FetchResult3.FAILURE : FetchResult3.SUCCESS_DID_UPDATE;
        syncRequest.publish();
    }

    @Override
    public final void onNetworkCompleteWithMessage(boolean z, String str) {
        // The message and result code are dropped, so all three callbacks end in
        // onNetworkComplete.
        onNetworkComplete(z);
    }

    @Override
    public final void onNetworkCompleteWithResult(boolean z, String str, Integer num) {
        onNetworkCompleteWithMessage(z, str);
    }
}
