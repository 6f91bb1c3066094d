/*
 * Models a clock card made of a time zone string and a list of alarms. The static childSerializers
 * array, built by LazyArrays.pairOf, covers the two properties in declaration order.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.LazyArrays;
import X._0549;
import X._06mN;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ClockCardJson {
    public static final ClockCardJson$Companion Companion = new ClockCardJson$Companion(0);
    public static final _0549[] childSerializers = LazyArrays.pairOf(null, 275);
    public String timeZone;
    public List alarms;

    public ClockCardJson() {
        // The alarms field starts as the shared _06mN.A00 instance and timeZone starts as an empty
        // string, so neither is null after this constructor.
        _06mN emptyList = _06mN.A00;
        this.timeZone = "";
        this.alarms = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves timeZone and alarms null.
     */
    public ClockCardJson(int i) {}
}
