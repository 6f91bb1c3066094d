/*
 * Companion to EmailSummaryJson that hands out its serializer.
 */
package com.meta.hatch.ui.status.email.data;

import X._04cc;
import X.EmailSummaryJsonSerializer;

public final class EmailSummaryJson$Companion {
    /**
     * The int argument is ignored, and only the no-argument constructor runs.
     */
    public EmailSummaryJson$Companion(int v1) {
        this();
    }

    public EmailSummaryJson$Companion() {
    }

    public final _04cc serializer() {
        return EmailSummaryJsonSerializer.INSTANCE;
    }
}
