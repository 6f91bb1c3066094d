/*
 * Models one reminder item with text, an hour and minute, and a due time. All four are nullable
 * and start null, so an unset hour or minute stays distinct from zero.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReminderCardItemJson {
    public static final ReminderCardItemJson$Companion Companion = new ReminderCardItemJson$Companion(0);
    public String text;
    public Integer hour;
    public Integer minute;
    public Long dueTime;

    public ReminderCardItemJson() {
        this.text = null;
        this.hour = null;
        this.minute = null;
        this.dueTime = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ReminderCardItemJson(int i) {}
}
