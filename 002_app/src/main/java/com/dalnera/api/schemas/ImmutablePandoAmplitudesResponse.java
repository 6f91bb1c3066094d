/*
 * Exposes a list of doubles from a record behind a HybridData handle as AmplitudesResponse. Unlike
 * the other classes here it extends PandoTreeObjectList. It handles its single key itself, so
 * getFieldValue, getFieldMap and the tree updater all read the same key. Parceling checks the
 * Parcel for null and then hands it to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.FieldErrors;
import X.GraphQLBooleanReader;
import X.MapFactory;
import X.NullChecks;
import X.PandoCreatorFactory;
import X.PandoParcelableCreator;
import X.PandoTreeObjectList;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoAmplitudesResponse extends PandoTreeObjectList implements AmplitudesResponse {
    public static final PandoParcelableCreator CREATOR = PandoCreatorFactory.create(4);

    public ImmutablePandoAmplitudesResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getAmplitudes() {
        // Comes from the optional double-list lookup; the List is raw-typed, so callers cast the
        // elements themselves.
        return getOptionalDoubleListByHashCode(778171472);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only key 778171472 is known: getFieldValue(778171472) returns the list, and any other
        // key, such as 0, throws from FieldErrors.unknownFieldException.
        if (i == 778171472) {
            return getAmplitudes();
        }
        throw FieldErrors.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = MapFactory.newLinkedHashMap();
        // Reads the list with the same key instead of calling getAmplitudes, so the one-entry map
        // holds under the name amplitudes the same lookup that getAmplitudes returns.
        return GraphQLBooleanReader.putField("amplitudes", getOptionalDoubleListByHashCode(778171472), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Unlike sibling classes, this calls getFieldMap itself, so a field added to the map also
        // reaches the updater.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
