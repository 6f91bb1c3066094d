/*
 * Decoded attribution fields: source, campaign and medium default to empty strings when absent,
 * while term and content default to null.
 */
package com.meta.hatch.shopping.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingResultsAttributionJson {
    public static final ShoppingResultsAttributionJson$Companion Companion = new ShoppingResultsAttributionJson$Companion(0);
    public String source;
    public String campaign;
    public String medium;
    public String term;
    public String content;

    public ShoppingResultsAttributionJson() {
        this.source = "";
        this.campaign = "";
        this.medium = "";
        this.term = null;
        this.content = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets no defaults, so all five fields start null.
     */
    public ShoppingResultsAttributionJson(int i) {
    }
}
