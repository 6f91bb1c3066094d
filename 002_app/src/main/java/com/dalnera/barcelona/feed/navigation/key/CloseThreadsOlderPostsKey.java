/*
 * Serializable navigation key for a screen of older posts, carrying a list of threads that alone
 * decides equality and hash.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X.Preconditions;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class CloseThreadsOlderPostsKey implements NavigationKey {
    public static final CloseThreadsOlderPostsKey$Companion Companion = new CloseThreadsOlderPostsKey$Companion(0);
    /**
     * One lazily built child serializer, used for the threads list field.
     */
    public static final LazyValue[] serializers = {DescriptorFactoryKt.lazyChildSerializer(60)};

    public List threads;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CloseThreadsOlderPostsKey) && Preconditions.areEqual(this.threads, ((CloseThreadsOlderPostsKey) obj).threads);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, so lists that equals treats as equal also hash equal.
        return this.threads.hashCode();
    }
}
