/*
 * Builds the view model behind a location tag picker from the request's query, coordinates,
 * location id and two nearby flags. The user's last known location is looked up first; a
 * LocationPickerModel then gets the session, thread reference, repository and a state flow seeded
 * with an idle, empty selection. The initial location is chosen from the request: explicit
 * coordinates win, otherwise an existing location id is reapplied, otherwise the model is reset.
 */
package app.ui;

import android.location.Location;

import com.dalnera.barcelona.location.api.LocationRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.location.impl.LocationPluginImpl;

import redex.$StoreFenceHelper;

public final class LocationTagPickerFactory extends BaseRequest2 {
    public AnalyticsLogger10 threadRef;
    public UserSession userSession;
    public String longitude;
    public Long locationId;
    public String latitude;
    public boolean showNearby;
    public boolean includeNearby;
    public String query;

    @Override
    public final BaseViewModel create() {
        String placeName = query;
        LocationPluginImpl impl = AppUtils.getLocationPlugin();
        UserSession userSession = this.userSession;
        // The last location is fetched once at creation with a caller tag and source, and it
        // becomes the model's last known location.
        Location lastLocation = impl.getLastLocation(userSession, "LocationTagPicker", LocationSource3.IG_THREAD_LOCATION_TAG_PICKER);
        boolean isPrimary = includeNearby;
        Long locationId = this.locationId;
        String latitudeString = latitude;
        String longitudeString = longitude;
        boolean shouldReset = showNearby;
        AnalyticsLogger10 threadRef = this.threadRef;
        ArgumentChecks.checkIndex(placeName, 0);
        ArgumentChecks.checkNotNull(threadRef);
        LocationPickerModel model = new LocationPickerModel();
        model.locationId = locationId;
        model.userSession = userSession;
        model.threadRef = threadRef;
        model.lastKnownLocation = lastLocation;
        model.repository = LocationRepository.getInstance(userSession);
        Alignment7 alignment = Alignment7.DEFAULT;
        // The starting selection echoes the query, selects nothing, and shows no results, loading
        // or error, so the picker opens idle.
        LocationSelection state = new LocationSelection();
        state.query = placeName;
        state.selectedLocation = null;
        state.includeNearby = isPrimary;
        state.showResults = false;
        state.isSearching = false;
        state.items = alignment;
        state.subtitle = "";
        state.isLoading = false;
        state.hasError = false;
        BooleanState f = ViewUtils.newStateFlow(state);
        model.stateValue = f;
        model.stateHolder = ObjectHelpers.newCoroutineHolder(f);
        model.callback = new LocationPickerCallback(model, 0);
        // A location is built only when both coordinate strings are present; a malformed string
        // makes Double.parseDouble throw NumberFormatException and creation fails.
        if (latitudeString != null && longitudeString != null) {
            Location location = new Location("gps");
            location.setLatitude(Double.parseDouble(latitudeString));
            location.setLongitude(Double.parseDouble(longitudeString));
            model.applyLocation(location, "", isPrimary);
        } else if (!isPrimary && !shouldReset) {
            if (locationId != null) {
                model.applyLocation(null, "", false);
            }
        } else {
            // Reached when coordinates are incomplete and either flag is set, e.g. latitude null
            // with showNearby true.
            model.resetLocation();
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
