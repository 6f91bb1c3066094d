/*
 * Serializable navigation key for a snippets viewer, identified solely by a feed source string
 * that drives both equals and hashCode.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class SnippetsViewerKey implements NavigationKey {
    public static final SnippetsViewerKey$Companion Companion = new SnippetsViewerKey$Companion(0);

    public String feedSource;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SnippetsViewerKey) && Preconditions.areEqual(this.feedSource, ((SnippetsViewerKey) obj).feedSource);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // feedSource must be non-null here, since String.hashCode is called on it directly.
        return this.feedSource.hashCode();
    }
}
