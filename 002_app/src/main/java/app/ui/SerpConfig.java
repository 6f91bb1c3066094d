/*
 * Holds settings for search results page features as a value object: boolean feature switches plus
 * a grid variant number and cache tuning values. Equality, hashing and the string form are all
 * derived from the full field set. Two configs with the same values therefore compare equal and
 * hash alike. Any new field has to be added to toString, hashCode and equals together to keep that
 * contract.
 */
package app.ui;

public final class SerpConfig {
    public boolean isMidScrollPivotEnabled;
    public boolean midScrollPivotOption;
    public boolean shouldShowVisualMidScrollPivotModule;
    public boolean visualPivotOption;
    public boolean shouldForceMetaAiHcmOptimisticRender;
    public boolean isDecoupleHeaderFromHcmEnabled;
    public boolean isSuggestionsBehindSeeMoreEnabled;
    public boolean shouldEnableMetaAiHcmOptimisticRender;
    public boolean areMediaPreviewsEnabled;
    public boolean shouldExcludePinnedPostsInSkw;
    public boolean skwOption;
    public boolean gridOption;
    public boolean isProductsHcmEnabled;
    /**
     * Compared and hashed as a plain int; no range is checked here.
     */
    public int serpGridVariantType;
    public boolean isSerpCacheEnabled;
    /**
     * Cache lifetime in milliseconds. The no-argument constructor sets it to 300000, which is five
     * minutes.
     */
    public long serpCacheTtlMs;
    /**
     * Defaults to 10 in the no-argument constructor.
     */
    public int maxSerpCacheSize;
    public boolean areTentpoleStoryPreviewsEnabled;

    /**
     * Sets every switch off, the grid variant to 0, the cache TTL to 300000 and the cache size to
     * 10. The int constructor leaves the TTL and size at 0, so instances from the two constructors
     * differ under equals.
     */
    public SerpConfig() {
        this.isMidScrollPivotEnabled = false;
        this.midScrollPivotOption = false;
        this.shouldShowVisualMidScrollPivotModule = false;
        this.visualPivotOption = false;
        this.shouldForceMetaAiHcmOptimisticRender = false;
        this.isDecoupleHeaderFromHcmEnabled = false;
        this.isSuggestionsBehindSeeMoreEnabled = false;
        this.shouldEnableMetaAiHcmOptimisticRender = false;
        this.areMediaPreviewsEnabled = false;
        this.shouldExcludePinnedPostsInSkw = false;
        this.skwOption = false;
        this.gridOption = false;
        this.isProductsHcmEnabled = false;
        this.serpGridVariantType = 0;
        this.isSerpCacheEnabled = false;
        this.serpCacheTtlMs = 300000L;
        this.maxSerpCacheSize = 10;
        this.areTentpoleStoryPreviewsEnabled = false;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals first, then appended in declaration order.
        boolean z1 = this.isMidScrollPivotEnabled;
        boolean z2 = this.midScrollPivotOption;
        boolean z3 = this.shouldShowVisualMidScrollPivotModule;
        boolean z4 = this.visualPivotOption;
        boolean z5 = this.shouldForceMetaAiHcmOptimisticRender;
        boolean z6 = this.isDecoupleHeaderFromHcmEnabled;
        boolean z7 = this.isSuggestionsBehindSeeMoreEnabled;
        boolean z8 = this.shouldEnableMetaAiHcmOptimisticRender;
        boolean z9 = this.areMediaPreviewsEnabled;
        boolean z10 = this.shouldExcludePinnedPostsInSkw;
        boolean z11 = this.skwOption;
        boolean z12 = this.gridOption;
        boolean z13 = this.isProductsHcmEnabled;
        int i = this.serpGridVariantType;
        boolean z14 = this.isSerpCacheEnabled;
        long j = this.serpCacheTtlMs;
        int i2 = this.maxSerpCacheSize;
        boolean z15 = this.areTentpoleStoryPreviewsEnabled;
        StringBuilder sb = new StringBuilder();
        sb.append("SerpConfig(isMidScrollPivotEnabled=");
        sb.append(z1);
        // Four of the separators come from StringTable rather than literals. The inline ones each
        // start with a comma and the next field's name.
        sb.append(StringTable.get(1560));
        sb.append(z2);
        sb.append(", shouldShowVisualMidScrollPivotModule=");
        sb.append(z3);
        sb.append(StringTable.get(1563));
        sb.append(z4);
        sb.append(", shouldForceMetaAiHcmOptimisticRender=");
        sb.append(z5);
        sb.append(", isDecoupleHeaderFromHcmEnabled=");
        sb.append(z6);
        sb.append(", isSuggestionsBehindSeeMoreEnabled=");
        sb.append(z7);
        sb.append(", shouldEnableMetaAiHcmOptimisticRender=");
        sb.append(z8);
        sb.append(", areMediaPreviewsEnabled=");
        sb.append(z9);
        sb.append(", shouldExcludePinnedPostsInSkw=");
        sb.append(z10);
        sb.append(StringTable.get(1562));
        sb.append(z11);
        sb.append(StringTable.get(1564));
        sb.append(z12);
        sb.append(", isProductsHcmEnabled=");
        sb.append(z13);
        sb.append(", serpGridVariantType=");
        sb.append(i);
        sb.append(", isSerpCacheEnabled=");
        sb.append(z14);
        sb.append(", serpCacheTtlMs=");
        sb.append(j);
        sb.append(", maxSerpCacheSize=");
        sb.append(i2);
        sb.append(", areTentpoleStoryPreviewsEnabled=");
        sb.append(z15);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, with each step mixing one value into the running
        // result, so reordering the steps changes every hash.
        int result = MapUtils.hashBoolean(this.isMidScrollPivotEnabled);
        int result1 = HashUtils3.mixBoolean(this.midScrollPivotOption, result);
        int result2 = HashUtils3.mixBoolean(this.shouldShowVisualMidScrollPivotModule, result1);
        int result3 = HashUtils3.mixBoolean(this.visualPivotOption, result2);
        int result4 = HashUtils3.mixBoolean(this.shouldForceMetaAiHcmOptimisticRender, result3);
        int result5 = HashUtils3.mixBoolean(this.isDecoupleHeaderFromHcmEnabled, result4);
        int result6 = HashUtils3.mixBoolean(this.isSuggestionsBehindSeeMoreEnabled, result5);
        int result7 = HashUtils3.mixBoolean(this.shouldEnableMetaAiHcmOptimisticRender, result6);
        int result8 = HashUtils3.mixBoolean(this.areMediaPreviewsEnabled, result7);
        int result9 = HashUtils3.mixBoolean(this.shouldExcludePinnedPostsInSkw, result8);
        int result10 = HashUtils3.mixBoolean(this.skwOption, result9);
        int result11 = HashUtils3.mixBoolean(this.gridOption, result10);
        // The int field is added to the running value and the sum multiplied by 31 before the next
        // boolean is mixed in. maxSerpCacheSize is folded the same way after the long TTL.
        int result12 = (HashUtils3.mixBoolean(this.isProductsHcmEnabled, result11) + this.serpGridVariantType) * 31;
        int result13 = HashUtils3.mixBoolean(this.isSerpCacheEnabled, result12);
        int result14 = (HashUtils3.mixLong(this.serpCacheTtlMs, result13) + this.maxSerpCacheSize) * 31;
        // The last boolean goes through CollectionUtils4.hashWithBoolean instead of
        // HashUtils3.mixBoolean.
        return CollectionUtils4.hashWithBoolean(this.areTentpoleStoryPreviewsEnabled, result14);
    }

