/*
 * Attribution value of five strings for a set of shopping results, compared and hashed as a plain
 * value over all five fields.
 */
package com.meta.hatch.shopping.model;

import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingResultsAttribution {
    public static final ShoppingResultsAttribution$Companion Companion = new ShoppingResultsAttribution$Companion(0);
    public String source;
    public String campaign;
    public String medium;
    public String term;
    public String content;

    public ShoppingResultsAttribution(String source, String campaign, String medium, String term, String content) {
        this.source = source;
        this.campaign = campaign;
        this.medium = medium;
        this.term = term;
        this.content = content;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Two attributions are equal only when all five strings match through _0BZ6.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingResultsAttribution) {
                ShoppingResultsAttribution shoppingResultsAttribution = (ShoppingResultsAttribution) obj;
                if (!_0BZ6.areEqual(this.source, shoppingResultsAttribution.source) || !_0BZ6.areEqual(this.campaign, shoppingResultsAttribution.campaign) || !_0BZ6.areEqual(this.medium, shoppingResultsAttribution.medium) || !_0BZ6.areEqual(this.term, shoppingResultsAttribution.term) || !_0BZ6.areEqual(this.content, shoppingResultsAttribution.content)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * source is dereferenced directly, so hashCode needs a non-null source. The other four are
     * hashed through TimeUtils.nullableStringHash or, for content, behind an explicit null check.
     * The fields fold in equals order with multiplier 31.
     */
    @Override
    public final int hashCode() {
        int partialHash = (((this.source.hashCode() * 31 + TimeUtils.nullableStringHash(this.campaign)) * 31 + TimeUtils.nullableStringHash(this.medium)) * 31 + TimeUtils.nullableStringHash(this.term)) * 31;
        String str = this.content;
        return partialHash + (str != null ? str.hashCode() : 0);
    }

    /**
     * Leaves all five strings null, which hashCode does not accept for source.
     */
    public ShoppingResultsAttribution() {
    }
}
