/*
 * Wraps a natively backed record whose only field is a list of bookmark-pill entries. Unlike the
 * helper-backed models, it answers keyed lookups and builds its field map itself. getTreeUpdater
 * reuses that getFieldMap, so three things must stay in step: the key checked in getFieldValue,
 * the "pill_data" map entry and getPillData.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ListHelper2;
import X.MapEntries;
import X.PandoModel;
import X.ParcelCreator;
import X.ParcelableCreators;
import X.StringConstants;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTIABBookmarkPillDataExtensionDict extends PandoModel implements XDTIABBookmarkPillDataExtensionDict {
    public static final ParcelCreator CREATOR = ParcelableCreators.createCreator(19);

    public ImmutablePandoXDTIABBookmarkPillDataExtensionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getPillData() {
        // Each list element is materialised as ImmutablePandoXDTIABBookmarkPillDataDict, the class
        // passed here.
        return getTreeList(-2011036944, ImmutablePandoXDTIABBookmarkPillDataDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only the pill-list key is recognised. For example, getFieldValue(-2011036944) returns
        // the same list as getPillData(), and any other int falls through to the throw below.
        if (i == -2011036944) {
            return getPillData();
        }
        // An unknown key is an error, not a null result.
        throw TimeUtils.createUnknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps entries in the order they are put, which matters if fields are
        // added after pill_data.
        LinkedHashMap linkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapEntries.putField("pill_data", getPillData(), linkedHashMap);
        return ListHelper2.unmodifiableMap(linkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from this class's own getFieldMap, so a field added to that map is
        // picked up here as well.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final String getTypeName() {
        return StringConstants.getString(98);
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
