/*
 * Lazily builds a community badge from an item's tree and returns it only when three flags, set at
 * construction, allow the badge's tier. invoke reads a badge type and two strings from the item's
 * child tree and has BadgeFactory build the badge, then filters it by tier. Null is returned for a
 * missing item, tree, badge or tier, and for any tier outside zero to five.
 */
package app.ui;

import com.dalnera.barcelona.tag.model.TopicCommunityBadge;

import kotlin.jvm.functions.Function0;

public final class TierBadgeLookup extends LambdaBase implements Function0 {
    public final BarcelonaItem source;
    public final boolean allowTierThree;
    public final boolean allowTierFive;
    public final boolean allowTierTwo;

    /**
     * Arguments z, z2 and z3 are stored as allowTierThree, allowTierFive and allowTierTwo, and
     * invoke copies them back under the same letters.
     */
    public TierBadgeLookup(BarcelonaItem barcelonaItem, boolean z, boolean z2, boolean z3) {
        super(0);
        this.source = barcelonaItem;
        this.allowTierThree = z;
        this.allowTierFive = z2;
        this.allowTierTwo = z3;
    }

    @Override
    public final Object invoke() {
        TreeModel treeModel;
        BarcelonaItem barcelonaItem = this.source;
        if (barcelonaItem != null && (treeModel = barcelonaItem.getTreeModel()) != null) {
            TreeNode4 treeNode4 = treeModel.getChildTree(2080514258, "itas-android");
            String str = treeNode4.getStringObject(102727412);
            TopicCommunityBadge badge = BadgeFactory.create((BadgeType) treeNode4.getEnumValue(BadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1080916566), str,
                    treeNode4.getStringObject(1616632950));
            if (badge != null) {
                boolean z = this.allowTierThree;
                boolean z2 = this.allowTierFive;
                boolean z3 = this.allowTierTwo;
                Number number = badge.tier;
                // A badge whose tier is null is dropped. As an example, tier 5 with allowTierFive
                // true but allowTierTwo false passes the first check, falls through to the z3
                // check and returns null.
                if (number != null) {
                    int intValue = number.intValue();
                    // Tier 0 needs z2, tiers 1, 2 and 4 need z3, tier 3 needs z, tier 5 needs z2 and z3
                    if (intValue != 0) {
                        if (intValue != 1 && intValue != 2) {
                            if (intValue == 3) {
                                if (z) {
                                    return badge;
                                }
                                return null;
                            }
                            if (intValue != 4 && (intValue != 5 || !z2)) {
                                return null;
                            }
                        }
                        if (z3) {
                            return badge;
                        }
                    } else if (z2) {
                        return badge;
                    }
                }
            }
        }
        return null;
    }
}
