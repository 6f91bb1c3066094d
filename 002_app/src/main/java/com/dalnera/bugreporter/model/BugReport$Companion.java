/*
 * Companion that returns the shared BugReport serializer; the int constructor only delegates to
 * the no-arg one.
 */
package com.dalnera.bugreporter.model;

import X.BugReportSerializer;
import X._04cc;

public final class BugReport$Companion {
    public BugReport$Companion() {
    }

    public BugReport$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return BugReportSerializer.INSTANCE;
    }
}
