/*
 * Connector value with an id, label, url and capabilities. It is built by
 * ShoppingConnectorJson.toConnector or by the four-argument constructor. Equality and hashing both
 * cover all four fields, in the same order.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingConnector {
    public static final ShoppingConnector$Companion Companion = new ShoppingConnector$Companion(0);
    public ShoppingConnectorCapabilities capabilities;
    public String id;
    public String label;
    public String url;

    /**
     * The parameter order differs from the field order, because capabilities comes first.
     */
    public ShoppingConnector(ShoppingConnectorCapabilities capabilities, String id, String label, String url) {
        super();
        this.id = id;
        this.label = label;
        this.url = url;
        this.capabilities = capabilities;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves all four fields null, so hashCode throws until id and capabilities are set.
     */
    public ShoppingConnector() {
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingConnector ? false : true;
        if(differentType) {
            return false;
        }

        ShoppingConnector connector = (ShoppingConnector)other;
        if(!Preconditions.areEqual(this.id, connector.id)) {
            return false;
        }

        if(!Preconditions.areEqual(this.label, connector.label)) {
            return false;
        }

        if(!Preconditions.areEqual(this.url, connector.url)) {
            return false;
        }

        return Preconditions.areEqual(this.capabilities, connector.capabilities) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Folds id and label together with multiplier 31. The id is dereferenced directly, so a
        // null id throws NullPointerException. A null url adds 0 instead.
        int partial = (this.id.hashCode() * 0x1F + TimeUtils.hashCodeOrZero(this.label)) * 0x1F;
        String urlValue = this.url;
        int urlHash = urlValue == null ? 0 : urlValue.hashCode();
        // Capabilities is also dereferenced directly, so it must be non-null for hashing to work.
        return (partial + urlHash) * 0x1F + this.capabilities.hashCode();
    }
}
