/*
 * Wraps one search result whose only field, searchItem, is a GraphUserItem read from the native
 * dictionary in populateFields and cached in a public field. The getter and getFieldValue return
 * that cache without touching the tree, so both give null until populateFields has run. The map
 * for both toMapWithParams and the updater is seeded from the FieldKey, filled with the item and
 * wrapped by ResultMaps.unmodifiableMap.
 */
package com.dalnera.api.schemas;

import X.ErrorReporter;
import X.ErrorResultFactory;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphUserItem;
import X.ModelCreator;
import X.CreatorFactory;
import X.NullChecks;
import X.PandoDictModel;
import X.PandoParcelWriter;
import X.ResultMaps;
import X.StringTable;
import X.TimeUtils;
import X.TreeReader;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoHighProfileSearchItem extends PandoDictModel implements HighProfileSearchItem {
    public static final ModelCreator CREATOR = CreatorFactory.create(28);
    /**
     * Assigned only in populateFields and read by getSearchItem.
     */
    public GraphUserItem searchItem;

    public ImmutablePandoHighProfileSearchItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The single accepted key, the same one populateFields reads.
        if (i == 3599307) {
            return getSearchItem();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final GraphUserItem getSearchItem() {
        return this.searchItem;
    }

    @Override
    public final void populateFields(TreeReader treeReader) {
        NullChecks.checkNotNull(treeReader);
        // Passes the model, reader and key to ErrorReporter.readTreeValue, and its result replaces
        // any earlier cached item.
        this.searchItem = ErrorReporter.readTreeValue(this, treeReader, 3599307);
    }

    @Override
    public final Map toMapWithParams(FieldKey fieldKey) {
        LinkedHashMap newEntryMap = ErrorResultFactory.newEntryMap(fieldKey);
        ErrorReporter.putTreeValue(fieldKey, getSearchItem(), newEntryMap);
        // Callers get the map wrapped by ResultMaps.unmodifiableMap rather than the builder map
        // itself.
        return ResultMaps.unmodifiableMap(newEntryMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterWithParams(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Repeats the toMapWithParams steps after the key null check instead of calling it, so
        // changes must be made in both places.
        LinkedHashMap newEntryMap = ErrorResultFactory.newEntryMap(fieldKey);
        ErrorReporter.putTreeValue(fieldKey, getSearchItem(), newEntryMap);
        return GraphQLBooleanReader.createTreeUpdater(this, ResultMaps.unmodifiableMap(newEntryMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up by index in StringTable, so that entry must stay at this
        // index.
        return StringTable.get(728);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.writeParcel(parcel, this);
    }
}
