/*
 * Serializable receipt for a feedback submission. The no-arg constructor sets receiptId, ideaId,
 * feedbackType, status, reason and message to empty strings, while createdAt and userId stay null.
 * The int constructor leaves all eight fields null.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaFeedbackReceiptJson {
    public static final IdeaFeedbackReceiptJson$Companion Companion = new IdeaFeedbackReceiptJson$Companion(0);
    public String createdAt = null;
    public String feedbackType;
    public String ideaId;
    public String message;
    public String reason;
    public String receiptId;
    public String status;
    public String userId = null;

    public IdeaFeedbackReceiptJson() {
        receiptId = "";
        ideaId = "";
        feedbackType = "";
        status = "";
        reason = "";
        message = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaFeedbackReceiptJson(int i) {}
}
