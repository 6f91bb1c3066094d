/*
 * Returns the serializer singleton for GifBrowserKey; the int-taking constructor ignores its
 * argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.GifBrowserKeySerializer;
import X.KSerializer;

public final class GifBrowserKey$Companion {
    public GifBrowserKey$Companion() {
    }

    public GifBrowserKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return GifBrowserKeySerializer.INSTANCE;
    }
}
