/*
 * Carries a link's domain and URL as two strings, read by fixed keys from the inherited tree.
 * Unlike the siblings that delegate, it builds its field map by hand twice, once in
 * getFieldValuesMap and once inside buildTreeUpdater. Both builds insert domain before url.
 * getValueByHashCode dispatches keys with the same constants the getters use.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MapBuilder;
import X.PandoObject;
import X.TimeUtils;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGReelsLinkPreviewInfoLinkDataDict extends PandoObject implements IGReelsLinkPreviewInfoLinkDataDict {
    public static final TreeParcelableCreator CREATOR = new CreatorFactory(68);

    public ImmutablePandoIGReelsLinkPreviewInfoLinkDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getFieldValuesMap() {
        // LinkedHashMap keeps insertion order, so iteration yields domain and then url.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.put("domain", getDomain(), map);
        return GraphQLBooleanReader.putEntry("url", getUrl(), map);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        // For example, passing 116079 returns getUrl() and -1326197564 returns getDomain(); any
        // other value reaches the throw below.
        if (hashCode == -1326197564) {
            return getDomain();
        }
        if (hashCode == 116079) {
            return getUrl();
        }
        throw TimeUtils.unknownFieldException(hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Repeats the map construction from getFieldValuesMap instead of calling it, so a key
        // added there must also be added here or updates will leave it out.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.put("domain", getDomain(), map);
        return GraphQLBooleanReader.buildTreeUpdater(this, GraphQLBooleanReader.putEntry("url", getUrl(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getDomain() {
        return getStringValueByHashCode(-1326197564);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsLinkPreviewInfoLinkDataDict";
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(116079);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
