/*
 * Value type for a collection with an id, a title and items. It is compared field by field and
 * hashed from those same three fields. The companion and the serializer table are created once,
 * when the class loads.
 */
package com.meta.hatch.shopping.model;

import X.DescriptorFactory;
import X.LazyValue;
import X.Preconditions;
import X.TimeUtils;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCollectionList {
    public static final ShoppingCollectionList$Companion Companion;
    public static final LazyValue[] serializers;
    public String id;
    public List items;
    public String title;

    static {
        Companion = new ShoppingCollectionList$Companion(0);
        serializers = DescriptorFactory.createSerializers(null, null, 216);
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingCollectionList ? false : true;
        if(differentType) {
            return false;
        }

        ShoppingCollectionList list = (ShoppingCollectionList)other;
        if(!Preconditions.areEqual(this.id, list.id)) {
            return false;
        }

        if(!Preconditions.areEqual(this.title, list.title)) {
            return false;
        }

        return Preconditions.areEqual(this.items, list.items) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31. For example, an id of "a" (hash 97) and a
        // title hash t give (97*31 + t)*31 + the items hash. The id and items are dereferenced
        // directly, so if either is null this throws NullPointerException.
        return (this.id.hashCode() * 0x1F + TimeUtils.hashCodeOrZero(this.title)) * 0x1F + this.items.hashCode();
    }
}
