/*
 * Serializable name and value string pair, both empty by default.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class AttributeJson {
    public static final AttributeJson$Companion Companion = new AttributeJson$Companion(0);
    public String name;
    public String value;

    public AttributeJson() {
        this.name = "";
        this.value = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Unlike the no-argument constructor, leaves name and value null rather than empty.
     */
    public AttributeJson(int i) {
    }
}
