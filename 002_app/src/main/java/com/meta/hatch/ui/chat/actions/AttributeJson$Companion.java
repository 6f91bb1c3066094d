/*
 * Companion returning the shared AttributeJson serializer instance as the KSerializer for
 * AttributeJson.
 */
package com.meta.hatch.ui.chat.actions;

import X.AttributeJsonSerializer;
import X.KSerializer;

public final class AttributeJson$Companion {
    public AttributeJson$Companion() {
    }

    public final KSerializer serializer() {
        return AttributeJsonSerializer.INSTANCE;
    }

    public AttributeJson$Companion(int i) {
    }
}
