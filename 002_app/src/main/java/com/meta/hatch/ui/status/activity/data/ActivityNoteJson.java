/*
 * Serializable note with tags, title, body, createdAt and priority, all null by default.
 * serializers has five slots in property order, and only the first slot, for the tags list, holds
 * a lazy list serializer.
 */
package com.meta.hatch.ui.status.activity.data;

import X.DescriptorFactoryKt;
import X.Lazy;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityNoteJson {
    public static final ActivityNoteJson$Companion Companion = new ActivityNoteJson$Companion(0);
    public static final Lazy[] serializers = {DescriptorFactoryKt.lazyListSerializer(297), null, null, null, null};
    public List tags;
    public String noteTitle;
    public String body;
    public String createdAt;
    public Integer priority;

    public ActivityNoteJson() {
        this.tags = null;
        this.noteTitle = null;
        this.body = null;
        this.createdAt = null;
        this.priority = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ActivityNoteJson(int marker) {}
}
