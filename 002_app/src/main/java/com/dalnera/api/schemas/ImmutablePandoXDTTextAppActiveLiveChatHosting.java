/*
 * Wraps a native-backed record of a viewer count, a status and a host name, each read by a fixed
 * integer key. Generic field access and the field map come from LiveChatHostingHelpers. The
 * updater is constructed directly from that map and this object, and parcelling goes through
 * TreeParcelable after a null check.
 */
package com.dalnera.api.schemas;

import X.LiveChatHostingHelpers;
import X.TreeCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppActiveLiveChatHosting extends TreeModelBase implements XDTTextAppActiveLiveChatHosting {
    /**
     * The creator is constructed directly with new TreeCreator and an integer argument, rather
     * than through a static factory call.
     */
    public static final ParcelCreator CREATOR = new TreeCreator(51);

    public ImmutablePandoXDTTextAppActiveLiveChatHosting(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getViewerCount() {
        // Boxed Integer read by the key shared with the AMA model; unboxing a null result throws
        // NullPointerException.
        return getOptionalIntValueByHashCode(1725551537);
    }

    @Override
    public final Object getFieldValue(int i) {
        return LiveChatHostingHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getStatus() {
        return getOptionalIntValueByHashCode(-1573145462);
    }

    @Override
    public final String getHostName() {
        return getStringValueByHashCode(-1562235024);
    }

    @Override
    public final Map getFieldMap() {
        return LiveChatHostingHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The constructor takes the map first and this object second, the reverse order of the
        // GraphQLBooleanReader.createUpdater calls in the sibling models.
        return new TreeUpdaterJNI(LiveChatHostingHelpers.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppActiveLiveChatHosting";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // A null parcel fails at the check above before TreeParcelable.A01 runs; the flags
        // argument i is not passed on, and the third argument is always true.
        TreeParcelable.A01(parcel, this, true);
    }
}
