/*
 * Holds a connector as read from JSON and turns it into a ShoppingConnector through toConnector.
 * The string fields start empty and capabilities starts null. toConnector passes each string
 * through IntUtils.nullIfBlank, and a missing capabilities object becomes one with both flags
 * false.
 */
package com.meta.hatch.shopping.model;

import X.IntUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingConnectorJson {
    public static final ShoppingConnectorJson$Companion Companion = new ShoppingConnectorJson$Companion(0);
    public ShoppingConnectorCapabilitiesJson capabilities;
    public String id;
    public String label;
    public String url;

    public ShoppingConnectorJson() {
        super();
        this.id = "";
        this.label = "";
        this.url = "";
        this.capabilities = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns a new ShoppingConnector, or null when the id check rejects it. The label and url may
     * come out null, but the id never does.
     */
    public final ShoppingConnector toConnector() {
        ShoppingConnectorCapabilities connectorCapabilities;
        String connectorId = IntUtils.nullIfBlank(this.id);
        // No connector is built without an id.
        if(connectorId == null) {
            return null;
        }

        String connectorLabel = IntUtils.nullIfBlank(this.label);
        String connectorUrl = IntUtils.nullIfBlank(this.url);
        ShoppingConnectorCapabilitiesJson capabilitiesJson = this.capabilities;
        if(capabilitiesJson == null) {
            // When the JSON has no capabilities, the connector supports neither checkout nor
            // browsing.
            connectorCapabilities = new ShoppingConnectorCapabilities(false, false);
        }
        else {
            // The flags are copied as booleans, so later changes to this JSON object do not reach
            // the built connector.
            boolean supportsCheckout = capabilitiesJson.supportsCheckout;
            boolean supportsBrowsing = capabilitiesJson.supportsBrowsing;
            connectorCapabilities = new ShoppingConnectorCapabilities(supportsCheckout, supportsBrowsing);
        }

        return new ShoppingConnector(connectorCapabilities, connectorId, connectorLabel, connectorUrl);
    }

    public ShoppingConnectorJson(int marker) {
    }
}
