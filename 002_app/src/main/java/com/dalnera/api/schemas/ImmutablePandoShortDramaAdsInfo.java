/*
 * Read-only typed view over a natively backed tree with one nested field, the ads format tree.
 * getFieldByHashCode exposes that tree by integer key. getFieldMap converts it to a map, which
 * getTreeUpdater hands to GraphQLBooleanReader.createTreeUpdater, and writeToParcel with the
 * static CREATOR carries instances through a Parcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ContentValuesUtils;
import X.ConfigUtils;
import X.ListHelper2;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.HybridTreeBase;
import X.AdsFormatTree;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoShortDramaAdsInfo extends HybridTreeBase implements ShortDramaAdsInfo {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoShortDramaAdsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AdsFormatTree getAdsFormat() {
        // The expected nested type is resolved through ConfigUtils.lookupType(242) before the tree
        // under the key is read, and the result is cast to AdsFormatTree.
        return (AdsFormatTree) getTreeField(2055624294, ConfigUtils.lookupType(242));
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        if (i == 2055624294) {
            return getAdsFormat();
        }
        throw TimeUtils.fieldNotFound(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        AdsFormatTree adsFormat = getAdsFormat();
        // A missing ads format leaves the key out of the map entirely instead of storing a null
        // value.
        if (adsFormat != null) {
            ContentValuesUtils.putTree(adsFormat, "ads_format", map);
        }
        // The collected entries pass through ListHelper2.buildMap before returning, so callers get
        // that helper's result rather than the raw map built here.
        return ListHelper2.buildMap(map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTShortDramaAdsInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        ParcelCreator creator = GraphQLFloatReader.createParcelCreator(60);
        CREATOR = creator;
    }
}
