/*
 * Companion whose serializer() returns IdeaFeedbackReceiptJsonSerializer.INSTANCE; both
 * constructors are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaFeedbackReceiptJsonSerializer;

public final class IdeaFeedbackReceiptJson$Companion {
    public IdeaFeedbackReceiptJson$Companion() {}

    public final _04cc serializer() {
        return IdeaFeedbackReceiptJsonSerializer.INSTANCE;
    }

    public IdeaFeedbackReceiptJson$Companion(int i) {}
}
