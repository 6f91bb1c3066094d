/*
 * Read-only typed view over a natively backed tree holding two optional values: an integer exposed
 * as getFollowerCount and a boolean exposed as getVerified. Both getters read by integer key, and
 * getFieldByHashCode routes those keys to them. getFieldMap and getTreeUpdater each build a fresh
 * map of the two values, and for the updater that map becomes the input to createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapPutUtils;
import X.ParcelCreator;
import X.IndexedTreeCreatorV2;
import X.HybridTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoShortDramaCreator extends HybridTreeBase implements ShortDramaCreator {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoShortDramaCreator(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        if (i == 254420079) {
            return getVerified();
        }
        if (i == 852802887) {
            return getFollowerCount();
        }
        throw TimeUtils.fieldNotFound(i);
    }

    @Override
    public final Integer getFollowerCount() {
        // The boxed Integer return leaves room for an absent count, so null-check it before
        // unboxing.
        return getOptionalIntValueByHashCode(852802887);
    }

    @Override
    public final Boolean getVerified() {
        return getOptionalBooleanValueByHashCode(254420079);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The value from getFollowerCount is stored under the key series_count, and getVerified's
        // value under should_show_tab_in_profile. These map keys, not the getter names, are what
        // map consumers see.
        MapPutUtils.putValue("series_count", getFollowerCount(), map);
        return GraphQLBooleanReader.withEntry("should_show_tab_in_profile", getVerified(), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This duplicates getFieldMap's body inline, so the keys and values in both places have to
        // stay identical.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutUtils.putValue("series_count", getFollowerCount(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.withEntry("should_show_tab_in_profile", getVerified(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTShortDramaCreator";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        // This file is the only one here that uses IndexedTreeCreatorV2; it passes index 44.
        ParcelCreator indexedTreeCreatorV2 = new IndexedTreeCreatorV2(44);
        CREATOR = indexedTreeCreatorV2;
    }
}
