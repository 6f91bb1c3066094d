/*
 * Immutable, serializable settings for suggested users: four flags and a maximum count, with
 * equality and hashing over all five fields.
 */
package com.dalnera.barcelona.feed.kickstartfeed.model;

import X.HashUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SuggestedUsersConfig extends DataClassSuper {
    public static final SuggestedUsersConfig$Companion Companion = new SuggestedUsersConfig$Companion(0);
    public final boolean enabled;
    public final int maxCount;
    public final boolean showDismissButton;
    public final boolean showFollowButton;
    public final boolean showSuggestions;

    /**
     * Every field takes its default: all flags false and maxCount 0.
     */
    public SuggestedUsersConfig() {
        this(false, false, false, 0);
    }

    /**
     * Arguments map to enabled, showSuggestions, showFollowButton and maxCount; there is no
     * parameter for showDismissButton, which is always false here.
     */
    public SuggestedUsersConfig(boolean z, boolean z2, boolean z3, int i) {
        super(0);
        this.enabled = z;
        this.showSuggestions = z2;
        this.showFollowButton = z3;
        this.showDismissButton = false;
        this.maxCount = i;
    }

    // Deserialization constructor: bits of i mark which values were present.
    public SuggestedUsersConfig(int i, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        super(0);
        // Each absent field falls back to false or 0; for example, i = 19 (bits 1, 2 and 16) takes
        // enabled, showSuggestions and maxCount from the arguments and leaves both button flags
        // false. maxCount comes second in this parameter list.
        if ((i & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = z;
        }
        if ((i & 2) == 0) {
            this.showSuggestions = false;
        } else {
            this.showSuggestions = z2;
        }
        if ((i & 4) == 0) {
            this.showFollowButton = false;
        } else {
            this.showFollowButton = z3;
        }
        if ((i & 8) == 0) {
            this.showDismissButton = false;
        } else {
            this.showDismissButton = z4;
        }
        if ((i & 16) == 0) {
            this.maxCount = 0;
        } else {
            this.maxCount = i2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuggestedUsersConfig) {
                SuggestedUsersConfig suggestedUsersConfig = (SuggestedUsersConfig) obj;
                // Two configs are equal only when all four flags and maxCount match.
                if (this.enabled == suggestedUsersConfig.enabled && this.showSuggestions == suggestedUsersConfig.showSuggestions && this.showFollowButton == suggestedUsersConfig.showFollowButton && this.showDismissButton == suggestedUsersConfig.showDismissButton && this.maxCount == suggestedUsersConfig.maxCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and maxCount is added last as
        // its raw int value.
        return (((HashUtils.hashBoolean(this.enabled) * 31 + HashUtils.hashBoolean(this.showSuggestions)) * 31 + HashUtils.hashBoolean(this.showFollowButton)) * 31 + HashUtils.hashBoolean(this.showDismissButton)) * 31 + this.maxCount;
    }
}
