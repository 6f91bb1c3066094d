/*
 * Registration whose dispose tears down a preference watch. It unregisters the listener, releases
 * two value holders and cancels the job held in the third, if any.
 */
package app.ui;

import android.content.SharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class SharedPrefsListenerRegistration implements Registration {
    public final PermissionFlow permissionFlow;
    public final SharedPreferences prefs;
    public final SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
    public final ValueHolder30 ref1;
    public final ValueHolder30 ref2;
    public final ValueHolder30 ref3;

    @NeverInline
    public SharedPrefsListenerRegistration(SharedPreferences.OnSharedPreferenceChangeListener listener, SharedPreferences preferences, PermissionFlow permissionFlow2, ValueHolder30 valueHolder30, ValueHolder30 valueHolder302, ValueHolder30 valueHolder303) {
        this.permissionFlow = permissionFlow2;
        this.prefs = preferences;
        this.prefsListener = listener;
        this.ref1 = valueHolder30;
        this.ref2 = valueHolder302;
        this.ref3 = valueHolder303;
    }

    @Override
    public void dispose() {
        // Unregistering comes first, so no further preference changes reach the listener while the
        // rest is released.
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.prefsListener);
        ConsentResultCallback.releaseRefs(this.ref2, this.ref3);
        // ref1 may hold null, in which case there is nothing to cancel.
        Cancellable7 cancellable7 = (Cancellable7) this.ref1.value;
        if (cancellable7 != null) {
            cancellable7.cancel(null);
        }
    }
}
