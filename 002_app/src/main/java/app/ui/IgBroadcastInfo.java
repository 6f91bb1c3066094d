/*
 * Wraps a single broadcast read from hybrid tree data. getBroadcast prefers the field cached by
 * resolveNested and otherwise reads the tree by hash code. resolveNested resolves a present
 * broadcast before caching it.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.BroadcastIntf;
import com.dalnera.api.schemas.ImmutablePandoBroadcast;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IgBroadcastInfo extends HybridModelBase implements BroadcastResponse {
    public BroadcastIntf broadcast;

    public IgBroadcastInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByHash(int i) {
        // Only the broadcast hash is known here; any other hash throws the exception built by
        // HashUtils3.
        if (i == -1618876223) {
            return getBroadcast();
        }
        throw HashUtils3.newUnknownFieldException(i);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGBroadcastInfoDict";
    }

    @Override
    public final void resolveNested(AdSyncHelper adSyncHelper) {
        BroadcastIntf broadcastIntf;
        NullChecks.requireNonNull(adSyncHelper);
        BroadcastIntf broadcast2 = getBroadcast();
        if (broadcast2 != null) {
            broadcast2.resolveNested(adSyncHelper);
            broadcastIntf = broadcast2;
        } else {
            broadcastIntf = null;
        }
        this.broadcast = broadcastIntf;
    }

    @Override
    public final BroadcastIntf getBroadcast() {
        BroadcastIntf broadcastIntf = this.broadcast;
        return broadcastIntf == null ? (BroadcastIntf) getTreeValueByHashCode(-1618876223, ImmutablePandoBroadcast.class) : broadcastIntf;
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        // The map comes from ComposeUtils using the traversal options, and the broadcast is
        // serialized into it under the key "broadcast". The helper's return value is what this
        // method returns.
        LinkedHashMap newLinkedHashMap = ComposeUtils.newLinkedHashMap(traversalOptions);
        return SerializationHelpers.putSerializedSticker(getBroadcast(), traversalOptions, "broadcast", newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, toPropertyMap(traversalOptions));
    }
}
