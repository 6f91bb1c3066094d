/*
 * Holds a configuration id and its list of selections, as toCart builds it once every selection
 * converts; equality and hashing both use these two fields.
 */
package com.meta.hatch.shopping.model;

import X.LazyValue;
import X.Preconditions;
import X.SerializerArrays;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartLineConfiguration {
    public static final ShoppingCartLineConfiguration$Companion Companion = new ShoppingCartLineConfiguration$Companion(0);
    /**
     * Built from a null slot and the key 214, giving one entry for each of the two fields.
     */
    public static final LazyValue[] $childSerializers = SerializerArrays.ofTwo(null, 214);
    public String configurationId;
    public List selections;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCartLineConfiguration)) {
            return false;
        }
        if (!Preconditions.areEqual(this.configurationId, ((ShoppingCartLineConfiguration)other).configurationId)) {
            return false;
        }
        return Preconditions.areEqual(this.selections, ((ShoppingCartLineConfiguration)other).selections);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the id hash plus the selections hash, which matches equals
        // comparing the same two fields.
        return (31 * this.configurationId.hashCode()) + this.selections.hashCode();
    }
}
