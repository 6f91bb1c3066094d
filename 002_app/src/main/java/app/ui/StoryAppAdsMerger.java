/*
 * Merges two story app ads infos into a new IGStoryAppAdsInfoDictImpl whose one field is the CTA
 * rating info. When both sides carry a rating info, each of its four fields comes from the second
 * side if non-null, else from the first. When only one side has a rating info, that object is used
 * as it is, not copied.
 */
package app.ui;

import com.dalnera.api.schemas.IGStoryAppAdsCtaRatingInfoDict;
import com.dalnera.api.schemas.IGStoryAppAdsCtaRatingInfoDictImpl;
import com.dalnera.api.schemas.IGStoryAppAdsInfoDict;
import com.dalnera.api.schemas.IGStoryAppAdsInfoDictImpl;

public abstract class StoryAppAdsMerger {
    // Fields set on the second info replace those of the first.
    public static IGStoryAppAdsInfoDictImpl mergeStoryAppAdsInfo(IGStoryAppAdsInfoDict otherStoryAppAdsInfo, IGStoryAppAdsInfoDict rightStoryAppAdsInfo) {
        // Both arguments must be non-null; the first side's rating info is the default.
        IGStoryAppAdsCtaRatingInfoDict ctaRatingInfo = otherStoryAppAdsInfo.getCtaRatingInfo();
        // If the second side has no rating info, the first's is kept, even when it is null too.
        if (rightStoryAppAdsInfo.getCtaRatingInfo() != null) {
            IGStoryAppAdsCtaRatingInfoDict ctaRatingInfo2 = rightStoryAppAdsInfo.getCtaRatingInfo();
            if (ctaRatingInfo != null && ctaRatingInfo2 != null) {
                String primaryText = ctaRatingInfo.getPrimaryText();
                String secondaryText = ctaRatingInfo.getSecondaryText();
                String tertiaryText = ctaRatingInfo.getTertiaryText();
                RatingValue ratingValue = ctaRatingInfo.getRatingValue();
                // Example: the first has primary "Install" and secondary "Free", the second has
                // primary null and secondary "Top rated"; the merged info has "Install" and "Top
                // rated".
                String mergedPrimaryText = ctaRatingInfo2.getPrimaryText() != null ? ctaRatingInfo2.getPrimaryText() : primaryText;
                String mergedSecondaryText = ctaRatingInfo2.getSecondaryText() != null ? ctaRatingInfo2.getSecondaryText() : secondaryText;
                String mergedTertiaryText = ctaRatingInfo2.getTertiaryText() != null ? ctaRatingInfo2.getTertiaryText() : tertiaryText;
                RatingValue mergedRatingValue = ctaRatingInfo2.getRatingValue() != null ? ctaRatingInfo2.getRatingValue() : ratingValue;
                IGStoryAppAdsCtaRatingInfoDictImpl ctaRatingInfoImpl = new IGStoryAppAdsCtaRatingInfoDictImpl("XDTIGStoryAppAdsCtaRatingInfoDict");
                // Reassigning ctaRatingInfo2 lets the shared assignment below take either the
                // merged dict or the second side's own object.
                ctaRatingInfo2 = ctaRatingInfoImpl;
                ctaRatingInfoImpl.primaryText = mergedPrimaryText;
                ctaRatingInfoImpl.secondaryText = mergedSecondaryText;
                ctaRatingInfoImpl.tertiaryText = mergedTertiaryText;
                ctaRatingInfoImpl.ratingValue = mergedRatingValue;
            }
            ctaRatingInfo = ctaRatingInfo2;
        }
        // A new top-level dict is always returned, and the code writes only to dicts it creates.
        IGStoryAppAdsInfoDictImpl iGStoryAppAdsInfoDictImpl = new IGStoryAppAdsInfoDictImpl("XDTIGStoryAppAdsInfoDict");
        iGStoryAppAdsInfoDictImpl.ctaRatingInfo = ctaRatingInfo;
        return iGStoryAppAdsInfoDictImpl;
    }
}
