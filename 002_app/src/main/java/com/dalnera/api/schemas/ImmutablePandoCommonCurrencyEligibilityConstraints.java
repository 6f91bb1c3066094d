/*
 * Wraps a native tree node and exposes its one child, the minimum position gap constraint, in four
 * ways: a typed getter, a lookup by integer key, a map, and a tree updater. The lookup by key,
 * toMap and toTreeUpdater all read the child through the getter. toTreeUpdater builds its updater
 * from the same map that toMap returns.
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

public final class ImmutablePandoCommonCurrencyEligibilityConstraints extends PandoTreeObject implements CommonCurrencyEligibilityConstraints {
    public static final TreeCreator CREATOR = new ObjectCreator(69);

    public ImmutablePandoCommonCurrencyEligibilityConstraints(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // This key must match the one passed in getMinPositionGapConstraint, or the lookup by key
        // and the getter would read different fields.
        if (i == -777196081) {
            return getMinPositionGapConstraint();
        }
        // An unknown key throws instead of returning null. A null result therefore means the field
        // was read and is empty, not that the key was wrong.
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final MinPositionGapConstraint getMinPositionGapConstraint() {
        // Reads the child under the shared key and wraps it as
        // ImmutablePandoMinPositionGapConstraint. The cast to the interface holds because that
        // class is the one asked for.
        return (MinPositionGapConstraint) getTreeValueByHashCode(-777196081, ImmutablePandoMinPositionGapConstraint.class);
    }

    @Override
    public final Map toMap() {
        // The child is passed even when it is null, and "min_position_gap_constraint" is the key
        // it gets in the new linked map.
        return FieldChecker.addNullableField(getMinPositionGapConstraint(), "min_position_gap_constraint", CollectionHelpers.newLinkedHashMap());
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(371);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
