/*
 * Serializable viewer flags holding only canInteract, which defaults to false in both constructors
 * because it is set by a field initializer.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaCardsViewerStateJson {
    public static final IdeaCardsViewerStateJson$Companion Companion = new IdeaCardsViewerStateJson$Companion(0);
    public boolean canInteract = false;

    public IdeaCardsViewerStateJson() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaCardsViewerStateJson(int i) {}
}
