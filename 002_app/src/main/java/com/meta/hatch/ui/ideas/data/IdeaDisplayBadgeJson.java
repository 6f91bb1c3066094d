/*
 * Serializable badge holding a single text value, which is an empty string after the no-arg
 * constructor and null after the int one.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaDisplayBadgeJson {
    public static final IdeaDisplayBadgeJson$Companion Companion = new IdeaDisplayBadgeJson$Companion(0);
    public String text;

    public IdeaDisplayBadgeJson() {
        text = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaDisplayBadgeJson(int i) {}
}
