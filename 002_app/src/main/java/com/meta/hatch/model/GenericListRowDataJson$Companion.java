/*
 * Hands out the shared serializer for GenericListRowDataJson; the outer class builds its static
 * Companion through the int constructor.
 */
package com.meta.hatch.model;

import X.GenericListRowDataJsonSerializer;
import X.KSerializer;

public final class GenericListRowDataJson$Companion {
    public GenericListRowDataJson$Companion() {
    }

    public final KSerializer serializer() {
        return GenericListRowDataJsonSerializer.INSTANCE;
    }

    public GenericListRowDataJson$Companion(int i) {
    }
}
