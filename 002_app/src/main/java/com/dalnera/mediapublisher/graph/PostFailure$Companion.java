/*
 * Returns the serializer singleton for PostFailure, and the int constructor ignores its argument
 * and serves PostFailure's static Companion field.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.PostFailureSerializer;

public final class PostFailure$Companion {
    public PostFailure$Companion() {
    }

    public final ModelSerializer serializer() {
        return PostFailureSerializer.INSTANCE;
    }

    public PostFailure$Companion(int i) {
    }
}
