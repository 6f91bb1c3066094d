/*
 * Pairs a line id with a value and compares edits by both fields, lineId first.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartLineEdit {
    public static final ShoppingCartLineEdit$Companion Companion = new ShoppingCartLineEdit$Companion(0);
    public String value;
    public String lineId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCartLineEdit)) {
            return false;
        }
        // value is checked only when the line ids match.
        if (!Preconditions.areEqual(this.lineId, ((ShoppingCartLineEdit)other).lineId)) {
            return false;
        }
        return Preconditions.areEqual(this.value, ((ShoppingCartLineEdit)other).value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the lineId hash plus the value hash, so two equal edits always
        // produce equal hashes.
        return (31 * this.lineId.hashCode()) + this.value.hashCode();
    }
}
