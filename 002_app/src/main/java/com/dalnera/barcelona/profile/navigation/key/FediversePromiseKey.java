/*
 * A navigation key identified only by a promise id, which decides both equality and the hash.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class FediversePromiseKey implements NavigationKey {
    public static final FediversePromiseKey$Companion Companion = new FediversePromiseKey$Companion(0);
    public String promiseId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FediversePromiseKey) || !_0BZ6.areEqual(this.promiseId, ((FediversePromiseKey) obj).promiseId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This calls hashCode on promiseId directly, so it requires promiseId to be non-null. A
        // key whose id is still null throws NullPointerException here.
        return this.promiseId.hashCode();
    }
}
