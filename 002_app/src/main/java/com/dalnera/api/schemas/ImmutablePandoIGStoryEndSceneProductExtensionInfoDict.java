/*
 * Exposes an optional list of collection media records and a typed extension record from a
 * native-backed tree. List entries are materialised as ImmutablePandoIGCollectionMediaInfoDict.
 * The extension is resolved through type reference 156 and cast to its interface. Key dispatch is
 * written out here, but map conversion goes to EndSceneExtensionHelper, and that map also seeds
 * the tree updater.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.EndSceneExtensionHelper;
import shared.GraphQLHelpers;
import shared.IGStoryEndSceneExtensionInfoDict;
import shared.ParcelCreator;
import shared.ParcelDictCreator;
import shared.PandoBaseDict;
import shared.StickerUtils;
import shared.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGStoryEndSceneProductExtensionInfoDict extends PandoBaseDict implements IGStoryEndSceneProductExtensionInfoDict {
    public static final ParcelCreator CREATOR = new ParcelDictCreator(5);

    @Override
    public final List getCollectionMediaInfo() {
        // This uses the optional list lookup, while the extension below uses the typed
        // single-value lookup.
        return getOptionalTreeListByHashCode(-684788630, ImmutablePandoIGCollectionMediaInfoDict.class);
    }

    @Override
    public final IGStoryEndSceneExtensionInfoDict getExtensionInfo() {
        return (IGStoryEndSceneExtensionInfoDict) getTypedValueByHashCode(1615288471, GraphQLHelpers.createTypeRef(156));
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // Exactly two keys are accepted. Each forwards to its getter, so lookup by key returns
        // what the getter returns.
        switch (i) {
            case -684788630:
                return getCollectionMediaInfo();
            case 1615288471:
                return getExtensionInfo();
            default:
                // Any other key throws rather than returning null.
                throw StickerUtils.unknownFieldException(i);
        }
    }

    @Override
    public final Map toMap() {
        return EndSceneExtensionHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, EndSceneExtensionHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        // The type name is fetched from StringTable at index 392 instead of being a string
        // literal. The mosaic card and subscription incentive classes use 393 and 394.
        return StringTable.getString(392);
    }

    public ImmutablePandoIGStoryEndSceneProductExtensionInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
