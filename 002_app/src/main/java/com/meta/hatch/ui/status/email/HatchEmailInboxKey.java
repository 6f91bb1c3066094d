/*
 * A navigation key for the email inbox that carries no data. Every instance equals every other,
 * shares one fixed hash code and prints as its class name, so any instance stands for the same
 * destination. serializer() resolves the object serializer held in cachedSerializer, which is
 * looked up when the class loads.
 */
package com.meta.hatch.ui.status.email;

import X.JsonPrimitiveHelper;
import X.LazyValue;
import X.NavigationKey;
import X.SerializerLookup;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchEmailInboxKey implements NavigationKey {

    public static final HatchEmailInboxKey INSTANCE = new HatchEmailInboxKey(0);

    public static final LazyValue cachedSerializer = SerializerLookup.objectSerializer(162);

    public HatchEmailInboxKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, because the key has no fields. This agrees with the
        // constant hashCode below.
        return this == obj || (obj instanceof HatchEmailInboxKey);
    }

    @Override
    public final int hashCode() {
        return 1294449843;
    }

    public final _04cc serializer() {
        return JsonPrimitiveHelper.serializerOf(cachedSerializer);
    }

    @Override
    public final String toString() {
        return "HatchEmailInboxKey";
    }

    public HatchEmailInboxKey(int i) {
    }
}
