/*
 * Serializable description of rendering capabilities as three lists. The static childSerializers
 * array holds lazily built serializers for the list fields. The no-argument constructor starts
 * tools and features as a shared empty list and leaves options null.
 */
package com.meta.hatch.ui.chat.client;

import X.EmptyList2;
import X.LazyArrayFactory;
import X.LazyValue;
import X.SerializerLookup;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RenderingCapabilitiesJson {
    public static final RenderingCapabilitiesJson$Companion Companion;
    public static final LazyValue[] childSerializers;
    public List features;
    public List options;
    public List tools;

    static {
        Companion = new RenderingCapabilitiesJson$Companion(0);
        childSerializers = LazyArrayFactory.create(SerializerLookup.descriptorFor(251), SerializerLookup.descriptorFor(252), 253);
    }

    /**
     * The empty defaults keep tools and features non-null when a payload leaves them out, while
     * options stays null to mark that it is absent.
     */
    public RenderingCapabilitiesJson() {
        super();
        EmptyList2 empty = EmptyList2.INSTANCE;
        this.tools = empty;
        this.features = empty;
        this.options = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public RenderingCapabilitiesJson(int i) {
    }
}
