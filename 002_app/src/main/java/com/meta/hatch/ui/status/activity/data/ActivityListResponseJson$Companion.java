/*
 * Exposes the serializer for ActivityListResponseJson: serializer() returns the single
 * ActivityListResponseJsonSerializer instance, and the int constructor ignores its argument.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ActivityListResponseJsonSerializer;
import X.KSerializer;

public final class ActivityListResponseJson$Companion {
    public ActivityListResponseJson$Companion() {}

    public final KSerializer serializer() {
        return ActivityListResponseJsonSerializer.INSTANCE;
    }

    public ActivityListResponseJson$Companion(int marker) {}
}
