/*
 * Serializable share reply carrying shareUrl, an optional shareToken and an optional
 * IdeaCardDetailJson card. The no-arg constructor sets shareUrl to an empty string, while the int
 * constructor leaves it null.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaCardShareResponseJson {
    public static final IdeaCardShareResponseJson$Companion Companion = new IdeaCardShareResponseJson$Companion(0);
    public String shareUrl;
    public String shareToken = null;
    public IdeaCardDetailJson card = null;

    public IdeaCardShareResponseJson() {
        shareUrl = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaCardShareResponseJson(int i) {}
}
