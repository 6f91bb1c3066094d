/*
 * Describes an action on a trending topic as a serializable navigation key built from the topic id
 * and name, an action type and a surface. Equality and a matching hash cover all four strings.
 */
package com.dalnera.barcelona.search.navigation.key;

import X.CoroutineUtils;
import X.KSerializer;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;
import X.TrendingTopicActionsKeySerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class TrendingTopicActionsKey implements NavigationKey {
    public static final Companion Companion = new Companion(0);
    public String actionType;
    public String surface;
    public String topicId;
    public String topicName;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
        }

        public final KSerializer serializer() {
            return TrendingTopicActionsKeySerializer.INSTANCE;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrendingTopicActionsKey) {
                TrendingTopicActionsKey trendingTopicActionsKey = (TrendingTopicActionsKey) obj;
                // Checks topicId first; any single differing field makes the keys unequal.
                if (Preconditions.areEqual(this.topicId, trendingTopicActionsKey.topicId) && Preconditions.areEqual(this.topicName, trendingTopicActionsKey.topicName) && Preconditions.areEqual(this.actionType, trendingTopicActionsKey.actionType) && Preconditions.areEqual(this.surface, trendingTopicActionsKey.surface)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in the order equals checks: start with topicId, add
        // topicName, multiply by 31, add actionType, multiply by 31, then add surface through the
        // last-field helper. No multiply follows the final field, so the surface term enters at
        // weight one.
        return ((CoroutineUtils.hashStart(this.topicId) + TimeUtils.fieldHash(this.topicName)) * 31 + TimeUtils.fieldHash(this.actionType)) * 31 + TimeUtils.lastFieldHash(this.surface);
    }
}
