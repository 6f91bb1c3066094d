/*
 * Models a calling card with a name that defaults to an empty string and an optional phone number
 * that starts null.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CallingCardJson {
    public static final CallingCardJson$Companion Companion = new CallingCardJson$Companion(0);
    public String name;
    public String phoneNumber;

    public CallingCardJson() {
        this.name = "";
        this.phoneNumber = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves name null rather than the empty string that the no-arg constructor sets.
     */
    public CallingCardJson(int i) {}
}
