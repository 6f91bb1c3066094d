/*
 * Companion whose serializer() returns IdeaDisplayBadgeJsonSerializer.INSTANCE; both constructors
 * are empty and ignore the int argument.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaDisplayBadgeJsonSerializer;

public final class IdeaDisplayBadgeJson$Companion {
    public IdeaDisplayBadgeJson$Companion() {}

    public final _04cc serializer() {
        return IdeaDisplayBadgeJsonSerializer.INSTANCE;
    }

    public IdeaDisplayBadgeJson$Companion(int i) {}
}
