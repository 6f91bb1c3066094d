/*
 * Companion whose serializer() returns IdeaCardsPaginationJsonSerializer.INSTANCE; both
 * constructors are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaCardsPaginationJsonSerializer;

public final class IdeaCardsPaginationJson$Companion {
    public IdeaCardsPaginationJson$Companion() {}

    public final _04cc serializer() {
        return IdeaCardsPaginationJsonSerializer.INSTANCE;
    }

    public IdeaCardsPaginationJson$Companion(int i) {}
}
