/*
 * Declares the read-only view of a sports team allegiance card: primary text, secondary text and
 * the team.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppSportTeamAllegianceCardAttachmentInfo extends GraphQLMediaFetcher, Parcelable {
    String getPrimaryText();

    String getSecondaryText();

    SportTeam getTeam();
}
