/*
 * Value type describing a product source. It holds a source id and name, an int type, a channel,
 * an optional rank, a product id, a url and a label. Only productId is checked for null when the
 * object is built. Equality compares all eight fields, and the hash folds all eight together with
 * multiplier 31.
 */
package com.meta.hatch.shopping.model;

import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingProductSource {
    public static final ShoppingProductSource$Companion Companion;
    public String channel;
    public String label;
    public String productId;
    public Integer rank;
    public String sourceId;
    public String sourceName;
    public int type;
    public String url;

    /**
     * Leaves every reference field null and type 0, which skips the productId check.
     */
    public ShoppingProductSource() {
    }

    /**
     * The parameters come in the order rank, sourceId, sourceName, channel, productId, url, label,
     * type. This differs from the field order, so callers must match it by position.
     */
    public ShoppingProductSource(Integer rank, String sourceId, String sourceName, String channel, String productId, String url, String label, int type) {
        super();
        // This runs before any field is stored, so a null productId fails before the object is
        // filled in.
        Preconditions.checkNotNull(productId);
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.type = type;
        this.channel = channel;
        this.rank = rank;
        this.productId = productId;
        this.url = url;
        this.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    static {
        Companion = new ShoppingProductSource$Companion(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean differentType;
        if(this == other) {
            return true;
        }

        differentType = other instanceof ShoppingProductSource ? false : true;
        if(differentType) {
            return false;
        }

        ShoppingProductSource source = (ShoppingProductSource)other;
        if(!Preconditions.areEqual(this.sourceId, source.sourceId)) {
            return false;
        }

        if(!Preconditions.areEqual(this.sourceName, source.sourceName)) {
            return false;
        }

        // The type is compared as a plain int. Rank, being a boxed Integer, goes through
        // Preconditions.areEqual like the strings do.
        if(this.type != source.type) {
            return false;
        }

        if(!Preconditions.areEqual(this.channel, source.channel)) {
            return false;
        }

        if(!Preconditions.areEqual(this.rank, source.rank)) {
            return false;
        }

        if(!Preconditions.areEqual(this.productId, source.productId)) {
            return false;
        }

        if(!Preconditions.areEqual(this.url, source.url)) {
            return false;
        }

        return Preconditions.areEqual(this.label, source.label) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Folds sourceId, sourceName, type, channel and rank in that order. Each step multiplies
        // the running value by 31 before adding the next hash, and type adds its int value
        // directly.
        int partial = ((((TimeUtils.hashCodeOrZero(this.sourceId) * 0x1F + TimeUtils.hashCodeOrZero(this.sourceName)) * 0x1F + this.type) * 0x1F + TimeUtils.hashCodeOrZero(this.channel)) * 0x1F + TimeUtils.integerHashCodeOrZero(this.rank)) * 0x1F;
        // The running value is passed with productId to TimeUtils.hashCodeOrSeed, and the url hash
        // is added to that result.
        int withProduct = TimeUtils.hashCodeOrSeed(this.productId, partial) + TimeUtils.hashCodeOrZero(this.url);
        String labelValue = this.label;
        int labelHash = labelValue == null ? 0 : labelValue.hashCode();
        // A null label adds 0 after the final multiplication by 31.
        return withProduct * 0x1F + labelHash;
    }
}
