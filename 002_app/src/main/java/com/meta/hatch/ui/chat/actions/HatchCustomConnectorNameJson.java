/*
 * Serializable holder for one name string. The no-argument constructor delegates with an empty
 * string, so name starts as empty rather than null.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchCustomConnectorNameJson {
    public static final HatchCustomConnectorNameJson$Companion Companion = new HatchCustomConnectorNameJson$Companion(0);
    public String name;

    public HatchCustomConnectorNameJson() {
        this("");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchCustomConnectorNameJson(String str) {
        this.name = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor assigns nothing, so name stays null.
     */
    public HatchCustomConnectorNameJson(int i) {
    }
}
