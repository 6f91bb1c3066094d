/*
 * Serializable art reference holding one src string, empty by default.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ArtJson {
    public static final ArtJson$Companion Companion = new ArtJson$Companion(0);
    public String src;

    public ArtJson() {
        this.src = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Unlike the no-argument constructor, leaves src null rather than empty.
     */
    public ArtJson(int i) {
    }
}
