/*
 * Companion whose serializer() returns IdeaFeedbackRequestJsonSerializer.INSTANCE; both
 * constructors are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaFeedbackRequestJsonSerializer;

public final class IdeaFeedbackRequestJson$Companion {
    public IdeaFeedbackRequestJson$Companion() {}

    public final _04cc serializer() {
        return IdeaFeedbackRequestJsonSerializer.INSTANCE;
    }

    public IdeaFeedbackRequestJson$Companion(int i) {}
}
