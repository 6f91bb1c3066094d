/*
 * Hands out QueuedBugReportJsonSerializer.INSTANCE as the serializer for QueuedBugReportJson; the
 * int constructor delegates to the no-arg one.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import X.KSerializer;
import X.QueuedBugReportJsonSerializer;

public final class QueuedBugReportJson$Companion {
    public QueuedBugReportJson$Companion() {
    }

    public final KSerializer serializer() {
        return QueuedBugReportJsonSerializer.INSTANCE;
    }

    public QueuedBugReportJson$Companion(int i) {
        this();
    }
}
