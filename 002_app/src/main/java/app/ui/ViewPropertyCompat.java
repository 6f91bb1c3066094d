/*
 * Chooses the transition helper once at class load, the API 29 one on Android Q or newer, and
 * builds two float property adapters.
 */
package app.ui;

import android.os.Build;
import android.util.Property;

public abstract class ViewPropertyCompat {
    public static final TransitionCompat transitionCompat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new TransitionApi29() : new TransitionLegacy(0);
    public static final Property translationProperty = new FloatPropertyAdapter(6);
    public static final Property alphaProperty = new FloatPropertyAdapter(7);
}
