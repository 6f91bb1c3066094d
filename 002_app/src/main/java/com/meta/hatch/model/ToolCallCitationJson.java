/*
 * Serializable citation from a tool call, holding a title and a url. The no-arg constructor sets
 * both to null, so either may be missing.
 */
package com.meta.hatch.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ToolCallCitationJson {
    public static final ToolCallCitationJson$Companion Companion = new ToolCallCitationJson$Companion(0);
    public String title;
    public String url;

    public ToolCallCitationJson() {
        this.title = null;
        this.url = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ToolCallCitationJson(int i) {
    }
}
