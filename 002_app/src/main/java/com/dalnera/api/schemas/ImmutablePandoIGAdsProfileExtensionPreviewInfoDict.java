/*
 * Wraps a native tree with two fields, a nested media cropping info tree and a thumbnail URL
 * string, each read by its own integer key. getFieldValue maps those two keys onto the getters.
 * toMap and getTreeUpdater build a map keyed media_cropping_info and thumbnail_url from the same
 * getters, so key lookup, the map and the updater all read the same values.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapEntries;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGAdsProfileExtensionPreviewInfoDict extends PandoTreeModel implements IGAdsProfileExtensionPreviewInfoDict {
    public static final TreeCreator CREATOR = GraphQLFloatReader.create(1);

    @Override
    public final Object getFieldValue(int i) {
        // The two keys tested here must match the keys read by getMediaCroppingInfo and
        // getThumbnailUrl; any other key ends in the exception from TimeUtils.unsupportedField.
        if (i != 104103344) {
            if (i != 1825632156) {
                throw TimeUtils.unsupportedField(i);
            }
            return getThumbnailUrl();
        }
        return getMediaCroppingInfo();
    }

    @Override
    public final IGAdsProfileExtensionMediaCroppingInfoDict getMediaCroppingInfo() {
        return (IGAdsProfileExtensionMediaCroppingInfoDict) getTreeValueByHashCode(104103344, ImmutablePandoIGAdsProfileExtensionMediaCroppingInfoDict.class);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(1825632156);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Entries go into a LinkedHashMap, which iterates in insertion order; the cropping child
        // goes through putIfNotNull, while the URL goes through putEntry, whose returned Map is
        // the result.
        MapEntries.putIfNotNull(getMediaCroppingInfo(), "media_cropping_info", newLinkedHashMap);
        return GraphQLBooleanReader.putEntry("thumbnail_url", getThumbnailUrl(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Repeats toMap's steps inline instead of calling it, so a key added to toMap must be
        // added here too to keep the updater in step.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapEntries.putIfNotNull(getMediaCroppingInfo(), "media_cropping_info", newLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("thumbnail_url", getThumbnailUrl(), newLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsProfileExtensionPreviewInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAdsProfileExtensionPreviewInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
