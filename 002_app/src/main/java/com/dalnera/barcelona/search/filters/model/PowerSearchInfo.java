/*
 * Holds an immutable set of advanced-search filters: a text query, a min/max count range,
 * location, verified-only, category, language and media-only, plus sort order, paging cursor and
 * country. The class is @Serializable and reaches its serializer through the static Companion. The
 * mask constructor rebuilds an instance from eight serialized fields and falls back to the same
 * defaults as the no-argument constructor. countActiveFilters counts how many of the seven
 * user-facing filters differ from those defaults. equals and hashCode compare all eleven fields.
 */
package com.dalnera.barcelona.search.filters.model;

import X.ThrowHelper;
import X.Preconditions;
import X.StringUtils;
import X.IndexUtils;
import X.SearchSource;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class PowerSearchInfo {
    public static final PowerSearchInfo$Companion Companion = new PowerSearchInfo$Companion(0);
    public final String category;
    public final String country;
    public final String cursor;
    public final boolean hasMedia;
    public final String language;
    public final String location;
    public final String query;
    public final long maxCount;
    public final long minCount;
    public final SearchSource sortOrder;
    public final boolean verified;

    /**
     * Long.MIN_VALUE and Long.MAX_VALUE mark an unbounded count range, and null strings mark unset
     * filters. These are the exact sentinels countActiveFilters tests, so this instance reports
     * zero active filters. In the 11-argument constructor the two longs come after the six
     * nullable references.
     */
    public PowerSearchInfo() {
        this(null, null, null, null, null, null, null, Long.MIN_VALUE, Long.MAX_VALUE, false, false);
    }

    // Bit i of the mask tells whether the matching serialized field was present.
    public PowerSearchInfo(String str, String str2, String str3, String str4, int i, long j, long j2, boolean z, boolean z2) {
        // Each absent bit yields the same default as the no-argument constructor. For example,
        // mask 5 (bits 1 and 4) keeps query and maxCount from the arguments, while minCount
        // becomes Long.MIN_VALUE and location becomes null.
        if ((i & 1) == 0) {
            this.query = null;
        } else {
            this.query = str;
        }
        if ((i & 2) == 0) {
            this.minCount = Long.MIN_VALUE;
        } else {
            this.minCount = j;
        }
        if ((i & 4) == 0) {
            this.maxCount = Long.MAX_VALUE;
        } else {
            this.maxCount = j2;
        }
        if ((i & 8) == 0) {
            this.location = null;
        } else {
            this.location = str2;
        }
        if ((i & 16) == 0) {
            this.verified = false;
        } else {
            this.verified = z;
        }
        if ((i & 32) == 0) {
            this.category = null;
        } else {
            this.category = str3;
        }
        if ((i & 64) == 0) {
            this.language = null;
        } else {
            this.language = str4;
        }
        if ((i & 128) == 0) {
            this.hasMedia = false;
        } else {
            this.hasMedia = z2;
        }
        // No mask bit covers these three fields, so an instance built here carries no sort order,
        // cursor or country, whatever was serialized.
        this.sortOrder = null;
        this.cursor = null;
        this.country = null;
    }

    public PowerSearchInfo(SearchSource searchSource, String str, String str2, String str3, String str4, String str5, String str6, long j, long j2, boolean z, boolean z2) {
        this.query = str;
        this.minCount = j;
        this.maxCount = j2;
        this.location = str2;
        this.verified = z;
        this.category = str3;
        this.language = str4;
        this.hasMedia = z2;
        this.sortOrder = searchSource;
        this.cursor = str5;
        this.country = str6;
    }

    /**
     * Counts seven checks: a query that is neither null nor blank, a count range where either
     * bound moved off its sentinel, non-blank location, verified, non-blank category, non-blank
     * language, and hasMedia. sortOrder, cursor and country are never counted. For example, query
     * "cats", minCount 10 with the default maxCount, and verified true give 3.
     */
    public final int countActiveFilters() {
        List<Boolean> filters = Arrays.asList(Boolean.valueOf(true ^ (this.query == null || StringUtils.isBlank(this.query))), Boolean.valueOf((this.minCount == Long.MIN_VALUE && this.maxCount == Long.MAX_VALUE) ? false : true), Boolean.valueOf(true ^ (this.location == null || StringUtils.isBlank(this.location))), Boolean.valueOf(this.verified), Boolean.valueOf(true ^ (this.category == null || StringUtils.isBlank(this.category))), Boolean.valueOf(true ^ (this.language == null || StringUtils.isBlank(this.language))), Boolean.valueOf(this.hasMedia));
        int count = 0;
        if (!(filters instanceof Collection) || !filters.isEmpty()) {
            for (Boolean active : filters) {
                if (active.booleanValue() && ++count < 0) {
                    IndexUtils.throwCountOverflow();
                    throw ThrowHelper.createAndThrow();
                }
            }
        }
        return count;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PowerSearchInfo) {
                PowerSearchInfo powerSearchInfo = (PowerSearchInfo) obj;
                // sortOrder is compared with ==, by reference, while the strings go through
                // areEqual, which takes null on either side.
                return Preconditions.areEqual((Object) this.query, (Object) powerSearchInfo.query) && this.minCount == powerSearchInfo.minCount && this.maxCount == powerSearchInfo.maxCount && Preconditions.areEqual((Object) this.location, (Object) powerSearchInfo.location) && this.verified == powerSearchInfo.verified && Preconditions.areEqual((Object) this.category, (Object) powerSearchInfo.category) && Preconditions.areEqual((Object) this.language, (Object) powerSearchInfo.language) && this.hasMedia == powerSearchInfo.hasMedia && this.sortOrder == powerSearchInfo.sortOrder && Preconditions.areEqual((Object) this.cursor, (Object) powerSearchInfo.cursor) && Preconditions.areEqual((Object) this.country, (Object) powerSearchInfo.country);
            }
            return false;
        }
        return true;
    }

    /**
     * The hash combines the same eleven fields in the same order as equals, multiplying by 31 at
     * each step, with 0 for a null reference. Any field added to equals must also be added here.
     */
    public final int hashCode() {
        String str = this.query;
        String str2 = this.location;
        int hashCode = (((((str != null ? str.hashCode() : 0) * 31 + Long.hashCode(this.minCount)) * 31 + Long.hashCode(this.maxCount)) * 31 + (str2 != null ? str2.hashCode() : 0)) * 31 + Boolean.hashCode(this.verified)) * 31;
        String str3 = this.category;
        int hashCode2 = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.language;
        int hashCode3 = (((hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31) + Boolean.hashCode(this.hasMedia)) * 31;
        SearchSource searchSource = this.sortOrder;
        int hashCode4 = (hashCode3 + (searchSource != null ? searchSource.hashCode() : 0)) * 31;
        String str5 = this.cursor;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.country;
        return hashCode5 + (str6 != null ? str6.hashCode() : 0);
    }
}
