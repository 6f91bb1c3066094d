/*
 * Wraps a natively backed record that holds one string field, an event id, and handles keyed
 * lookup and the field map itself instead of using a helper. The key used by getEventId, the key
 * checked in getFieldValue and the key read in getFieldMap are the same integer, and
 * getTreeUpdater reuses getFieldMap. Any new field therefore needs matching edits in all three
 * places.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.PandoModel;
import X.ParcelCreator;
import X.ParcelableCreators;
import X.StringConstants;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoXDTIGUpcomingEventMetadataDict extends PandoModel implements XDTIGUpcomingEventMetadataDict {
    public static final ParcelCreator CREATOR = ParcelableCreators.createCreator(21);

    public ImmutablePandoXDTIGUpcomingEventMetadataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getEventId() {
        return getStringValueByHashCode(666486797);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only the event-id key is recognised. For example, getFieldValue(666486797) returns
        // getEventId(), and every other int throws below.
        if (i == 666486797) {
            return getEventId();
        }
        throw TimeUtils.createUnknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // The value is read again by key rather than through getEventId, with the entry's name
        // taken from the shared string table at index 562; the caller receives whatever putString
        // returns.
        return GraphQLBooleanReader.putString(StringConstants.getString(562), getStringValueByHashCode(666486797), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from this class's own getFieldMap, so it covers exactly the one
        // entry built there.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final String getTypeName() {
        // The type name comes from the shared string table at index 224 rather than from a
        // literal, as the literal-based siblings do.
        return StringConstants.getString(224);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
