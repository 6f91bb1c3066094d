/*
 * Holds the typed extras data for one generic list row: the title, subtitle, attachment, rank and
 * flight data. GenericListRowJson decodes it from a row's extras object and reads its fields while
 * building the row.
 */
package com.meta.hatch.model;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class GenericListRowDataJson {

    public static final GenericListRowDataJson$Companion Companion = new GenericListRowDataJson$Companion(0);
    public String title;
    public String subtitle;
    public HatchAttachmentFileJson attachment;
    public int rank;
    public FlightRowFlightDataJson flightData;

    public GenericListRowDataJson() {
        title = null;
        subtitle = null;
        attachment = null;
        rank = 0;
        flightData = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public GenericListRowDataJson(int i) {
    }
}
