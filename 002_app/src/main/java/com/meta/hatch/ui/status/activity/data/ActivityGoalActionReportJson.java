/*
 * Serializable report naming an action id and a reportedAt value, both nullable and null by
 * default. The int constructor also leaves them null, without the volatile write.
 */
package com.meta.hatch.ui.status.activity.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityGoalActionReportJson {
    public static final ActivityGoalActionReportJson$Companion Companion = new ActivityGoalActionReportJson$Companion(0);
    public String actionId;
    public Long reportedAt;

    public ActivityGoalActionReportJson() {
        this.actionId = null;
        this.reportedAt = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityGoalActionReportJson(int marker) {}
}
