/*
 * Holds a single string field, an image URL, and serves as the element type of the card's
 * image-data list. Key dispatch is local. toMap builds a one-entry map, and toTreeUpdater reuses
 * toMap, so the two agree.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CollectionHelpers;
import shared.GraphQLFloatReader;
import shared.MiniPdpDictCreator;
import shared.PandoBaseDict;
import shared.ParcelCreator;
import shared.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGStoryMiniPDPImageDataDict extends PandoBaseDict implements IGStoryMiniPDPImageDataDict {
    public static final ParcelCreator CREATOR = new MiniPdpDictCreator(38);

    @Override
    public final String getUrl() {
        // The URL is read through GraphQLFloatReader given this instance, not by a key passed at
        // this line.
        return GraphQLFloatReader.getUrlValue(this);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // 116079 is the same key toMap passes alongside the name url, so lookup by key and the map
        // stay aligned.
        switch (i) {
            case 116079:
                return getUrl();
            default:
                // Any other key throws instead of returning null.
                throw StickerUtils.unknownFieldException(i);
        }
    }

    @Override
    public final Map toMap() {
        // The field name, a fresh ordered map and the key are passed together. The helper's return
        // value becomes the map returned.
        return GraphQLFloatReader.putStringByHashCode(this, "url", CollectionHelpers.newLinkedHashMap(), 116079);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryMiniPDPImageDataDict";
    }

    public ImmutablePandoIGStoryMiniPDPImageDataDict(HybridData hybridData) {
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
