/*
 * Bridges ShoppingQuantityRules to the wire by going through ShoppingQuantityRulesJson. Decoding
 * reads the JSON form with jsonSerializer and validates it through toRules. Encoding copies the
 * three fields into a fresh JSON object and writes it with the same serializer. Because the
 * descriptor is taken from jsonSerializer, the wire shape is that of the JSON class.
 */
package com.meta.hatch.shopping.model;

import X.ShoppingQuantityRulesJsonSerializer;
import X._04cc;
import X._04cd;
import X._09bk;
import X._0BZ6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class ShoppingQuantityRulesSerializer implements _04cc {
    public static final ShoppingQuantityRulesSerializer instance = new ShoppingQuantityRulesSerializer(0);
    public static final _04cc jsonSerializer = _09bk.A00(ShoppingQuantityRulesJsonSerializer.INSTANCE);
    /**
     * Reads jsonSerializer during class initialisation, so this field must stay declared after it.
     */
    public static final SerialDescriptor descriptor = ShoppingQuantityRulesSerializer.jsonSerializer.getDescriptor();

    public ShoppingQuantityRulesSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        _0BZ6.A0X(decoder);
        // A null decode and rules that toRules rejects both come back as null rather than as an
        // error, so a round trip reruns the same validation.
        ShoppingQuantityRulesJson shoppingQuantityRulesJson = (ShoppingQuantityRulesJson) jsonSerializer.deserialize(decoder);
        if (shoppingQuantityRulesJson != null) {
            return shoppingQuantityRulesJson.toRules();
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShoppingQuantityRules shoppingQuantityRules = (ShoppingQuantityRules) obj;
        _0BZ6.A0X(encoder);
        _04cd writer = jsonSerializer;
        ShoppingQuantityRulesJson shoppingQuantityRulesJson;
        if (shoppingQuantityRules != null) {
            Integer minimum = shoppingQuantityRules.minimum;
            Integer maximum = shoppingQuantityRules.maximum;
            Integer step = shoppingQuantityRules.step;
            // The int constructor sets no defaults, so all three fields are filled right after it.
            shoppingQuantityRulesJson = new ShoppingQuantityRulesJson(0);
            shoppingQuantityRulesJson.minimum = minimum;
            shoppingQuantityRulesJson.maximum = maximum;
            shoppingQuantityRulesJson.step = step;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            shoppingQuantityRulesJson = null;
        }
        writer.serialize(encoder, shoppingQuantityRulesJson);
    }

    public ShoppingQuantityRulesSerializer(int i) {
    }
}
