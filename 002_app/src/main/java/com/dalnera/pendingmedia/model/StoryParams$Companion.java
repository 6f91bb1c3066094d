/*
 * Returns the shared StoryParamsSerializer instance as the serializer for StoryParams.
 */
package com.dalnera.pendingmedia.model;

import X.ModelSerializer;
import X.StoryParamsSerializer;

public final class StoryParams$Companion {
    public final ModelSerializer serializer() {
        return StoryParamsSerializer.INSTANCE;
    }
}
