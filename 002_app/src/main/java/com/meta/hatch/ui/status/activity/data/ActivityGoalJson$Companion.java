/*
 * Exposes the serializer for ActivityGoalJson: serializer() returns the single
 * ActivityGoalJsonSerializer instance.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ActivityGoalJsonSerializer;
import X.KSerializer;

public final class ActivityGoalJson$Companion {
    public ActivityGoalJson$Companion() {}

    public final KSerializer serializer() {
        return ActivityGoalJsonSerializer.INSTANCE;
    }

    public ActivityGoalJson$Companion(int marker) {}
}
