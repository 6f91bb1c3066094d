/*
 * Tree-backed leaf wrapping one optional field, an incentive destination. It exposes that field by
 * key, as a map and as a tree updater. toMap writes the entry under "incentive" only when the
 * destination is present, so an instance without one produces an empty map. buildTreeUpdater is
 * derived from that same map.
 */
package com.dalnera.model.reels.netego;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapHelpers;
import X.PandoLeafBase;
import X.ParcelCreator;
import X.CreatorFactory;
import X.StringTable;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoRichDestination extends PandoLeafBase implements RichDestinationIntf {
    /**
     * Creator argument 52.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(52);

    public ImmutablePandoRichDestination(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // -1703305877 is the only accepted key; all other keys throw.
        if (i == -1703305877) {
            return getIncentiveRichDestination();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final IncentiveRichDestinationIntf getIncentiveRichDestination() {
        // The tree value is typed as ImmutablePandoIncentiveRichDestination.
        return (IncentiveRichDestinationIntf) getTreeValueByHashCode(-1703305877, ImmutablePandoIncentiveRichDestination.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        IncentiveRichDestinationIntf incentiveRichDestination = getIncentiveRichDestination();
        // A missing destination is left out of the map entirely rather than stored as a null
        // entry.
        if (incentiveRichDestination != null) {
            FieldChecker.putTree(incentiveRichDestination, "incentive", map);
        }
        // The assembled map is passed through MapHelpers.toReadOnlyMap before it is returned.
        return MapHelpers.toReadOnlyMap(map);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater wraps toMap, so it carries the "incentive" entry only when a destination
        // exists.
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // Type name taken from StringTable at index 760.
        return StringTable.get(760);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
