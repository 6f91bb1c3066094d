/*
 * Holds the two capability flags as read from JSON, and both start false.
 * ShoppingConnectorJson.toConnector copies them into a ShoppingConnectorCapabilities. The int
 * constructor also leaves both flags false.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingConnectorCapabilitiesJson {
    public static final ShoppingConnectorCapabilitiesJson$Companion Companion = new ShoppingConnectorCapabilitiesJson$Companion(0);
    public boolean supportsBrowsing;
    public boolean supportsCheckout;

    public ShoppingConnectorCapabilitiesJson() {
        super();
        this.supportsCheckout = false;
        this.supportsBrowsing = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ShoppingConnectorCapabilitiesJson(int marker) {
    }
}
