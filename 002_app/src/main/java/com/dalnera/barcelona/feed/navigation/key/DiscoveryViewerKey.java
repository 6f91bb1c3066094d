/*
 * Serializable navigation key for a discovery viewer: a view mode, an optional entry point and an
 * expanded flag, all compared in equals.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class DiscoveryViewerKey implements NavigationKey {
    public static final DiscoveryViewerKey$Companion Companion = new DiscoveryViewerKey$Companion(0);
    public String viewMode;
    public String entryPoint;
    public boolean isExpanded;

    public DiscoveryViewerKey() {
        this.viewMode = "CLOSE_THREADS";
        this.entryPoint = null;
        this.isExpanded = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DiscoveryViewerKey) && Preconditions.areEqual(this.viewMode, ((DiscoveryViewerKey) obj).viewMode) && Preconditions.areEqual(this.entryPoint, ((DiscoveryViewerKey) obj).entryPoint) && this.isExpanded == ((DiscoveryViewerKey) obj).isExpanded;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the viewMode and entryPoint hashes, multiplies the sum by 31, then folds in
        // isExpanded, so keys that equals treats as equal hash alike.
        return CoroutineUtils.addBooleanHash(this.isExpanded, (CoroutineUtils.stringHash(this.viewMode) + TimeUtils.hashOrZero(this.entryPoint)) * 31);
    }

    /**
     * Leaves every field at its Java default, so viewMode is null here rather than
     * "CLOSE_THREADS".
     */
    public DiscoveryViewerKey(int i) {
    }
}
