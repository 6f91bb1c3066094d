/*
 * Value type for a named attribute and its value, compared and hashed on both strings. It has no
 * explicit constructor, so new instances start with both fields null.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingHighlightAttribute {
    public static final ShoppingHighlightAttribute$Companion Companion;
    public String name;
    public String value;

    static {
        Companion = new ShoppingHighlightAttribute$Companion(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingHighlightAttribute ? false : true;
        if(differentType) {
            return false;
        }

        ShoppingHighlightAttribute attribute = (ShoppingHighlightAttribute)other;
        if(!Preconditions.areEqual(this.name, attribute.name)) {
            return false;
        }

        return Preconditions.areEqual(this.value, attribute.value) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so hashing throws until they are set. For
        // example, a name of "a" and a value of "b" give 97*31 + 98 = 3105.
        return this.name.hashCode() * 0x1F + this.value.hashCode();
    }
}
