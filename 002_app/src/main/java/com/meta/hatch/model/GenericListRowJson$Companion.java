/*
 * Hands out the shared serializer for GenericListRowJson; the outer class builds its static
 * Companion through the int constructor.
 */
package com.meta.hatch.model;

import X.GenericListRowJsonSerializer;
import X.KSerializer;

public final class GenericListRowJson$Companion {
    public GenericListRowJson$Companion() {
    }

    public final KSerializer serializer() {
        return GenericListRowJsonSerializer.INSTANCE;
    }

    public GenericListRowJson$Companion(int i) {
    }
}
