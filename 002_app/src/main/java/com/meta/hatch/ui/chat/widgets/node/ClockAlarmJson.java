/*
 * Models one alarm on a clock card. Hour, minute and label are all nullable and start null, so an
 * unset hour or minute can be told apart from zero.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ClockAlarmJson {
    public static final ClockAlarmJson$Companion Companion = new ClockAlarmJson$Companion(0);
    public Integer hour;
    public Integer minute;
    public String label;

    public ClockAlarmJson() {
        this.hour = null;
        this.minute = null;
        this.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Matches the no-arg constructor, because all three fields are null in either case.
     */
    public ClockAlarmJson(int i) {}
}
