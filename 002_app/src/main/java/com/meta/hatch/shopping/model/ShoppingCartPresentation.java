/*
 * Wraps a ShoppingCart together with a title and a subtitle, with value equality over all three
 * fields.
 */
package com.meta.hatch.shopping.model;

import X.CoroutineUtils;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartPresentation {
    public static final ShoppingCartPresentation$Companion Companion = new ShoppingCartPresentation$Companion(0);
    public ShoppingCart cart;
    public String title;
    public String subtitle;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingCartPresentation)) {
            return false;
        }
        // Title is compared first, then cart, then subtitle; the first mismatch ends the check.
        if (!Preconditions.areEqual(this.title, ((ShoppingCartPresentation)other).title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.cart, ((ShoppingCartPresentation)other).cart)) {
            return false;
        }
        return Preconditions.areEqual(this.subtitle, ((ShoppingCartPresentation)other).subtitle);
    }

    @Override
    public final int hashCode() {
        // The title hash is scaled by 31, CoroutineUtils.addHash folds in the cart, and
        // TimeUtils.hashCodeOrZero adds the subtitle.
        int hash = this.title.hashCode() * 31;
        return CoroutineUtils.addHash(this.cart, hash) + TimeUtils.hashCodeOrZero(this.subtitle);
    }
}
