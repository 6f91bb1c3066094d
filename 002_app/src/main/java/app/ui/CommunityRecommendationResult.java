/*
 * Result model for a recommended community, stored by CachedModel under cacheKey. copyWith is how
 * one is built: it copies every field of an existing result, swaps in a new source item and
 * derives the cache key from the community id. equals and hashCode cover the same ten fields and
 * leave cacheKey out.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class CommunityRecommendationResult extends CachedModel {
    public String badgeText;
    public String cacheKey;
    public String communityId;
    public String footer;
    public ImageUrl imageUrl;
    public String name;
    public Integer rank;
    public SerpItem source;
    public SubListableList status;
    public String subtitle;
    public String title;

    /**
     * communityId and status must be non-null, while the other copied fields may be null. Example:
     * a communityId of "42" gives the cache key "CommunityRecommendationResult-42".
     */
    public static CommunityRecommendationResult copyWith(CommunityRecommendationResult communityRecommendationResult, SerpItem serpItem) {
        String str = communityRecommendationResult.communityId;
        String str2 = communityRecommendationResult.name;
        String str3 = communityRecommendationResult.subtitle;
        String str4 = communityRecommendationResult.title;
        ImageUrl imageUrl = communityRecommendationResult.imageUrl;
        Integer num = communityRecommendationResult.rank;
        SubListableList subListableList = communityRecommendationResult.status;
        String str5 = communityRecommendationResult.badgeText;
        String str6 = communityRecommendationResult.footer;
        Preconditions.requireNonNull(str);
        Preconditions.checkNotNull(subListableList);
        // subtitle is passed to the CachedModel constructor and is also stored in its own field
        // below.
        CommunityRecommendationResult communityRecommendationResult2 = new CommunityRecommendationResult(str3);
        communityRecommendationResult2.communityId = str;
        communityRecommendationResult2.name = str2;
        communityRecommendationResult2.subtitle = str3;
        communityRecommendationResult2.title = str4;
        communityRecommendationResult2.imageUrl = imageUrl;
        communityRecommendationResult2.rank = num;
        communityRecommendationResult2.status = subListableList;
        communityRecommendationResult2.source = serpItem;
        communityRecommendationResult2.badgeText = str5;
        communityRecommendationResult2.footer = str6;
        communityRecommendationResult2.cacheKey = StringUtils.concat("CommunityRecommendationResult-", str);
        // This volatile write comes after every field store, so any new field assignment belongs
        // above it to be ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return communityRecommendationResult2;
    }

    @Override
    public final String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommunityRecommendationResult) {
            CommunityRecommendationResult communityRecommendationResult = (CommunityRecommendationResult) obj;
            // communityId, name, subtitle, status and source are compared with equals on this
            // object, so they must be non-null here; the other five go through the null-tolerant
            // Preconditions.areEqual.
            if (this.communityId.equals(communityRecommendationResult.communityId) && this.name.equals(communityRecommendationResult.name) && this.subtitle.equals(communityRecommendationResult.subtitle) && Preconditions.areEqual(this.title, communityRecommendationResult.title) && Preconditions.areEqual(this.imageUrl, communityRecommendationResult.imageUrl) && Preconditions.areEqual(this.rank, communityRecommendationResult.rank) && this.status.equals(communityRecommendationResult.status) && this.source.equals(communityRecommendationResult.source) && Preconditions.areEqual(this.badgeText, communityRecommendationResult.badgeText) && Preconditions.areEqual(this.footer, communityRecommendationResult.footer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals compares, multiplying the running value by 31 at
        // each step. A field added to equals must also be added here so that equal objects keep
        // equal hashes.
        return ((CollectionUtils4.hashCombine(this.source, CollectionUtils4.hashCombine(this.status, (HashUtils3.nullableHash(this.rank) + (((HashUtils3.addStringHash(this.subtitle, HashUtils3.addStringHash(this.name, CollectionUtils4.hashOf(this.communityId))) + HashUtils3.nullableStringHash(this.title)) * 31) + HashUtils3.nullableHash(this.imageUrl)) * 31) * 31)) + HashUtils3.nullableStringHash(this.badgeText)) * 31) + HashUtils3.optionalStringHash(this.footer);
    }

    public CommunityRecommendationResult(String str) {
        super(str);
    }
}
