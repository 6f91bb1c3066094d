/*
 * Serializable holder for a single reason string, which is empty after the no-arg constructor and
 * null after the int one.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaReportingJson {
    public static final IdeaReportingJson$Companion Companion = new IdeaReportingJson$Companion(0);
    public String reason;

    public IdeaReportingJson() {
        reason = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaReportingJson(int i) {}
}
