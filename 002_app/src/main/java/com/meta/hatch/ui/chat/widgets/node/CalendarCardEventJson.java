/*
 * Models one calendar event inside a calendar card. Start, end and created times, title and
 * location are nullable and start null, while allDay is a primitive flag that defaults to false.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CalendarCardEventJson {
    public static final CalendarCardEventJson$Companion Companion = new CalendarCardEventJson$Companion(0);
    public Long startTime;
    public String title;
    public Long endTime;
    public Long createdTime;
    public boolean allDay;
    public String location;

    public CalendarCardEventJson() {
        this.startTime = null;
        this.title = null;
        this.endTime = null;
        this.createdTime = null;
        this.allDay = false;
        this.location = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves the fields at Java defaults, which here match the no-arg constructor: allDay is false
     * and the rest are null in both cases.
     */
    public CalendarCardEventJson(int i) {}
}
