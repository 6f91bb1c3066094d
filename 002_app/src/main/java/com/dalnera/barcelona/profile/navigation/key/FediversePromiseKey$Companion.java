/*
 * A companion holder whose serializer() returns the shared FediversePromiseKeySerializer instance.
 * The int constructor ignores its argument.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.FediversePromiseKeySerializer;
import X._04cc;

public final class FediversePromiseKey$Companion {
    public FediversePromiseKey$Companion() {
    }

    public final _04cc serializer() {
        return FediversePromiseKeySerializer.INSTANCE;
    }

    public FediversePromiseKey$Companion(int i) {
    }
}
