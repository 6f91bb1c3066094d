/*
 * Encodes ShoppingResultKind as a plain string under the serial name ShoppingResultKind. Decoding
 * maps three known strings to their kinds and anything else to UNKNOWN, so unrecognised values
 * never fail the decode. Encoding writes whatever CoroutineResults.serialNameOf returns for the
 * kind.
 */
package com.meta.hatch.shopping.model;

import X.CoroutineResults;
import X._04cc;
import X._04cf;
import X._08sh;
import X._0BZ6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShoppingResultKindSerializer implements _04cc {
    public static final ShoppingResultKindSerializer instance = new ShoppingResultKindSerializer(0);
    public static final SerialDescriptor descriptor = _08sh.A03("ShoppingResultKind", _04cf.A00);

    public ShoppingResultKindSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        _0BZ6.A0X(decoder);
        String value = decoder.decodeString();
        // Each hash constant is checked together with equals on its literal, so a string sharing a
        // hash but not the text falls through to UNKNOWN. Matching is case-sensitive, so "Product"
        // also gives UNKNOWN.
        int hashCode = value.hashCode();
        if (hashCode != -1527078413) {
            if (hashCode != -505296440) {
                if (hashCode == -309474065 && value.equals("product")) {
                    return ShoppingResultKind.PRODUCT;
                }
            } else if (value.equals("merchant")) {
                return ShoppingResultKind.MERCHANT;
            }
        } else if (value.equals("menu_item")) {
            return ShoppingResultKind.MENU_ITEM;
        }
        return ShoppingResultKind.UNKNOWN;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShoppingResultKind shoppingResultKind = (ShoppingResultKind) obj;
        _0BZ6.A0X(encoder);
        _0BZ6.A0Y(shoppingResultKind);
        encoder.encodeString(CoroutineResults.serialNameOf(shoppingResultKind));
    }

    public ShoppingResultKindSerializer(int i) {
    }
}
