/*
 * Holds fulfillment data as read from JSON, with all four fields starting null. isAvailable is a
 * boxed Boolean, so a missing flag can be told apart from false. It also carries a summary field
 * that ShoppingFulfillmentSummary lacks.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingFulfillmentSummaryJson {
    public static final ShoppingFulfillmentSummaryJson$Companion Companion = new ShoppingFulfillmentSummaryJson$Companion(0);
    public String estimate;
    public Boolean isAvailable;
    public String method;
    public String summary;

    public ShoppingFulfillmentSummaryJson() {
        super();
        this.method = null;
        this.estimate = null;
        this.summary = null;
        this.isAvailable = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ShoppingFulfillmentSummaryJson(int marker) {
    }
}
