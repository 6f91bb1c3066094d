/*
 * Wraps a native tree node that holds a single child, the maximum position gap forced insertion.
 * That child can be read through a typed getter or through an integer key, and can be turned into
 * a map or a tree updater. The lookup by key and both conversions go through the getter. The
 * updater is built from the result of toMap, so changing the map changes what the updater carries.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.FieldChecker;
import X.TreeCreator;
import X.ObjectCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCommonCurrencyForcedInsertions extends PandoTreeObject implements CommonCurrencyForcedInsertions {
    public static final TreeCreator CREATOR = new ObjectCreator(70);

    public ImmutablePandoCommonCurrencyForcedInsertions(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Must stay equal to the key in getMaxPositionGapForcedInsertion. Any other value reaches
        // the throw below.
        if (i == -1665798451) {
            return getMaxPositionGapForcedInsertion();
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final MaxPositionGapForcedInsertion getMaxPositionGapForcedInsertion() {
        // The child is read under the same key and wrapped as
        // ImmutablePandoMaxPositionGapForcedInsertion, which the cast to the interface relies on.
        return (MaxPositionGapForcedInsertion) getTreeValueByHashCode(-1665798451, ImmutablePandoMaxPositionGapForcedInsertion.class);
    }

    @Override
    public final Map toMap() {
        // Uses "max_position_gap_forced_insertion" as the map key. A null child is still handed to
        // the helper together with a fresh linked map.
        return FieldChecker.addNullableField(getMaxPositionGapForcedInsertion(), "max_position_gap_forced_insertion", CollectionHelpers.newLinkedHashMap());
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Converts this node into an updater by first flattening it with toMap.
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(372);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
