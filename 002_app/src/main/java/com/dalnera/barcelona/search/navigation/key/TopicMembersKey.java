/*
 * Identifies a page of a topic's members as a serializable navigation key, with equality and
 * hashing over the topic name, the topic id and the page index.
 */
package com.dalnera.barcelona.search.navigation.key;

import X.CoroutineUtils;
import X.KSerializer;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;
import X.TopicMembersKeySerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class TopicMembersKey implements NavigationKey {
    public static final Companion Companion = new Companion(0);
    public int pageIndex;
    public String topicId;
    public String topicName;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
        }

        public final KSerializer serializer() {
            return TopicMembersKeySerializer.INSTANCE;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopicMembersKey) {
                TopicMembersKey topicMembersKey = (TopicMembersKey) obj;
                // The page index is part of equality, so the same topic on page 0 and on page 1
                // gives two distinct keys.
                if (Preconditions.areEqual(this.topicName, topicMembersKey.topicName) && Preconditions.areEqual(this.topicId, topicMembersKey.topicId) && this.pageIndex == topicMembersKey.pageIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = CoroutineUtils.hashStart(this.topicName);
        // The page index is added to the chained hash with no further multiply by 31. With a
        // chained value h, page 2 yields h + 2 and page 3 yields h + 3.
        return TimeUtils.hashNext(this.topicId, hashCode) + this.pageIndex;
    }
}
