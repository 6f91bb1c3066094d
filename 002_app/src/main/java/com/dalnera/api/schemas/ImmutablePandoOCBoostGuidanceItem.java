/*
 * Wraps a scalar guidance item whose description, headline and subtitle are read from the backing
 * tree on each call, with nothing cached in Java fields. Field lookups and the map view go through
 * OCBoostGuidanceItemFields, and the tree updater is built from that same map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.ParcelableCreator;
import X.Preconditions;
import X.PandoScalarModel;
import X.OCBoostGuidanceItemFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoOCBoostGuidanceItem extends PandoScalarModel implements OCBoostGuidanceItem {
    public static final ParcelableCreator CREATOR = CreatorFactory.createCreator(58);

    public ImmutablePandoOCBoostGuidanceItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDescription() {
        // Unlike the other two strings, the description is read with getStringValue(), which takes
        // no field hash code.
        return getStringValue();
    }

    @Override
    public final Object getFieldValue(int i) {
        return OCBoostGuidanceItemFields.getFieldValue(this, i);
    }

    @Override
    public final String getHeadline() {
        return readStringByHashCode(-900774058);
    }

    @Override
    public final String getSubtitle() {
        return readStringByHashCode(1825632156);
    }

    @Override
    public final Map toMap() {
        return OCBoostGuidanceItemFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, OCBoostGuidanceItemFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOCBoostGuidanceItem";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Parceling goes through TreeParcelable with the flag true instead of ParcelWriter, after
        // the null check above.
        TreeParcelable.A01(parcel, this, true);
    }
}
