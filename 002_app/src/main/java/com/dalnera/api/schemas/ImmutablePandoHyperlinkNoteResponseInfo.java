/*
 * Holds a URL and a shimmed URL from a native tree and, unlike the helper-driven models, builds
 * its field map and keyed lookup inline. getSerializedFields and asTreeUpdater each build the same
 * two-entry map. getValueByIndex maps the same integer keys that the getters read.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapFieldWriter;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoHyperlinkNoteResponseInfo extends BaseTreeModel implements HyperlinkNoteResponseInfo {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(44);

    public ImmutablePandoHyperlinkNoteResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        // LinkedHashMap keeps insertion order, so the map lists shimmed_url before url; this block
        // duplicates getSerializedFields, and the two must be changed together.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapFieldWriter.put("shimmed_url", getShimmedUrl(), newLinkedHashMap);
        // putField adds url last and returns the map, which then becomes the updater's input.
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("url", getUrl(), newLinkedHashMap));
    }

    @Override
    public final Map getSerializedFields() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapFieldWriter.put("shimmed_url", getShimmedUrl(), newLinkedHashMap);
        return GraphQLBooleanReader.putField("url", getUrl(), newLinkedHashMap);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // These keys match the ones read in getUrl and getShimmedUrl; for example,
        // getValueByIndex(116079) returns getUrl(), and getValueByIndex(1670559779) returns
        // getShimmedUrl().
        if (i == 116079) {
            return getUrl();
        }
        if (i == 1670559779) {
            return getShimmedUrl();
        }
        // TimeUtils.unknownField returns an exception, which is thrown for any key this model does
        // not define.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final String getShimmedUrl() {
        return getStringValueByHashCode(1670559779);
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(1419);
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(116079);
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
