/*
 * Wraps a native record with three strings and one nested record, and each is fetched by a fixed
 * integer key. The nested rating details are resolved through a type reference built from 155 and
 * returned as an interface, not a concrete class. CtaRatingInfoHelper handles generic key lookup
 * and map conversion, and its map also seeds toTreeUpdater.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CtaRatingInfoHelper;
import shared.IGStoryAppAdsRatingDetailsDict;
import shared.GraphQLHelpers;
import shared.ParcelCreator;
import shared.ParcelDictCreator;
import shared.PandoBaseDict;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGStoryAppAdsCtaRatingInfoDict extends PandoBaseDict implements IGStoryAppAdsCtaRatingInfoDict {
    /**
     * Creator number 3 differs from the 4, 5, 6 and 7 passed to the other ParcelDictCreator
     * classes in this package.
     */
    public static final ParcelCreator CREATOR = new ParcelDictCreator(3);

    @Override
    public final String getCtaText() {
        return getStringValueByHashCode(-840523698);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-1894227870);
    }

    @Override
    public final IGStoryAppAdsRatingDetailsDict getRatingDetails() {
        // The cast assumes the object built for type reference 155 implements
        // IGStoryAppAdsRatingDetailsDict. If it does not, this line throws ClassCastException.
        return (IGStoryAppAdsRatingDetailsDict) getTypedValueByHashCode(666527637, GraphQLHelpers.createTypeRef(155));
    }

    @Override
    public final String getRatingText() {
        return getStringValueByHashCode(2031429119);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return CtaRatingInfoHelper.getValue(this, i);
    }

    @Override
    public final Map toMap() {
        return CtaRatingInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt on each call, so the updater reflects the values read at this moment.
        return BooleanHelpers.createTreeUpdater(this, CtaRatingInfoHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryAppAdsCtaRatingInfoDict";
    }

    public ImmutablePandoIGStoryAppAdsCtaRatingInfoDict(HybridData hybridData) {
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
