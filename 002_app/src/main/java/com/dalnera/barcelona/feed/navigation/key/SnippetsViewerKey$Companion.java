/*
 * Companion holder returning the shared SnippetsViewerKey serializer; the key class builds one
 * companion in its static field.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.KSerializer;
import X.SnippetsViewerKeySerializer;

public final class SnippetsViewerKey$Companion {
    public SnippetsViewerKey$Companion() {
    }

    public SnippetsViewerKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return SnippetsViewerKeySerializer.INSTANCE;
    }
}
