/*
 * Serializable model of one fulfillment choice, with equality and hashing by value over its type,
 * price and shipping text.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.ProductShippingReturns$FulfillmentOption$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class FulfillmentOption {

    public static final LazyValue3[] childSerializers = {ModelFactories.createSerializerAtIndex(194), null, null};
    public static final ProductShippingReturns$FulfillmentOption$Companion Companion = new ProductShippingReturns$FulfillmentOption$Companion(0);

    public FulfillmentType fulfillmentType;

    public PdpPrice price;

    public String shippingText;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FulfillmentOption)) {
            return false;
        }
        FulfillmentOption fulfillmentOption = (FulfillmentOption) obj;
        // The type is compared by identity and the other two fields through
        // Preconditions.areEqual; these are the same three fields that hashCode mixes.
        return this.fulfillmentType == fulfillmentOption.fulfillmentType && Preconditions.areEqual(this.shippingText, fulfillmentOption.shippingText) && Preconditions.areEqual(this.price, fulfillmentOption.price);
    }

    @Override
    public final int hashCode() {
        // Computed as (hash(type) + hash(shippingText)) * 31 + hash(price), with price going
        // through the nullable hash helper.
        return (CollectionUtils4.hashOf(this.fulfillmentType) + HashUtils3.hashOf(this.shippingText)) * 31 + HashUtils3.hashOfNullable(this.price);
    }
}
