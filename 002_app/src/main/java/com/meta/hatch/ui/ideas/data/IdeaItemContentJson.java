/*
 * Serializable item content with a title, which is empty after the no-arg constructor and null
 * after the int one, and an optional body and imageUrl that start null.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaItemContentJson {
    public static final IdeaItemContentJson$Companion Companion = new IdeaItemContentJson$Companion(0);
    public String body = null;
    public String imageUrl = null;
    public String title;

    public IdeaItemContentJson() {
        title = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaItemContentJson(int i) {}
}
