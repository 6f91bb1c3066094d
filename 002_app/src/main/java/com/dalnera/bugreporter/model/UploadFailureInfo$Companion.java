/*
 * Companion that returns the shared UploadFailureInfo serializer; the int constructor only
 * delegates to the no-arg one.
 */
package com.dalnera.bugreporter.model;

import X.UploadFailureInfoSerializer;
import X._04cc;

public final class UploadFailureInfo$Companion {
    public UploadFailureInfo$Companion() {
    }

    public UploadFailureInfo$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return UploadFailureInfoSerializer.INSTANCE;
    }
}
