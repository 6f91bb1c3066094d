/*
 * Gives a read-only view of a ring spec record stored in a tree backed by HybridData, reading each
 * field from that tree by a fixed integer key. Two list getters check their result with NullChecks
 * before returning it, and the primary and secondary point getters return nested
 * ImmutablePandoRingSpecPoint views. PandoFieldHelpers supplies both the field map and the per-key
 * lookup, and createTreeUpdater reuses that same map. Parceling hands the whole tree to
 * ParcelHelpers.writeTree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.PandoFieldHelpers;
import X.ParcelCreator;
import X.NullChecks;
import X.BaseTreeModel;
import X.ParcelHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoRingSpec extends BaseTreeModel implements RingSpec {
    /**
     * Exposed as the public static CREATOR field that Android's Parcelable mechanism looks for;
     * CreatorFactory builds it from this class's own index.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(5);

    public ImmutablePandoRingSpec(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getDoubleList() {
        // The list is fetched by its key and passed to NullChecks.checkNotNull before it is
        // returned, so callers of the raw List receive the ImmutableList unchanged.
        ImmutableList doubleList = getDoubleListByHashCode(-1197189282);
        NullChecks.checkNotNull(doubleList);
        return doubleList;
    }

    @Override
    public final String getName() {
        return getRequiredStringValueByHashCode(3373707);
    }

    @Override
    public final RingSpecPoint getPoint() {
        // Uses the required tree accessor and names the concrete ImmutablePandoRingSpecPoint
        // class, so the nested tree comes back as that model and is then cast to the interface;
        // getSecondaryPoint does the same under a different key.
        return (RingSpecPoint) getRequiredTreeValueByHashCode(1948971308, ImmutablePandoRingSpecPoint.class);
    }

    @Override
    public final RingSpecPoint getSecondaryPoint() {
        return (RingSpecPoint) getRequiredTreeValueByHashCode(-1526387853, ImmutablePandoRingSpecPoint.class);
    }

    @Override
    public final List getStringList() {
        ImmutableList stringList = getStringListByHashCode(-1354842768);
        NullChecks.checkNotNull(stringList);
        return stringList;
    }

    @Override
    public final String getTypeName() {
        return "XDTRingSpec";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // A new field map is built on every call, so the updater sees the values present at the
        // moment it is created.
        return GraphQLBooleanReader.createTreeUpdater(this, PandoFieldHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return PandoFieldHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return PandoFieldHelpers.fieldMap(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked before the tree is written, and the flags argument is not used.
        NullChecks.checkParameterNotNull(parcel);
        ParcelHelpers.writeTree(parcel, this);
    }
}
