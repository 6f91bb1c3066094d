/*
 * Holds a collection's id, title and items for JSON serialization. The no-argument constructor
 * fills these fields with empty defaults, while the int constructor leaves them null.
 */
package com.meta.hatch.shopping.model;

import X.EmptyList2;
import X.LazyValue;
import X.SerializerFactory;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingCollectionJson {
    public static final ShoppingCollectionJson$Companion Companion;
    public static final LazyValue[] serializers;
    public List items;
    public String id;
    public String title;

    public ShoppingCollectionJson() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.title = "";
        this.id = "";
        this.items = emptyList;
        // This volatile write orders the field stores before it for other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ShoppingCollectionJson(int marker) {
    }

    static {
        Companion = new ShoppingCollectionJson$Companion(0);
        serializers = SerializerFactory.createSerializers(null, null, 214);
    }
}
