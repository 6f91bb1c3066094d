/*
 * Exposes the serializer for ActivityGoalActionJson: serializer() returns the single
 * ActivityGoalActionJsonSerializer instance, and the int constructor ignores its argument.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ActivityGoalActionJsonSerializer;
import X.KSerializer;

public final class ActivityGoalActionJson$Companion {
    public ActivityGoalActionJson$Companion() {}

    public final KSerializer serializer() {
        return ActivityGoalActionJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionJson$Companion(int marker) {}
}
