/*
 * Wraps a call-to-action made of a destination URL and a text, both strings read by integer key.
 * With only two fields, index access and both parameter maps are written inline. getValueByIndex
 * matches the same keys that the getters use. getParamsMap and toTreeUpdater each build an ordered
 * map under the names muse_cta_destination_url and muse_cta_text.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.MapHelpers;
import X.ParcelableCreator;
import X.TimeUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoMuseCTA extends TreeModelBase implements MuseCTA {
    public static final ParcelableCreator CREATOR = new IndexedCreator(56);

    public ImmutablePandoMuseCTA(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // Index values are the getters' own keys: 138565578 gives the destination URL, 712228513
        // gives the text, and anything else reaches the throw.
        if (i == 138565578) {
            return getDestinationUrl();
        }
        if (i == 712228513) {
            return getCtaText();
        }
        // The utility only builds the exception, and it is thrown here.
        throw TimeUtils.unexpectedIndexException(i);
    }

    @Override
    public final String getDestinationUrl() {
        return getStringValueByHashCode(138565578);
    }

    @Override
    public final String getCtaText() {
        return getStringValueByHashCode(712228513);
    }

    @Override
    public final String getTypeName() {
        return "XDTMuseCTA";
    }

    @Override
    public final Map getParamsMap() {
        // LinkedHashMap keeps insertion order, so the URL entry always comes before the text
        // entry.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putEntry("muse_cta_destination_url", getDestinationUrl(), map);
        // Adds the text entry last and returns the map.
        return GraphQLBooleanReader.putEntryAndReturn("muse_cta_text", getCtaText(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Rebuilds the same two-entry map inline instead of calling getParamsMap, so a renamed or
        // added field must be changed in both places.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putEntry("muse_cta_destination_url", getDestinationUrl(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntryAndReturn("muse_cta_text", getCtaText(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
