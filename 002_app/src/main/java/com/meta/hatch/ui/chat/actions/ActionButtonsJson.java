/*
 * Serializable pair of optional primary and secondary ActionButtonJson buttons, both null by
 * default.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActionButtonsJson {
    public static final ActionButtonsJson$Companion Companion = new ActionButtonsJson$Companion(0);
    public ActionButtonJson primary;
    public ActionButtonJson secondary;

    public ActionButtonsJson() {
        this.primary = null;
        this.secondary = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both buttons at their null defaults and skips the volatile write.
     */
    public ActionButtonsJson(int i) {
    }
}
