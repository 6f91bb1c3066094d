/*
 * Holds the label and URL of a secondary shopping action, and compares instances by both values.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingSecondaryAction {
    public static final ShoppingSecondaryAction$Companion Companion = new ShoppingSecondaryAction$Companion(0);
    public String label;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShoppingSecondaryAction)) {
                return false;
            }
            ShoppingSecondaryAction shoppingSecondaryAction = (ShoppingSecondaryAction) obj;
            if (!Preconditions.areEqual(this.label, shoppingSecondaryAction.label) || !Preconditions.areEqual(this.url, shoppingSecondaryAction.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null; toSecondaryAction only
        // builds instances with both set. The result is the label hash times 31 plus the url hash,
        // over the same fields equals compares.
        return this.url.hashCode() + (this.label.hashCode() * 31);
    }
}
