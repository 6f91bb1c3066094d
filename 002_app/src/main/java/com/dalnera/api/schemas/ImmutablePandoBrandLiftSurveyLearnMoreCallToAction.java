/*
 * Holds the title and url of a learn-more call to action and exposes them four ways: by getter, by
 * integer key, as an ordered map and as a tree updater. getFieldValue and getUrl use the same key,
 * so the key path and the getter agree. toFieldMap and toTreeUpdater each build their own new
 * LinkedHashMap, with title put in before url.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.CallToActionCreator;
import X.CollectionHelpers;
import X.Converters;
import X.MapUtils;
import X.StickerUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBrandLiftSurveyLearnMoreCallToAction extends BaseTreeModel implements BrandLiftSurveyLearnMoreCallToAction {
    public static final TreeCreator CREATOR = new CallToActionCreator(37);

    public ImmutablePandoBrandLiftSurveyLearnMoreCallToAction(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only two keys are recognised. For example, i == 116079 returns getUrl(), and any other
        // value throws the exception built by StickerUtils.unknownFieldException.
        if (i == 110371416) {
            return getTitle();
        }
        if (i == 116079) {
            return getUrl();
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final String getTitle() {
        return Converters.readTitle(this);
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedMap();
        MapUtils.putValue("title", getTitle(), map);
        return BooleanHelpers.putEntry("url", getUrl(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        LinkedHashMap map = CollectionHelpers.newLinkedMap();
        MapUtils.putValue("title", getTitle(), map);
        // Repeats the toFieldMap steps inline, so a field added there must also be added here.
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putEntry("url", getUrl(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandLiftSurveyLearnMoreCallToAction";
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(116079);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeToParcel(parcel, this);
    }
}
