/*
 * Holds one nested field, the CTA rating info, which is materialised as the concrete
 * ImmutablePandoIGStoryAppAdsCtaRatingInfoDict. This class does its own key dispatch and map
 * building instead of using a helper. toTreeUpdater reuses toMap, so the updater sees the same
 * single entry.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CollectionHelpers;
import shared.FieldChecker;
import shared.ParcelCreator;
import shared.ParcelDictCreator;
import shared.PandoBaseDict;
import shared.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGStoryAppAdsInfoDict extends PandoBaseDict implements IGStoryAppAdsInfoDict {
    public static final ParcelCreator CREATOR = new ParcelDictCreator(4);

    @Override
    public final IGStoryAppAdsCtaRatingInfoDict getCtaRatingInfo() {
        return (IGStoryAppAdsCtaRatingInfoDict) getTreeValueByHashCode(-1805716713, ImmutablePandoIGStoryAppAdsCtaRatingInfoDict.class);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // The only accepted key is -1805716713, the same key the getter reads.
        switch (i) {
            case -1805716713:
                return getCtaRatingInfo();
            default:
                // Every other key reaches this branch. The exception is thrown, not returned, so
                // an unknown key never yields null.
                throw StickerUtils.unknownFieldException(i);
        }
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The nested tree is stored under the snake_case name story_cta_rating_info, and the map
        // returned is whatever putTreeValue hands back.
        return FieldChecker.putTreeValue(getCtaRatingInfo(), "story_cta_rating_info", map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This calls this class's own toMap, not a shared helper, so changing toMap changes the
        // updater too.
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryAppAdsInfoDict";
    }

    public ImmutablePandoIGStoryAppAdsInfoDict(HybridData hybridData) {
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