    @Override
    public final boolean equals(Object other) {
        // Reference-equal objects return true at once. Other SerpConfig instances are compared
        // field by field in declaration order, returning false at the first difference.
        if (this == other) {
            return true;
        }
        // Any object that is not a SerpConfig, including null, is unequal.
        if (!(other instanceof SerpConfig)) {
            return false;
        }
        SerpConfig that = (SerpConfig) other;
        if (this.isMidScrollPivotEnabled != that.isMidScrollPivotEnabled) return false;
        if (this.midScrollPivotOption != that.midScrollPivotOption) return false;
        if (this.shouldShowVisualMidScrollPivotModule != that.shouldShowVisualMidScrollPivotModule) return false;
        if (this.visualPivotOption != that.visualPivotOption) return false;
        if (this.shouldForceMetaAiHcmOptimisticRender != that.shouldForceMetaAiHcmOptimisticRender) return false;
        if (this.isDecoupleHeaderFromHcmEnabled != that.isDecoupleHeaderFromHcmEnabled) return false;
        if (this.isSuggestionsBehindSeeMoreEnabled != that.isSuggestionsBehindSeeMoreEnabled) return false;
        if (this.shouldEnableMetaAiHcmOptimisticRender != that.shouldEnableMetaAiHcmOptimisticRender) return false;
        if (this.areMediaPreviewsEnabled != that.areMediaPreviewsEnabled) return false;
        if (this.shouldExcludePinnedPostsInSkw != that.shouldExcludePinnedPostsInSkw) return false;
        if (this.skwOption != that.skwOption) return false;
        if (this.gridOption != that.gridOption) return false;
        if (this.isProductsHcmEnabled != that.isProductsHcmEnabled) return false;
        if (this.serpGridVariantType != that.serpGridVariantType) return false;
        if (this.isSerpCacheEnabled != that.isSerpCacheEnabled) return false;
        if (this.serpCacheTtlMs != that.serpCacheTtlMs) return false;
        if (this.maxSerpCacheSize != that.maxSerpCacheSize) return false;
        if (this.areTentpoleStoryPreviewsEnabled != that.areTentpoleStoryPreviewsEnabled) return false;
        return true;
    }

    // Leaves every field at its zero value.
    public SerpConfig(int i) {
    }
}
