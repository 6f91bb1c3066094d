/*
 * Wraps a card as a version number, a type string and a JSON object holding the card's content.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchNodeCardEnvelopeJson {
    public static final HatchNodeCardEnvelopeJson$Companion Companion = new HatchNodeCardEnvelopeJson$Companion(0);
    public int version;
    public String type;
    public JsonObject content;

    public HatchNodeCardEnvelopeJson() {
        // Starts version at 1, type empty and content null.
        this.version = 1;
        this.type = "";
        this.content = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves version at 0 and type and content null, unlike the no-arg constructor, which sets 1
     * and an empty string.
     */
    public HatchNodeCardEnvelopeJson(int i) {}
}
