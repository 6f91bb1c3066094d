/*
 * Holds one scored entry: an id string and a boxed double score.
 * ImmutablePandoImageQualityMetadataDict lists these entries. The id comes from the superclass's
 * getIdString, while the score is read by key. getFieldMap and toTreeUpdater both put id before
 * score in a LinkedHashMap.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapPutter;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoImageQualityMetadataScoresDict extends PandoModelBase implements ImageQualityMetadataScoresDict {
    /**
     * The static CREATOR that Android uses to unparcel this model is a ModelCreator built with 16.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(16);

    public ImmutablePandoImageQualityMetadataScoresDict(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final String getId() {
        // No key is passed here; the value comes from getIdString, although getFieldValue still
        // maps a key to this getter.
        return getIdString();
    }

    @Override
    public final Object getFieldValue(int i) {
        // Keys outside these two throw what TimeUtils.unknownHashCode builds.
        if (i == 3355) {
            return getId();
        }
        if (i == 109264530) {
            return getScore();
        }
        throw TimeUtils.unknownHashCode(i);
    }

    @Override
    public final Double getScore() {
        // The boxed Double can carry null, so check it before unboxing.
        return getOptionalDoubleValueByHashCode(109264530);
    }

    @Override
    public final Map getFieldMap() {
        Map putField;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Insertion order puts id ahead of score in the map.
        MapPutter.put("id", getId(), map);
        putField = GraphQLBooleanReader.putField("score", getScore(), map);
        return putField;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdater;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.put("id", getId(), map);
        // Repeats getFieldMap's steps inline, so keep both methods in step when fields change.
        treeUpdater = GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("score", getScore(), map));
        return treeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTImageQualityMetadataScoresDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
