/*
 * Holds two strings, a call-to-action text replacement and its language, each read by a fixed key.
 * Lookup, map and updater are built in this class, and the map keys are written in snake_case.
 * CREATOR is an IntCreator made with 31 instead of coming from CreatorFactory.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.IntCreator;
import X.MapUtils;
import X.ParcelCreator;
import X.StickerUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGAdFeedReconCTAOptimizationDataDict extends TreeModelBase implements IGAdFeedReconCTAOptimizationDataDict {
    public static final ParcelCreator CREATOR = new IntCreator(31);

    public ImmutablePandoIGAdFeedReconCTAOptimizationDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCtaTextReplacement() {
        return getStringValueByHashCode(-1061889969);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // The two keys are distinct, so the order of the checks does not change the result. Any
        // other key throws.
        if (i == -1613589672) {
            return getLanguage();
        }
        if (i == -1061889969) {
            return getCtaTextReplacement();
        }
        throw StickerUtils.createUnknownFieldException(i);
    }

    @Override
    public final String getLanguage() {
        return getStringValueByHashCode(-1613589672);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // LinkedHashMap keeps cta_text_replacement first and language second. The map that
        // putAndReturnMap returns is the result.
        MapUtils.put("cta_text_replacement", getCtaTextReplacement(), map);
        return BooleanHelpers.putAndReturnMap("language", getLanguage(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Rebuilds the same map as toMap, so a key or order change made in one method must be
        // repeated here.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapUtils.put("cta_text_replacement", getCtaTextReplacement(), map);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putAndReturnMap("language", getLanguage(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdFeedReconCTAOptimizationDataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
