/*
 * Read-only typed view over a natively backed tree holding two values: an optional boolean for
 * vertical eligibility and a label string. The getters read each value by integer key, and
 * getFieldByHashCode sends those same keys to the getters. getFieldMap and getTreeUpdater each
 * build a fresh map of the two values, with the eligibility entry put in first and the label after
 * it.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapPutUtils;
import X.ParcelCreator;
import X.IndexedTreeCreator;
import X.HybridTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoShopEverythingSeedMediaMetadata extends HybridTreeBase implements ShopEverythingSeedMediaMetadata {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoShopEverythingSeedMediaMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Keys not matched here throw, so a field added as a getter also needs a branch here.
        if (i == -2098857967) {
            return getVerticalSerpEligible();
        }
        if (i == 929265675) {
            return getLabel();
        }
        throw TimeUtils.fieldNotFound(i);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(929265675);
    }

    @Override
    public final Boolean getVerticalSerpEligible() {
        // The return type is boxed, which leaves room for an absent value, so check for null
        // before unboxing.
        return getOptionalBooleanValueByHashCode(-2098857967);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutUtils.putValue("is_seed_media_vertical_serp_eligible", getVerticalSerpEligible(), map);
        // The label's map key comes from StringTable rather than a literal, unlike the eligibility
        // key above.
        return GraphQLBooleanReader.withEntry(StringTable.getString(555), getLabel(), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This repeats getFieldMap's steps inline instead of calling it. A field added to one map
        // must be added to the other, or the updater gets a different field set from what
        // getFieldMap reports.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutUtils.putValue("is_seed_media_vertical_serp_eligible", getVerticalSerpEligible(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.withEntry(StringTable.getString(555), getLabel(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTShopEverythingSeedMediaMetadata";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        // Index 57 goes straight to an IndexedTreeCreator, whereas several siblings go through
        // GraphQLFloatReader.createParcelCreator.
        ParcelCreator indexedTreeCreator = new IndexedTreeCreator(57);
        CREATOR = indexedTreeCreator;
    }
}
