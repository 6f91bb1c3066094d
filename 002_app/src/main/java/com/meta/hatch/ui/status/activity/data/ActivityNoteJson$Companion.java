/*
 * Exposes the serializer for ActivityNoteJson: serializer() returns the single
 * ActivityNoteJsonSerializer instance.
 */
package com.meta.hatch.ui.status.activity.data;

import X.ActivityNoteJsonSerializer;
import X.KSerializer;

public final class ActivityNoteJson$Companion {
    public ActivityNoteJson$Companion() {}

    public final KSerializer serializer() {
        return ActivityNoteJsonSerializer.INSTANCE;
    }

    public ActivityNoteJson$Companion(int marker) {}
}
