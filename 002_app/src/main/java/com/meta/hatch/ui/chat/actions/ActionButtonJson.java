/*
 * Serializable button model whose only field is an optional label, null by default.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActionButtonJson {
    public static final ActionButtonJson$Companion Companion = new ActionButtonJson$Companion(0);
    public String label;

    public ActionButtonJson() {
        this.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves label at its null default without the volatile write.
     */
    public ActionButtonJson(int i) {
    }
}
