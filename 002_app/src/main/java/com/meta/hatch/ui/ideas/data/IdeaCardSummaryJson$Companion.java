/*
 * Companion whose serializer() returns IdeaCardSummaryJsonSerializer.INSTANCE; both constructors
 * are empty and ignore the int argument.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaCardSummaryJsonSerializer;

public final class IdeaCardSummaryJson$Companion {
    public IdeaCardSummaryJson$Companion() {}

    public final _04cc serializer() {
        return IdeaCardSummaryJsonSerializer.INSTANCE;
    }

    public IdeaCardSummaryJson$Companion(int i) {}
}
