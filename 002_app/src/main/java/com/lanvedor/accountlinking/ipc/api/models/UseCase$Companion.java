/*
 * Companion whose serializer() returns UseCase's lazily held serializer, cast to KSerializer.
 */
package com.lanvedor.accountlinking.ipc.api.models;

import X.KSerializer;

public final class UseCase$Companion {
    public UseCase$Companion() {
    }

    public final KSerializer serializer() {
        // Reading the delegate's value starts its creation on first access.
        return (KSerializer) UseCase.serializerDelegate.getValue();
    }

    public UseCase$Companion(int marker) {
    }
}
