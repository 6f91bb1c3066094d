/*
 * Holds an attribute name and value as read from JSON. The no-argument constructor sets both to
 * empty strings, while the int constructor leaves them null.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingHighlightAttributeJson {
    public static final ShoppingHighlightAttributeJson$Companion Companion;
    public String name;
    public String value;

    public ShoppingHighlightAttributeJson() {
        super();
        this.name = "";
        this.value = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ShoppingHighlightAttributeJson(int marker) {
    }

    static {
        Companion = new ShoppingHighlightAttributeJson$Companion(0);
    }
}
