/*
 * Interface for a reels app-ads info record exposing mid-card, mid-scene CTA card and
 * repeat-impression info objects.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

public interface IGReelsAppAdsInfoDict extends Parcelable, Model {
    IGReelsAppAdsMidCardInfoDict getMidCardInfo();

    IGReelsMidSceneCtaCardInfoDict getMidSceneCtaCardInfo();

    IGReelsAppAdsRepeatImpressionInfoDict getRepeatImpressionInfo();
}
