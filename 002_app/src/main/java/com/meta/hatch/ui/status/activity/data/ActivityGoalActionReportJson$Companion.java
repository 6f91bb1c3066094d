/*
 * Exposes the serializer for ActivityGoalActionReportJson: serializer() returns the single
 * ActivityGoalActionReportJsonSerializer instance, and the int constructor ignores its argument.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ActivityGoalActionReportJsonSerializer;
import X.KSerializer;

public final class ActivityGoalActionReportJson$Companion {
    public ActivityGoalActionReportJson$Companion() {}

    public final KSerializer serializer() {
        return ActivityGoalActionReportJsonSerializer.INSTANCE;
    }

    public ActivityGoalActionReportJson$Companion(int marker) {}
}
