/*
 * Immutable record of one pin: id, map coordinates, blueprint id, raw data bytes and rank. The
 * constructor passes every reference argument to a not-null check and stores the byte array as
 * given; rank is not checked.
 */
package com.meta.maps.fancypins;

import X.TimeUtils;

import com.meta.maps.core.GeoCoordinates;

public final class FancyPin {
    public final String id;
    public final GeoCoordinates coordinates;
    public final String blueprintId;
    public final byte[] data;
    public final int rank;

    public FancyPin(String id, GeoCoordinates coordinates, String blueprintId, byte[] data, int rank) {
        TimeUtils.checkNotNulls(id, coordinates, blueprintId, data);
        this.id = id;
        this.coordinates = coordinates;
        this.blueprintId = blueprintId;
        this.data = data;
        this.rank = rank;
    }
}
