/*
 * Companion holder whose serializer() hands out the shared BestOfThreadsFeedKey serializer
 * instance; the key class builds one companion at class load.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.BestOfThreadsFeedKeySerializer;
import X.KSerializer;

public final class BestOfThreadsFeedKey$Companion {
    public BestOfThreadsFeedKey$Companion() {
    }

    public BestOfThreadsFeedKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return BestOfThreadsFeedKeySerializer.INSTANCE;
    }
}
