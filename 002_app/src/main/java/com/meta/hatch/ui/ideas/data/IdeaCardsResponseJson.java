/*
 * Serializable list reply that pairs the ideas list with optional pagination and viewer-state
 * objects; the no-arg constructor starts ideas as EmptyList2.INSTANCE.
 */
package com.meta.hatch.ui.ideas.data;

import common.ComposeUtils2;
import common.EmptyList2;
import common.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaCardsResponseJson {
    public static final IdeaCardsResponseJson$Companion Companion = new IdeaCardsResponseJson$Companion(0);
    /**
     * Only the first of the three slots holds a lazily built child serializer; the other two are
     * null.
     */
    public static final LazyValue[] childSerializers = {ComposeUtils2.lazyFor(284), null, null};
    public List ideas;
    public IdeaCardsPaginationJson pagination;
    public IdeaCardsViewerStateJson viewerState;

    public IdeaCardsResponseJson() {
        ideas = EmptyList2.INSTANCE;
        viewerState = null;
        pagination = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaCardsResponseJson(int i) {}
}
