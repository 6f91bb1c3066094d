/*
 * Serializable record for one goal action. Every field starts as null. toGoalAction copies each
 * field into an ActivityGoalAction and turns the nullable completed flag into a plain boolean,
 * falling back to the url when the flag is absent.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ActivityGoalAction;
import X.StringSplitter;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityGoalActionJson {
    public static final ActivityGoalActionJson$Companion Companion = new ActivityGoalActionJson$Companion(0);
    public String id;
    public String type;
    public String title;
    public String subtitle;
    public String description;
    public String url;
    public String label;
    public String status;
    public Long timestamp;
    public Boolean completed;

    public ActivityGoalActionJson() {
        this.id = null;
        this.type = null;
        this.title = null;
        this.subtitle = null;
        this.description = null;
        this.url = null;
        this.label = null;
        this.status = null;
        this.timestamp = null;
        this.completed = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final ActivityGoalAction toGoalAction() {
        String id = this.id;
        String type = this.type;
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        String url = this.url;
        String label = this.label;
        String status = this.status;
        Long timestamp = this.timestamp;
        Boolean completed = this.completed;
        // Without an explicit flag, an action counts as completed when it has a non-blank url.
        boolean booleanValue = completed != null ? completed.booleanValue() : !(url == null || StringSplitter.isBlank(url));
        ActivityGoalAction activityGoalAction = new ActivityGoalAction(0);
        activityGoalAction.id = id;
        activityGoalAction.type = type;
        activityGoalAction.title = title;
        activityGoalAction.subtitle = subtitle;
        activityGoalAction.description = description;
        activityGoalAction.url = url;
        activityGoalAction.label = label;
        activityGoalAction.status = status;
        activityGoalAction.timestamp = timestamp;
        // Worked cases: completed null with url "page" gives true. Completed null with a url that
        // is null or only whitespace gives false. An explicit false stays false even when a url is
        // present.
        activityGoalAction.completed = booleanValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activityGoalAction;
    }

    /**
     * Leaves every field at its Java default of null and skips the volatile write that ends the
     * no-arg constructor.
     */
    public ActivityGoalActionJson(int marker) {}
}
