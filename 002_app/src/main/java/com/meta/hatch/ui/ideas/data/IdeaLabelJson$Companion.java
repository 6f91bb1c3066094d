/*
 * Companion whose serializer() returns IdeaLabelJsonSerializer.INSTANCE; both constructors are
 * empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaLabelJsonSerializer;

public final class IdeaLabelJson$Companion {
    public IdeaLabelJson$Companion() {}

    public final _04cc serializer() {
        return IdeaLabelJsonSerializer.INSTANCE;
    }

    public IdeaLabelJson$Companion(int i) {}
}
