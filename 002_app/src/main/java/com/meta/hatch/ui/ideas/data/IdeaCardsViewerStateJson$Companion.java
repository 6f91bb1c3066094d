/*
 * Companion whose serializer() returns IdeaCardsViewerStateJsonSerializer.INSTANCE; both
 * constructors are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaCardsViewerStateJsonSerializer;

public final class IdeaCardsViewerStateJson$Companion {
    public IdeaCardsViewerStateJson$Companion() {}

    public final _04cc serializer() {
        return IdeaCardsViewerStateJsonSerializer.INSTANCE;
    }

    public IdeaCardsViewerStateJson$Companion(int i) {}
}
