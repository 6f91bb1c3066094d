/*
 * Broadcast delegate owned by an IrisSyncManager. It offers one intent filter for registration,
 * and each matching broadcast has its "otherNetwork" parcelable extra pushed into the owner's
 * networkSink.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

public final class NetworkChangeReceiver implements BroadcastDelegate {

    public final IrisSyncManager owner;

    public NetworkChangeReceiver(IrisSyncManager owner) {
        this.owner = owner;
    }

    @Override
    public final ArrayList getReceivers() {
        IntentFilter[] filters = new IntentFilter[1];
        // The single filter's action string is read from StringTable entry 59.
        String action = StringTable.getString(59);

        filters[0] = new IntentFilter(action);
        return ThrowHelper.asList(filters);
    }

    @Override
    public final void handleBroadcast(Context context, Intent intent, PendingBroadcast pendingBroadcast) {
        Preconditions.requireNonNullValue(intent);
        // If the intent carries no "otherNetwork" extra, getParcelableExtra returns null, and null
        // is what gets sent to the sink.
        ContinuationSink.sendValue(this.owner.networkSink, intent.getParcelableExtra("otherNetwork"), 7);
    }
}
