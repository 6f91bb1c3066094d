/*
 * Controls a sync client: handling events, unsubscribing, starting a sync from a sequence id with
 * server parameters and account config, pausing, and tearing down.
 */
package app.ui;

import com.meta.mdcore.config.ServerSyncParams;

public interface SyncClient {
    public void tearDown();

    public void onHandleEvent(EventType3 event);

    public void unsubscribeFromSync(SyncSubscription syncSubscription);

    public void triggerSyncWithSequenceId(long sequenceId, ServerSyncParams serverSyncParams, SyncAccountConfig accountConfig);

    public void pauseSync();
}
