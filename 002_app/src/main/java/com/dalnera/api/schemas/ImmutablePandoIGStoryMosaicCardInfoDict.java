/*
 * Represents a mosaic card holding an optional list of collection media records and a website URL.
 * toMap and toTreeUpdater each build the same two-entry map, list first and URL second, but they
 * repeat the steps instead of sharing them. A new field therefore has to be added in both places.
 * Keys are dispatched locally, and unknown keys throw.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CollectionHelpers;
import shared.ParcelCreator;
import shared.ParcelDictCreator;
import shared.PandoBaseDict;
import shared.PutEntryHelper;
import shared.StickerUtils;
import shared.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGStoryMosaicCardInfoDict extends PandoBaseDict implements IGStoryMosaicCardInfoDict {
    public static final ParcelCreator CREATOR = new ParcelDictCreator(6);

    @Override
    public final List getCollectionMediaInfos() {
        // Entries use the same concrete class as the end-scene extension's list, but under a
        // different key.
        return getOptionalTreeListByHashCode(246389065, ImmutablePandoIGCollectionMediaInfoDict.class);
    }

    @Override
    public final String getWebsiteUrl() {
        return getStringValueByHashCode(-2118185013);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        switch (i) {
            case -2118185013:
                return getWebsiteUrl();
            case 246389065:
                return getCollectionMediaInfos();
            default:
                throw StickerUtils.unknownFieldException(i);
        }
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps insertion order, so collection_media_infos always precedes
        // website_url in the result.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        PutEntryHelper.putList("collection_media_infos", getCollectionMediaInfos(), map);
        // The map returned is whatever putStringValue hands back after adding website_url.
        return BooleanHelpers.putStringValue("website_url", getWebsiteUrl(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // These steps duplicate toMap rather than calling it, so both must be kept in step by
        // hand.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        PutEntryHelper.putList("collection_media_infos", getCollectionMediaInfos(), map);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putStringValue("website_url", getWebsiteUrl(), map));
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable index 393, not from a literal.
        return StringTable.getString(393);
    }

    public ImmutablePandoIGStoryMosaicCardInfoDict(HybridData hybridData) {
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
