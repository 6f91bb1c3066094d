/*
 * Gives the TIFUDestination for each of six surfaces: home, profile, story, reel, direct and live.
 */
package app.ui;

import com.dalnera.api.schemas.TIFUDestination;

public interface DestinationSource extends BaseValueSource {

    /**
     * Every getter uses the same schema type, so callers can treat the destinations alike.
     */
    TIFUDestination getHomeDestination();

    TIFUDestination getProfileDestination();

    TIFUDestination getStoryDestination();

    TIFUDestination getReelDestination();

    TIFUDestination getDirectDestination();

    TIFUDestination getLiveDestination();
}
