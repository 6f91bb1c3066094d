/*
 * Callback object holding one mutable Venue value, which starts as null.
 */
package app.ui;

import com.dalnera.model.venue.Venue;

public final class VenueSelectionC implements CallbackInterface {
    public Venue value;
}
