/*
 * Read-only typed view over a natively backed tree, holding one string field that getSeedMediaId
 * reads. getFieldByHashCode reaches the same value through an integer key, and getFieldMap turns
 * it into a map that getTreeUpdater passes to GraphQLBooleanReader.createTreeUpdater.
 * writeToParcel and the static CREATOR carry instances through a Parcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.HybridTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoShopEverythingAdMediaResponseExtras extends HybridTreeBase implements ShopEverythingAdMediaResponseExtras {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoShopEverythingAdMediaResponseExtras(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // The same integer key is read by getSeedMediaId and passed to putStringField in
        // getFieldMap, so all three must change together. Any other key ends in the exception that
        // TimeUtils.fieldNotFound builds.
        if (i == 680614244) {
            return getSeedMediaId();
        }
        throw TimeUtils.fieldNotFound(i);
    }

    @Override
    public final String getSeedMediaId() {
        return getStringValueByHashCode(680614244);
    }

    @Override
    public final Map getFieldMap() {
        return GraphQLFloatReader.putStringField(this, "seed_media_id", CoroutineUtils.newLinkedHashMap(), 680614244);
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
        return "XDTShopEverythingAdMediaResponseExtras";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        // The creator is built once, when the class loads, with index 56. Sibling classes in this
        // package pass other indices to the same factory.
        ParcelCreator creator = GraphQLFloatReader.createParcelCreator(56);
        CREATOR = creator;
    }
}
