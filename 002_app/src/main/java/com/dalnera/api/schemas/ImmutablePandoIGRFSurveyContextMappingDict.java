/*
 * Read-only name/value pair over a native tree, with both fields read as strings by integer code.
 * getFieldValue routes the two codes to getName and getValue. getFieldMap and toTreeUpdater each
 * put "name" and then "value" into a new ordered map, and toTreeUpdater passes that map with this
 * model to GraphQLBooleanReader.createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.PandoMapFiller;
import X.TypedCreator;
import X.IntCreatorFactory;
import X.PandoModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGRFSurveyContextMappingDict extends PandoModel implements IGRFSurveyContextMappingDict {
    public static final TypedCreator CREATOR = new IntCreatorFactory(52);

    public ImmutablePandoIGRFSurveyContextMappingDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The two codes differ, so the order of the checks does not change the result, and any
        // other code reaches the thrown unknownFieldError.
        if (i != 3373707) {
            if (i == 111972721) {
                return getValue();
            }
            throw TimeUtils.unknownFieldError(i);
        }
        return getName();
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // LinkedHashMap keeps insertion order, so "name" comes before "value" in the map being
        // filled.
        PandoMapFiller.putString("name", getName(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.putField("value", getValue(), linkedHashMapNewLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putString("name", getName(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("value", getValue(), linkedHashMapNewLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable by index, as it does for the survey context record.
        return StringTable.getString(742);
    }

    @Override
    public final String getValue() {
        return getStringValueByHashCode(111972721);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
