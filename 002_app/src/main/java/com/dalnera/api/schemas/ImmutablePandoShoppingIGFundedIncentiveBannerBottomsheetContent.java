/*
 * Read-only typed view over a natively backed tree with two string fields, description and name.
 * Description is read directly by integer key, while name goes through the shared
 * GraphQLFloatReader.getNameValue helper. getFieldByHashCode and getFieldMap both use these same
 * two reads, and getTreeUpdater builds its updater from getFieldMap's result.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.HybridTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoShoppingIGFundedIncentiveBannerBottomsheetContent extends HybridTreeBase implements ShoppingIGFundedIncentiveBannerBottomsheetContent {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoShoppingIGFundedIncentiveBannerBottomsheetContent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDescription() {
        return getStringField(-1724546052);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Only these two keys resolve, each to its getter; any other key ends in the exception
        // from TimeUtils.fieldNotFound.
        if (i == -1724546052) {
            return getDescription();
        }
        if (i == 3373707) {
            return getName();
        }
        throw TimeUtils.fieldNotFound(i);
    }

    @Override
    public final String getName() {
        return GraphQLFloatReader.getNameValue(this);
    }

    @Override
    public final Map getFieldMap() {
        AbstractMap map = CoroutineUtils.newLinkedHashMap();
        // Description is put into the fresh map before the name entry is added by
        // ConfigUtils.withEntry.
        map.put("description", getStringField(-1724546052));
        return ConfigUtils.withEntry("name", GraphQLFloatReader.getNameValue(this), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The field map is rebuilt on every call rather than cached.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTShoppingIGFundedIncentiveBannerBottomsheetContent";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        ParcelCreator creator = GraphQLFloatReader.createParcelCreator(58);
        CREATOR = creator;
    }
}
