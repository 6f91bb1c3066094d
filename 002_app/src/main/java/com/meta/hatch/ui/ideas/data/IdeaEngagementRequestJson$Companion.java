/*
 * Companion whose serializer() returns IdeaEngagementRequestJsonSerializer.INSTANCE; both
 * constructors are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaEngagementRequestJsonSerializer;

public final class IdeaEngagementRequestJson$Companion {
    public IdeaEngagementRequestJson$Companion() {}

    public final _04cc serializer() {
        return IdeaEngagementRequestJsonSerializer.INSTANCE;
    }

    public IdeaEngagementRequestJson$Companion(int i) {}
}
