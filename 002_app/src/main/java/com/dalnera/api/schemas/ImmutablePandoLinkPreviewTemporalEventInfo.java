/*
 * Reads event details for a link preview from a native tree: an optional duration, an event name,
 * a tag list and a time range. Tags are materialised as ImmutablePandoLinkPreviewTemporalEventTag
 * nodes, and the time range through a TreeObjectFactory. TemporalEventInfoFields backs keyed
 * access, toMap and the map handed to the tree updater.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.ParcelCreatorTable;
import X.TreeCreator;
import X.TreeObjectFactory;
import X.TimeRange;
import X.Preconditions;
import X.TemporalEventInfoFields;
import X.TreeObjectBase;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoLinkPreviewTemporalEventInfo extends TreeObjectBase implements LinkPreviewTemporalEventInfo {
    public static final TreeCreator CREATOR = new ParcelCreatorTable(7);

    public ImmutablePandoLinkPreviewTemporalEventInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getDurationSeconds() {
        // The boxed Integer can be null, so check it before unboxing.
        return getOptionalIntValueByHashCode(336045599);
    }

    @Override
    public final String getEventName() {
        return getStringValueByHashCode(2105090506);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TemporalEventInfoFields.getFieldValue(this, i);
    }

    @Override
    public final List getTags() {
        // Each list element is wrapped as an ImmutablePandoLinkPreviewTemporalEventTag. The raw
        // List type leaves callers to cast elements to that interface.
        return getOptionalTreeListByHashCode(1054486852, ImmutablePandoLinkPreviewTemporalEventTag.class);
    }

    @Override
    public final TimeRange getTimeRange() {
        return (TimeRange) getTreeValueByFactory(-892481550, new TreeObjectFactory(162));
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkPreviewTemporalEventInfo";
    }

    @Override
    public final Map toMap() {
        return TemporalEventInfoFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, TemporalEventInfoFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Writes through TreeParcelWriter after checking the parcel, unlike the classes here that
        // call BooleanHelpers or TreeParcelable.
        TreeParcelWriter.writeTreeObject(parcel, this);
    }
}
