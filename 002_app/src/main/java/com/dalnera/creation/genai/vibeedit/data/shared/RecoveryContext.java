/*
 * Serializable snapshot of a session id, a draft id, prompt text and a source URI, compared by
 * value across all four fields.
 */
package com.dalnera.creation.genai.vibeedit.data.shared;

import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class RecoveryContext {
    public static final RecoveryContext$Companion Companion = new RecoveryContext$Companion(0);
    public String draftId;
    public String promptText;
    public String sessionId;
    public String sourceUri;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecoveryContext) {
                RecoveryContext recoveryContext = (RecoveryContext) obj;
                if (Preconditions.areEqual(this.sessionId, recoveryContext.sessionId) && Preconditions.areEqual(this.draftId, recoveryContext.draftId) && Preconditions.areEqual(this.promptText, recoveryContext.promptText) && Preconditions.areEqual(this.sourceUri, recoveryContext.sourceUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sessionId and sourceUri are hashed with hashCode() directly, so a null in either throws.
        // draftId and promptText go through TimeUtils.combineHash, starting from sessionId's hash
        // times 31, and sourceUri's hash is added last with no multiplier.
        return TimeUtils.combineHash(this.promptText, TimeUtils.combineHash(this.draftId, this.sessionId.hashCode() * 31)) + this.sourceUri.hashCode();
    }
}
