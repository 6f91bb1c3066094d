/*
 * Serializable wrapper around one optional IdeaFeedbackReceiptJson receipt, which is null in both
 * constructors until it is assigned.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaFeedbackResponseJson {
    public static final IdeaFeedbackResponseJson$Companion Companion = new IdeaFeedbackResponseJson$Companion(0);
    public IdeaFeedbackReceiptJson receipt = null;

    public IdeaFeedbackResponseJson() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaFeedbackResponseJson(int i) {}
}
