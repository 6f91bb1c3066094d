/*
 * Exposes the serializer for ActivityGoalActionsPageJson: serializer() returns the single
 * ActivityGoalActionsPageJsonSerializer instance, and the int constructor ignores its argument.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ActivityGoalActionsPageJsonSerializer;
import X.KSerializer;

public final class ActivityGoalActionsPageJson$Companion {
    public ActivityGoalActionsPageJson$Companion() {}

    public final KSerializer serializer() {
        return ActivityGoalActionsPageJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionsPageJson$Companion(int marker) {}
}
