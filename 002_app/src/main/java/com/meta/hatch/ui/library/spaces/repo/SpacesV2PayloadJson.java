/*
 * Top-level response of the spaces request: a serializable wrapper whose spaces list fetchSpaces
 * maps entry by entry.
 */
package com.meta.hatch.ui.library.spaces.repo;

import X.DescriptorFactoryKt;
import X.LazyValue;
import X.EmptyList2;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SpacesV2PayloadJson {
    public static final SpacesV2PayloadJson$Companion Companion = new SpacesV2PayloadJson$Companion(0);
    public static final LazyValue[] childSerializers = DescriptorFactoryKt.lazySerializers(290);
    public List spaces;

    /**
     * spaces starts as an empty list, so an instance built here holds no spaces rather than null.
     */
    public SpacesV2PayloadJson() {
        EmptyList2 empty = EmptyList2.INSTANCE;
        spaces = empty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public SpacesV2PayloadJson(int i) {}
}
