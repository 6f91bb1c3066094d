/*
 * Serializable page of goal actions with a cursor, an action list and an optional next-page token.
 * In serializers, only the second slot holds an entry, a lazy list serializer for actions.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ComposeUtils2;
import X.EmptyList;
import X.Lazy;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityGoalActionsPageJson {
    public static final ActivityGoalActionsPageJson$Companion Companion = new ActivityGoalActionsPageJson$Companion(0);
    public static final Lazy[] serializers = {null, ComposeUtils2.lazyListSerializer(301), null};
    public long cursor;
    public List actions;
    public String nextPageToken;

    public ActivityGoalActionsPageJson() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.cursor = 0L;
        // Actions start as the shared empty list rather than null. The int constructor below
        // leaves it null and cursor at 0.
        this.actions = emptyList;
        this.nextPageToken = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityGoalActionsPageJson(int marker) {}
}
