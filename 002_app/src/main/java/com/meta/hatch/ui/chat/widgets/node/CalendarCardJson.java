/*
 * Models a calendar card with a title, an optional subtitle, count and date, and a list of events.
 * The static childSerializers array lines up with the five properties in declaration order and
 * gives only the events list its own serializer.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.ComposeUtils2;
import X._0549;
import X._06mN;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CalendarCardJson {
    public static final CalendarCardJson$Companion Companion = new CalendarCardJson$Companion(0);
    /**
     * The slots follow title, subtitle, count, date and events, and only the fifth one, for the
     * list, holds a serializer, obtained through ComposeUtils2.lazySerializer.
     */
    public static final _0549[] childSerializers = {null, null, null, null, ComposeUtils2.lazySerializer(274)};
    public String title;
    public String subtitle;
    public Integer count;
    public String date;
    public List events;

    public CalendarCardJson() {
        // The events field starts as the shared _06mN.A00 instance rather than null.
        _06mN emptyList = _06mN.A00;
        this.title = "";
        this.subtitle = null;
        this.count = null;
        this.date = null;
        this.events = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves title and events null, unlike the no-arg constructor, which sets an empty title and
     * the _06mN.A00 list.
     */
    public CalendarCardJson(int i) {}
}
