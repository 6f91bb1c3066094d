/*
 * Holds one optimization config as two strings, a type and an option value, read by key from a
 * native tree. The field map and keyed lookup are written inline. getSerializedFields and
 * asTreeUpdater each build the same ordered two-entry map, and getValueByIndex resolves the same
 * keys the getters read.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapFieldWriter;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGAdCreativeOptimizationConfigByTypeDict extends BaseTreeModel implements IGAdCreativeOptimizationConfigByTypeDict {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(49);

    public ImmutablePandoIGAdCreativeOptimizationConfigByTypeDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // LinkedHashMap keeps insertion order, so optimizationType comes before optionValue; this
        // block duplicates getSerializedFields, and the two must be changed together.
        MapFieldWriter.put("optimizationType", getOptimizationType(), newLinkedHashMap);
        // putField adds optionValue last and returns the filled map, which becomes the updater's
        // input.
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("optionValue", getOptionValue(), newLinkedHashMap));
    }

    @Override
    public final Map getSerializedFields() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapFieldWriter.put("optimizationType", getOptimizationType(), newLinkedHashMap);
        return GraphQLBooleanReader.putField("optionValue", getOptionValue(), newLinkedHashMap);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // These keys match the getters below; for example, getValueByIndex(-367322628) returns
        // getOptionValue().
        if (i == -1007675833) {
            return getOptimizationType();
        }
        if (i == -367322628) {
            return getOptionValue();
        }
        // Any key other than the two handled above ends here, where the exception from
        // TimeUtils.unknownField is thrown.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final String getOptimizationType() {
        return getStringValueByHashCode(-1007675833);
    }

    @Override
    public final String getOptionValue() {
        return getStringValueByHashCode(-367322628);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdCreativeOptimizationConfigByTypeDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and the whole tree is written through
        // GraphQLBooleanReader.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
