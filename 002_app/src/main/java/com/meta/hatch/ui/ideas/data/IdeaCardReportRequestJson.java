/*
 * Serializable request body with one optional reportText, null by default; the static Companion
 * supplies its serializer.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaCardReportRequestJson {
    public static final IdeaCardReportRequestJson$Companion Companion = new IdeaCardReportRequestJson$Companion(0);
    public String reportText = null;

    public IdeaCardReportRequestJson() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaCardReportRequestJson(int i) {}
}
