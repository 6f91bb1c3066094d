/*
 * Serializable key and label pair; both are empty strings after the no-arg constructor and null
 * after the int constructor.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class IdeaLabelJson {
    public static final IdeaLabelJson$Companion Companion = new IdeaLabelJson$Companion(0);
    public String key;
    public String label;

    public IdeaLabelJson() {
        key = "";
        label = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdeaLabelJson(int i) {}
}
