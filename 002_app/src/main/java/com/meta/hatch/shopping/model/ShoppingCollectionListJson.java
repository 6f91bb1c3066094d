/*
 * Holds a collection list's id, title and items as read from JSON. The no-argument constructor
 * sets empty strings and an empty list, so no field starts null.
 */
package com.meta.hatch.shopping.model;

import X.EmptyList2;
import X.LazyValue;
import X.DescriptorFactory;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingCollectionListJson {
    public static final ShoppingCollectionListJson$Companion Companion;
    public static final LazyValue[] serializers;
    public List items;
    public String id;
    public String title;

    public ShoppingCollectionListJson() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.id = "";
        this.title = "";
        this.items = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves id, title and items null.
     */
    public ShoppingCollectionListJson(int marker) {
    }

    static {
        Companion = new ShoppingCollectionListJson$Companion(0);
        serializers = DescriptorFactory.createSerializers(null, null, 217);
    }
}
