/*
 * A titled group of items with a layout. Collections compare by title, layout and items, and the
 * int id field is part of neither equals nor hashCode.
 */
package com.meta.hatch.shopping.model;

import X.CoroutineUtils;
import X.ComposeUtils2;
import X.LazyValue;
import X.NestedSerializers;
import X.Preconditions;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCollection {
    /**
     * Three slots: the second holds a lazy serializer keyed by 212, and the third is built from
     * the key 213.
     */
    public static final LazyValue[] $childSerializers = NestedSerializers.ofThree(null, ComposeUtils2.lazySerializer(212), 213);
    public static final ShoppingCollection$Companion Companion = new ShoppingCollection$Companion(0);
    public int id;
    public ShoppingCollectionLayout layout;
    public List items;
    public String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCollection)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, ((ShoppingCollection)other).title)) {
            return false;
        }
        // layout is compared with != on references, not with areEqual, so two distinct layout
        // objects count as different.
        if (this.layout != ((ShoppingCollection)other).layout) {
            return false;
        }
        return Preconditions.areEqual(this.items, ((ShoppingCollection)other).items);
    }

    @Override
    public final int hashCode() {
        int hash = this.title.hashCode() * 31;
        // The title hash is multiplied by 31, CoroutineUtils.addHash folds in the layout, and the
        // items hash is added last.
        return CoroutineUtils.addHash(this.layout, hash) + this.items.hashCode();
    }
}
