/*
 * Read contract for a sports game: home and away teams and scores, live and final flags, status as
 * both an Integer and text, and strings such as id, name and start time.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface SportGame extends GraphQLMediaFetcher, Parcelable {
    Integer getHomeScore();

    SportTeam getHomeTeam();

    String getStatusText();

    Integer getStatus();

    String getVenue();

    Integer getAwayScore();

    SportTeam getAwayTeam();

    Boolean getIsLive();

    String getStartTime();

    String getLeagueName();

    String getPeriodText();

    String getClockText();

    Boolean getIsFinal();

    String getId();

    String getName();
}
