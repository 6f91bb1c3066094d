/*
 * Wraps an account record holding an account name, a follower count, and a list of asset URL
 * records built as ImmutablePandoMuseAssetUrlDict. Index access and the parameter map go through
 * MuseAccountInfoDictHelpers. Its Parcel path differs from the sibling classes: CREATOR comes from
 * createTreeCreator. writeToParcel checks the parcel and then writes through TreeParcelable
 * instead of GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MuseAccountInfoDictHelpers;
import X.ParcelChecks;
import X.ParcelableCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoMuseAccountInfoDict extends TreeModelBase implements MuseAccountInfoDict {
    /**
     * Uses createTreeCreator with 18, not createCreator; it pairs with the TreeParcelable write in
     * writeToParcel.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createTreeCreator(18);

    public ImmutablePandoMuseAccountInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAccountName() {
        return getStringValueByHashCode(-1182725243);
    }

    @Override
    public final List getAssetUrls() {
        // Each list element is an ImmutablePandoMuseAssetUrlDict record carrying an asset URL,
        // type and id.
        return getOptionalTreeListByHashCode(2129792211, ImmutablePandoMuseAssetUrlDict.class);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return MuseAccountInfoDictHelpers.getValueByIndex(this, i);
    }

    @Override
    public final Integer getFollowerCount() {
        // The follower count is a boxed Integer, so unboxing a null result throws
        // NullPointerException.
        return getOptionalIntValueByHashCode(-1889660969);
    }

    @Override
    public final String getTypeName() {
        return "XDTMuseAccountInfoDict";
    }

    @Override
    public final Map getParamsMap() {
        return MuseAccountInfoDictHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, MuseAccountInfoDictHelpers.toParamsMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel goes through ParcelChecks.checkNotNull before the tree is written with the
        // flag true; the flags argument i is not used.
        ParcelChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
