/*
 * A static helper that requests a list of permissions through the fragment's host activity,
 * wrapping the listener in an ActivityCallback.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

public interface PermissionRequester {
   static void requestPermissions(Fragment fragment, PermissionListener listener, List permissions) {
      // requireActivity is used here, so the fragment must be attached to an activity when this is
      // called.
      FragmentActivity activity = fragment.requireActivity();
      ActivityCallback callback = new ActivityCallback(listener, 6);
      String[] names = MapFactory.toStringArray(permissions, 0);
      PermissionUtil.request(activity, callback, Arrays.copyOf(names, names.length));
   }
}
