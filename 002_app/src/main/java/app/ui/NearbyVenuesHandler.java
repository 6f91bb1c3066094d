/*
 * Reacts to two message codes for a location picker fragment: code 1 creates the fragment's
 * location settings controller on first use and posts a task to show nearby venues, and code 2
 * posts a settings task once a controller exists. Both post through the handler stored on the
 * fragment.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class NearbyVenuesHandler extends Handler {
    public final LocationPickerFragment fragment;

    public NearbyVenuesHandler(Looper looper, LocationPickerFragment locationPickerFragment) {
        this.fragment = locationPickerFragment;
        super(looper);
    }

    @Override 
    public final void handleMessage(Message message) {
        Preconditions.requireNonNull(message);
        int i = message.what;
        if (i == 1) {
            LocationPickerFragment locationPickerFragment = this.fragment;
            // An existing controller makes code 1 a no-op, so the controller is built at most once
            // while it stays set.
            if (locationPickerFragment.settingsController != null) {
                return;
            }
            FragmentActivity activity = locationPickerFragment.getActivity();
            // A fragment without an activity is skipped.
            if (activity == null) {
                return;
            }
            UserSession userSession = LayoutInflaterUtils.getSession(locationPickerFragment);
            locationPickerFragment.settingsController = ((LocationSettingsFactory) CollectionUtils4.getScopedService(userSession, LocationSettings.class, new SessionSupplier(userSession, 3))).createGooglePlayLocationSettingsController(activity, locationPickerFragment.createSettingsRequest(), locationPickerFragment.sourceTag, "nearby_venues", "find_nearby_venues");
            // If the factory returns null nothing is posted, and a later code 1 tries again.
            if (locationPickerFragment.settingsController == null) {
                return;
            }
            locationPickerFragment.handler.post(new ShowNearbyTask(locationPickerFragment));
        } else if (i == 2) {
            LocationPickerFragment locationPickerFragment3 = this.fragment;
            // Code 2 before a controller exists is dropped; other codes are ignored.
            if (locationPickerFragment3.settingsController == null) {
                return;
            }
            locationPickerFragment3.handler.post(new ShowSettingsTask(locationPickerFragment3));
        }
    }
}
