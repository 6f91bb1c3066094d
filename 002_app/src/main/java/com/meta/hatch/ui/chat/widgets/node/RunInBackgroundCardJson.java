/*
 * Models a run-in-background card that holds a single message string, which starts null in both
 * constructors.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RunInBackgroundCardJson {
    public static final RunInBackgroundCardJson$Companion Companion = new RunInBackgroundCardJson$Companion(0);
    public String message;

    public RunInBackgroundCardJson() {
        this.message = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public RunInBackgroundCardJson(int i) {}
}
