/*
 * Companion whose serializer() returns IdeaCardsResponseJsonSerializer.INSTANCE; both constructors
 * are empty and ignore the int argument.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaCardsResponseJsonSerializer;

public final class IdeaCardsResponseJson$Companion {
    public IdeaCardsResponseJson$Companion() {}

    public final _04cc serializer() {
        return IdeaCardsResponseJsonSerializer.INSTANCE;
    }

    public IdeaCardsResponseJson$Companion(int i) {}
}
