/*
 * Singleton navigation key for a credential store screen, with no fields. Every instance equals
 * every other, so hashCode returns a fixed constant and toString a fixed name. The serializer is
 * held lazily through SerializerLookup and fetched via ActorFactory.serializerFor.
 */
package com.meta.hatch.ui.chat.actions;

import X.ActorFactory;
import X.KSerializer;
import X.LazyValue;
import X.NavKey;
import X.SerializerLookup;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialStoreScreenKey implements NavKey {
    public static final HatchCredentialStoreScreenKey INSTANCE = new HatchCredentialStoreScreenKey(0);
    public static final LazyValue SERIALIZER_LAZY = SerializerLookup.lazySerializerFor(130);

    public HatchCredentialStoreScreenKey() {
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof HatchCredentialStoreScreenKey;
    }

    @Override
    public final int hashCode() {
        return 1433284722;
    }

    public final KSerializer serializer() {
        return ActorFactory.serializerFor(SERIALIZER_LAZY);
    }

    @Override
    public final String toString() {
        return "HatchCredentialStoreScreenKey";
    }

    public HatchCredentialStoreScreenKey(int i) {}
}
