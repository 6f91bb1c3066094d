/*
 * Holds the parsed products, attribution, collection and title of a shopping results payload. The
 * no-argument constructor sets products to the empty list and the other fields to null. The int
 * constructor sets nothing, so products stays null there.
 */
package com.meta.hatch.shopping.model;

import X.EmptyList2;
import X.LazyValue;
import X.ComposeUtils2;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingResultsPresentationJson {
    public static final ShoppingResultsPresentationJson$Companion Companion = new ShoppingResultsPresentationJson$Companion(0);
    /**
     * Only the first of the four slots is filled; the rest are null.
     */
    public static final LazyValue[] childSerializers = {ComposeUtils2.serializerFor(215), null, null, null};
    public List products;
    public ShoppingResultsAttributionJson attribution;
    public ShoppingCollectionJson collection;
    public String title;

    public ShoppingResultsPresentationJson() {
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        this.products = emptyList2;
        this.attribution = null;
        this.collection = null;
        this.title = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ShoppingResultsPresentationJson(int i) {
    }
}
