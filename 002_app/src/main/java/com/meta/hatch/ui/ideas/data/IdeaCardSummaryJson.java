/*
 * Serializable summary of one idea card: an id, timestamps, optional title, author and thumbnail
 * strings, free-form JsonElement metadata, and nested content and presentation objects.
 */
package com.meta.hatch.ui.ideas.data;

import common.EmptyList2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaCardSummaryJson {
    public static final IdeaCardSummaryJson$Companion Companion;
    public String id;
    public JsonElement metadata;
    public IdeaCardContentJson content;
    public IdeaCardPresentationJson presentation;
    public String title = null;
    public String authorName = null;
    public String authorAvatarUrl = null;
    public String thumbnailUrl = null;
    public String createdAt;
    public String updatedAt;

    static {
        Companion = new IdeaCardSummaryJson$Companion(0);
    }

    /**
     * Fills id, both timestamps, content and presentation with empty values, so none of them is
     * null after this constructor; metadata and the optional strings stay null, and the int
     * constructor sets none of these.
     */
    public IdeaCardSummaryJson() {
        IdeaCardContentJson defaultContent = new IdeaCardContentJson("", "", null, null, null);
        IdeaCardPresentationJson defaultPresentation = new IdeaCardPresentationJson(EmptyList2.INSTANCE, EmptyList2.INSTANCE);
        id = "";
        content = defaultContent;
        presentation = defaultPresentation;
        createdAt = "";
        updatedAt = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaCardSummaryJson(int i) {}
}
