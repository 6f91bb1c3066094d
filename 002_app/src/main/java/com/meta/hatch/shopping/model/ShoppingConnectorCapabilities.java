/*
 * Two flags saying whether a connector supports checkout and browsing. Equality and the hash are
 * built only from those two flags. The no-argument constructor delegates to the two-flag
 * constructor with both set to false.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingConnectorCapabilities {
    public static final ShoppingConnectorCapabilities$Companion Companion;
    public boolean supportsBrowsing;
    public boolean supportsCheckout;

    static {
        Companion = new ShoppingConnectorCapabilities$Companion(0);
    }

    public ShoppingConnectorCapabilities() {
        this(false, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The arguments go checkout first, then browsing, so passing them in the wrong order swaps the
     * flags.
     */
    public ShoppingConnectorCapabilities(boolean supportsCheckout, boolean supportsBrowsing) {
        super();
        this.supportsCheckout = supportsCheckout;
        this.supportsBrowsing = supportsBrowsing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both flags false, which is the Java default for boolean fields.
     */
    public ShoppingConnectorCapabilities(int marker) {
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingConnectorCapabilities ? false : true;
        if(differentType) {
            return false;
        }

        ShoppingConnectorCapabilities capabilities = (ShoppingConnectorCapabilities)other;
        if(this.supportsCheckout != capabilities.supportsCheckout) {
            return false;
        }

        return this.supportsBrowsing == capabilities.supportsBrowsing ? true : false;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode, which is 1231 for true and 1237 for false. With checkout true and
        // browsing false, the result is 1231*31 + 1237 = 39398.
        return ((Boolean.hashCode(this.supportsCheckout) * 0x1F) + Boolean.hashCode(this.supportsBrowsing));
    }
}
