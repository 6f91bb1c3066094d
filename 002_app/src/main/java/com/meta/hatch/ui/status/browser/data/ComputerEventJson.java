/*
 * Serializable computer event that holds a type, an id, an optional context, a timestamp and a
 * sequence number.
 */
package com.meta.hatch.ui.status.browser.data;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComputerEventJson {
    public static final ComputerEventJson$Companion Companion = new ComputerEventJson$Companion(0);
    public String eventType;
    public String eventId;
    public ComputerContextJson context;
    public long timestamp;
    public long sequenceNumber;

    /**
     * Strings default to empty rather than null, the context to absent, and both counters to zero.
     */
    public ComputerEventJson() {
        this.eventType = "";
        this.eventId = "";
        this.context = null;
        this.timestamp = 0L;
        this.sequenceNumber = 0L;
    }

    // Leaves every field unset.
    public ComputerEventJson(int marker) {
    }

}
