/*
 * Companion whose serializer() returns IdeaItemContentJsonSerializer.INSTANCE; both constructors
 * are empty and ignore the int argument.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaItemContentJsonSerializer;

public final class IdeaItemContentJson$Companion {
    public IdeaItemContentJson$Companion() {}

    public final _04cc serializer() {
        return IdeaItemContentJsonSerializer.INSTANCE;
    }

    public IdeaItemContentJson$Companion(int i) {}
}
