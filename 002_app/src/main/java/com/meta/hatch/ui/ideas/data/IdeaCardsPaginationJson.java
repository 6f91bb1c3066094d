/*
 * Serializable paging state: the next cursor, which is null when absent, and hasMore, which stays
 * false unless set.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaCardsPaginationJson {
    public static final IdeaCardsPaginationJson$Companion Companion = new IdeaCardsPaginationJson$Companion(0);
    public String cursor = null;
    public boolean hasMore = false;

    public IdeaCardsPaginationJson() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaCardsPaginationJson(int i) {}
}
