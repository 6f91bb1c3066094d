/*
 * Serializable response holding one message string; the no-arg constructor defaults it to empty,
 * while the int constructor leaves it null.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchBugResponseJson {
    public static final HatchBugResponseJson$Companion Companion = new HatchBugResponseJson$Companion(0);
    public String message;

    public HatchBugResponseJson() {
        this.message = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchBugResponseJson(int i) {
    }
}
