/*
 * Serializable goal with name, description, category and goalId. The no-arg constructor gives name
 * a non-null empty default while the other three start null; the int constructor leaves all four
 * null.
 */
package com.meta.hatch.ui.status.activity.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityGoalJson {
    public static final ActivityGoalJson$Companion Companion = new ActivityGoalJson$Companion(0);
    public String name;
    public String description;
    public String category;
    public String goalId;

    public ActivityGoalJson() {
        this.name = "";
        this.description = null;
        this.category = null;
        this.goalId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityGoalJson(int marker) {}
}
