/*
 * Holds one message passed over the widget bridge as a kotlinx.serialization model: action and
 * target strings, a free-form JSON payload, an optional timestamp, and optional success and cancel
 * flags. The static Companion hands out the serializer that reads and writes it.
 */
package com.meta.hatch.ui.chat.widgets.html;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

@Serializable
public final class WidgetBridgeMessageJson {
    public static final WidgetBridgeMessageJson$Companion Companion = new WidgetBridgeMessageJson$Companion(0);
    public String action;
    public String target;
    public JsonElement payload;
    public Double timestamp;
    public Boolean isSuccess;
    public Boolean isCancelled;

    /**
     * Only action and target start non-null, as empty strings; payload, timestamp and both flags
     * stay null until something sets them.
     */
    public WidgetBridgeMessageJson() {
        this.action = "";
        this.target = "";
        this.payload = null;
        this.timestamp = null;
        this.isSuccess = null;
        this.isCancelled = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field at the Java default of null, so action and target are null here rather
     * than empty strings.
     */
    public WidgetBridgeMessageJson(int i) {}
}
