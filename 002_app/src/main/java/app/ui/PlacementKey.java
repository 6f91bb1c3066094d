/*
 * Key over a share-sheet mode, a name and two optional integer codes for placement and
 * eligibility. hashCode maps each code to a fixed label and mixes label and number through
 * UiHelpers.mixStringHash, scaling the running sum by powers of 31.
 */
package app.ui;

public final class PlacementKey {
    public ShareSheetMode surface;
    public Integer placement;
    public Integer eligibility;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacementKey)) {
            return false;
        }
        PlacementKey placementKey = (PlacementKey) obj;
        // Besides matching fields, equality also needs Preconditions.isFlagSet() to return true.
        return this.surface == placementKey.surface && Preconditions.areEqual(this.name, placementKey.name) && Preconditions.isFlagSet() && this.placement == placementKey.placement && this.eligibility == placementKey.eligibility;
    }

    @Override
    public final int hashCode() {
        int combineStringHash = HashUtils3.combineStringHash(this.name, CollectionUtils4.hashOf(this.surface)) * 31 * 31 * 31 * 31;
        Integer num = this.placement;
        int placementHash;
        // A null placement contributes 0 to the hash.
        if (num == null) {
            placementHash = 0;
        } else {
            String str;
            switch (num.intValue()) {
                case 1:
                    str = "SHARE_SHEET";
                    break;
                case 2:
                    str = "IAB_FOOTER";
                    break;
                case 3:
                    str = "IAB_HEADER";
                    break;
                case 4:
                    str = "AD_CAPTION_SHEET";
                    break;
                case 5:
                    str = "AD_COMMENT_SHEET";
                    break;
                case 6:
                    str = "NATIVE_PDP";
                    break;
                case 7:
                    str = "CTA_SWAP_FEED_PILL";
                    break;
                case 8:
                    str = "CTA_SWAP_REELS_CTA";
                    break;
                // Codes outside 1 to 8 share this label, but mixStringHash still receives the raw
                // number; for example 2 maps to IAB_FOOTER while 0 and 9 both map here.
                default:
                    str = "FEED_PILL";
                    break;
            }
            placementHash = UiHelpers.mixStringHash(str, num.intValue());
        }
        int withPlacement = (combineStringHash + placementHash) * 31;
        Integer num2 = this.eligibility;
        int eligibilityHash;
        if (num2 == null) {
            eligibilityHash = 0;
        } else {
            String str2;
            switch (num2.intValue()) {
                case 1:
                    str2 = "SHOP_EVERYTHING_ELIGIBLE";
                    break;
                case 2:
                    str2 = "MUSE_AD_ELIGIBLE";
                    break;
                case 3:
                    str2 = "NOT_ELIGIBLE";
                    break;
                case 4:
                    str2 = "UNKNOWN";
                    break;
                // Codes outside 1 to 4 share this label; a null eligibility contributes 0 instead.
                default:
                    str2 = "PRODUCT_TAG_ELIGIBLE";
                    break;
            }
            eligibilityHash = UiHelpers.mixStringHash(str2, num2.intValue());
        }
        // Two more factors of 31 close the hash; int overflow wraps as usual in Java.
        return (withPlacement + eligibilityHash) * 31 * 31;
    }
}
