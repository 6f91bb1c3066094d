/*
 * Serializable list response carrying activities, goals and a nextCursor. In serializers, lazy
 * list serializers fill the first two slots and the nextCursor slot is empty. Unlike the actions
 * page, both lists start as null rather than empty.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ComposeUtils2;
import X.DescriptorFactoryKt;
import X.Lazy;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityListResponseJson {
    public static final ActivityListResponseJson$Companion Companion = new ActivityListResponseJson$Companion(0);
    public static final Lazy[] serializers = {ComposeUtils2.lazyListSerializer(302), DescriptorFactoryKt.lazyListSerializer(296), null};
    public List activities;
    public List goals;
    public String nextCursor;

    public ActivityListResponseJson() {
        this.activities = null;
        this.goals = null;
        this.nextCursor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityListResponseJson(int marker) {}
}
