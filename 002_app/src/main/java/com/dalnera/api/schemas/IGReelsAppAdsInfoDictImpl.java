/*
 * Bundles three nested parts (a mid card, a mid-scene CTA card and a repeat-impression part) as
 * final fields that only the constructor sets. equals and hashCode both use all three parts.
 * writeToParcel flattens them into a parcel in a fixed order. Map conversion and lookup by id are
 * handed to AppAdsInfoDictHelpers, which receives this instance.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ModelBase;
import X.Preconditions;
import X.AppAdsInfoDictHelpers;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGReelsAppAdsInfoDictImpl extends ModelBase implements Parcelable, IGReelsAppAdsInfoDict {
    /**
     * Android reads this static field to rebuild instances from a parcel, so whatever it builds
     * must read the three parts in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ModelCreator.of(72);
    public final IGReelsAppAdsMidCardInfoDict midCardInfo;
    public final IGReelsMidSceneCtaCardInfoDict midSceneCtaCardInfo;
    public final IGReelsAppAdsRepeatImpressionInfoDict repeatImpressionInfo;

    @Override
    public final IGReelsAppAdsMidCardInfoDict getMidCardInfo() {
        return this.midCardInfo;
    }

    @Override
    public final IGReelsMidSceneCtaCardInfoDict getMidSceneCtaCardInfo() {
        return this.midSceneCtaCardInfo;
    }

    @Override
    public final IGReelsAppAdsRepeatImpressionInfoDict getRepeatImpressionInfo() {
        return this.repeatImpressionInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsAppAdsInfoDictImpl)) {
                return false;
            }
            IGReelsAppAdsInfoDictImpl instagramReelsAppAdsInfoIntf = (IGReelsAppAdsInfoDictImpl) obj;
            // Only the three parts are compared. The type name given to the base constructor does
            // not take part, so two instances with equal parts are equal.
            if (!Preconditions.areEqual(this.midCardInfo, instagramReelsAppAdsInfoIntf.midCardInfo) || !Preconditions.areEqual(this.midSceneCtaCardInfo, instagramReelsAppAdsInfoIntf.midSceneCtaCardInfo) || !Preconditions.areEqual(this.repeatImpressionInfo, instagramReelsAppAdsInfoIntf.repeatImpressionInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same fields as equals, so equal objects hash alike. If the three parts hashed to 1, 2
        // and 3, the result would be (1*31+2)*31+3 = 1026.
        return ((TimeUtils.hashOf(this.midCardInfo) * 31) + TimeUtils.hashOf(this.midSceneCtaCardInfo)) * 31 + CoroutineUtils.hashOfLast(this.repeatImpressionInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // This order (mid card, mid-scene card, repeat impression) is the wire order. Reordering
        // these writes breaks reading back any parcel written before.
        parcel.writeParcelable(this.midCardInfo, i);
        parcel.writeParcelable(this.midSceneCtaCardInfo, i);
        parcel.writeParcelable(this.repeatImpressionInfo, i);
    }

    @Override
    public final Object getValueById(int i) {
        return AppAdsInfoDictHelpers.getValueById(this, i);
    }

    /**
     * The parameters run mid card, repeat impression, mid-scene card, which is not the field or
     * parcel order, so match arguments by name and type, not by position.
     */
    public IGReelsAppAdsInfoDictImpl(IGReelsAppAdsMidCardInfoDict midCardInfo, IGReelsAppAdsRepeatImpressionInfoDict repeatImpressionInfo, IGReelsMidSceneCtaCardInfoDict midSceneCtaCardInfo) {
        // The type name is fixed here, whereas the sibling model classes take theirs from the
        // caller.
        super("XDTIGReelsAppAdsInfoDict");
        this.midCardInfo = midCardInfo;
        this.midSceneCtaCardInfo = midSceneCtaCardInfo;
        this.repeatImpressionInfo = repeatImpressionInfo;
    }

    @Override
    public final Map toMap() {
        return AppAdsInfoDictHelpers.toMap(this);
    }
}
