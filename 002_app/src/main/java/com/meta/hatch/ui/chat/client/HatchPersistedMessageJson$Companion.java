/*
 * Companion holder whose serializer() hands back the shared SerializerProvider instance for the
 * persisted message JSON type.
 */
package com.meta.hatch.ui.chat.client;

import X.KSerializer;
import X.SerializerProvider;

public final class HatchPersistedMessageJson$Companion {
    public HatchPersistedMessageJson$Companion() {
    }

    public final KSerializer serializer() {
        return SerializerProvider.INSTANCE;
    }

    /**
     * The int argument is ignored; this constructor is used to create the static Companion field.
     */
    public HatchPersistedMessageJson$Companion(int marker) {
    }
}
