/*
 * Models a reminder card as a title and a list of items. The static childSerializers array from
 * LazyArrays.pairOf covers title and items, in that order.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.LazyArrays;
import X._0549;
import X._06mN;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReminderCardJson {
    public static final ReminderCardJson$Companion Companion = new ReminderCardJson$Companion(0);
    public static final _0549[] childSerializers = LazyArrays.pairOf(null, 279);
    public String title;
    public List items;

    public ReminderCardJson() {
        // The title starts empty and items starts as the shared _06mN.A00 instance rather than
        // null.
        _06mN emptyList = _06mN.A00;
        this.title = "";
        this.items = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves title and items null, unlike the no-arg constructor.
     */
    public ReminderCardJson(int i) {}
}
