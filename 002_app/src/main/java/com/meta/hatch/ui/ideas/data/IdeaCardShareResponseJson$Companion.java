/*
 * Companion whose serializer() returns IdeaCardShareResponseJsonSerializer.INSTANCE; both
 * constructors are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaCardShareResponseJsonSerializer;

public final class IdeaCardShareResponseJson$Companion {
    public IdeaCardShareResponseJson$Companion() {}

    public final _04cc serializer() {
        return IdeaCardShareResponseJsonSerializer.INSTANCE;
    }

    public IdeaCardShareResponseJson$Companion(int i) {}
}
