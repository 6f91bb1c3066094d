/*
 * Models a geofence card. Name and address default to empty strings, while latitude, longitude,
 * radius and event type are nullable and start null, so an unset coordinate stays distinct from
 * 0.0.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class GeofenceCardJson {
    public static final GeofenceCardJson$Companion Companion = new GeofenceCardJson$Companion(0);
    public String name;
    public String address;
    public Double latitude;
    public Double longitude;
    public Double radius;
    public String eventType;

    public GeofenceCardJson() {
        this.name = "";
        this.address = "";
        this.latitude = null;
        this.longitude = null;
        this.radius = null;
        this.eventType = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves name and address null rather than empty.
     */
    public GeofenceCardJson(int i) {}
}
