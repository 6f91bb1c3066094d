/*
 * Gathers a trend's display text, region, category, source, optional time bounds and two flags
 * into a serializable navigation key. Keys are filled by the ten-argument constructor or left
 * blank by the no-argument one. They compare and hash over all ten fields.
 */
package com.dalnera.barcelona.search.navigation.key;

import X.CoroutineUtils;
import X.KSerializer;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;
import X.TrendInspectorSheetKeySerializer;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class TrendInspectorSheetKey implements NavigationKey {
    public static final Companion Companion = new Companion(0);
    public String category;
    /**
     * Start and end are boxed Long, so either bound may be null, and equals compares them through
     * Preconditions.areEqual rather than with ==.
     */
    public Long endTime;
    public boolean isLive;
    public boolean isPinned;
    public String region;
    public String source;
    public Long startTime;
    public String subtitle;
    public String title;
    public String trendName;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
        }

        public final KSerializer serializer() {
            return TrendInspectorSheetKeySerializer.INSTANCE;
        }
    }

    @NeverInline
    public TrendInspectorSheetKey(Long startTime, Long endTime, String title, String subtitle, String trendName, String region, String category, String source, boolean z, boolean z2) {
        this.title = title;
        this.subtitle = subtitle;
        this.trendName = trendName;
        this.region = region;
        this.category = category;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isLive = z;
        this.isPinned = z2;
        // Writing a volatile field after the ten stores orders those stores before that write
        // under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every string and both time bounds null, and both flags false.
     */
    public TrendInspectorSheetKey() {
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrendInspectorSheetKey) {
                TrendInspectorSheetKey trendInspectorSheetKey = (TrendInspectorSheetKey) obj;
                if (Preconditions.areEqual(this.title, trendInspectorSheetKey.title) && Preconditions.areEqual(this.subtitle, trendInspectorSheetKey.subtitle) && Preconditions.areEqual(this.trendName, trendInspectorSheetKey.trendName) && Preconditions.areEqual(this.region, trendInspectorSheetKey.region) && Preconditions.areEqual(this.category, trendInspectorSheetKey.category) && Preconditions.areEqual(this.source, trendInspectorSheetKey.source) && Preconditions.areEqual(this.startTime, trendInspectorSheetKey.startTime) && Preconditions.areEqual(this.endTime, trendInspectorSheetKey.endTime) && this.isLive == trendInspectorSheetKey.isLive && this.isPinned == trendInspectorSheetKey.isPinned) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = CoroutineUtils.hashStart(this.title);
        int hashCode2 = TimeUtils.hashNext(this.subtitle, hashCode);
        // Continues the chain with trendName, then adds region, category, source, startTime and
        // endTime in turn. It multiplies by 31 between each field and once more at the end, before
        // the two flags are folded in, and this order matches equals.
        int hashCode3 = (((((TimeUtils.hashNext(this.trendName, hashCode2) + TimeUtils.fieldHash(this.region)) * 31 + TimeUtils.fieldHash(this.category)) * 31 + TimeUtils.fieldHash(this.source)) * 31 + TimeUtils.longFieldHash(this.startTime)) * 31 + CoroutineUtils.nullableLongHash(this.endTime)) * 31;
        int hashCode4 = TimeUtils.hashNextFlag(this.isLive, hashCode3);
        return CoroutineUtils.hashEndFlag(this.isPinned, hashCode4);
    }
}
