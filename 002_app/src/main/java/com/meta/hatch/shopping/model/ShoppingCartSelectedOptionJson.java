/*
 * One option inside a selection payload. toPdpSelection accepts it only when kind is null or 1 and
 * optionId survives nullIfEmpty, and then converts its nested selections recursively.
 */
package com.meta.hatch.shopping.model;

import X.EmptyList2;
import X.LazyValue;
import X.SerializerArrays;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartSelectedOptionJson {
    public static final ShoppingCartSelectedOptionJson$Companion Companion = new ShoppingCartSelectedOptionJson$Companion(0);
    public static final LazyValue[] $childSerializers = SerializerArrays.ofThree(null, null, 215);
    public String optionId;
    public Integer kind;
    public List selections;

    public ShoppingCartSelectedOptionJson() {
        super();
        // selections starts non-null, so the recursive conversion can iterate it directly.
        this.selections = EmptyList2.INSTANCE;
    }

    public ShoppingCartSelectedOptionJson(int i) {}
}
