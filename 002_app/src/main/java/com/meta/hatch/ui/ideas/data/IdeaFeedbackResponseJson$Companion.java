/*
 * Companion whose serializer() returns IdeaFeedbackResponseJsonSerializer.INSTANCE; both
 * constructors are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaFeedbackResponseJsonSerializer;

public final class IdeaFeedbackResponseJson$Companion {
    public IdeaFeedbackResponseJson$Companion() {}

    public final _04cc serializer() {
        return IdeaFeedbackResponseJsonSerializer.INSTANCE;
    }

    public IdeaFeedbackResponseJson$Companion(int i) {}
}
