/*
 * Wraps a native-backed tombstone record: a list of ints plus a text string and a type string,
 * each read by its own fixed key. TombstoneInfoHelpers supplies generic field access and the field
 * map. That same map seeds a new TreeUpdaterJNI, and parcelling goes through TreeParcelable after
 * a null check.
 */
package com.dalnera.api.schemas;

import X.ModelCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.TombstoneInfoHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTTextAppAttachmentTombstoneInfo extends TreeModelBase implements XDTTextAppAttachmentTombstoneInfo {
    /**
     * Each ModelCreator in these models gets its own integer argument; this class uses 48.
     */
    public static final ParcelCreator CREATOR = new ModelCreator(48);

    public ImmutablePandoXDTTextAppAttachmentTombstoneInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TombstoneInfoHelpers.getFieldValue(this, i);
    }

    @Override
    public final List getDeletedIds() {
        // This returns a raw List read as ints by key, so the element type is not checked at
        // compile time.
        return getOptionalIntListByHashCode(-704415033);
    }

    @Override
    public final String getTombstoneText() {
        return getStringValueByHashCode(-2012933968);
    }

    @Override
    public final String getTombstoneType() {
        return getStringValueByHashCode(1826193943);
    }

    @Override
    public final Map getFieldMap() {
        return TombstoneInfoHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The map comes from TombstoneInfoHelpers on each call and is passed before this object to
        // the TreeUpdaterJNI constructor.
        return new TreeUpdaterJNI(TombstoneInfoHelpers.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppAttachmentTombstoneInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The null check above runs first, so a null parcel fails before A01; the flags argument i
        // is unused.
        TreeParcelable.A01(parcel, this, true);
    }
}
