package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$GifsDisabled;
import com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerKey;

public abstract class GifPickerLaunchStore {

    /**
     * Reads a previously stored GifPickerLaunchContext from the scope key's bundle.
     * Returns GifsDisabled when not eligible; returns null if the feature is off,
     * the key is blank or doesn't match the stored id, or no usable context is stored.
     */
    public static final GifPickerLaunchContext getLaunchContext(
            ComposeScopeKey composeScopeKey, String launchKey, boolean featureEnabled, boolean isEligible) {

        // Eligibility is checked first, so an ineligible caller gets DISABLED even when the
        // feature is off or the key doesn't match.
        if (!isEligible) {
            return GifPickerLaunchContext$GifsDisabled.DISABLED;
        }
        // The stored id must equal launchKey, so a context saved for a different launch is never
        // returned.
        if ((featureEnabled) && (launchKey != null) && (!StringUtils2.isBlank(launchKey)) && Preconditions.areEqual(composeScopeKey.getBundle().get("gif_picker_launch_id"), launchKey)) {
            Object object = composeScopeKey.getBundle().get("gif_picker_launch_context");
            if (object instanceof GifPickerLaunchContext) {
                GifPickerLaunchContext launchContext = (GifPickerLaunchContext) object;
                // A stored DISABLED counts as nothing stored: this path returns null, never
                // DISABLED.
                if (!launchContext.equals(GifPickerLaunchContext$GifsDisabled.DISABLED)) {
                    return launchContext;
                }
            }
        }
        return null;
    }

    /**
     * Stores a GifPickerLaunchContext and its launch id in the bundle of the current
     * scope key, if that scope is an AnimatedMediaPickerKey equal to the given one
     * and the key's launch id is not blank.
     */
    public static final void saveLaunchContext(
            AccountSwitcher2 model, GifPickerLaunchContext gifPickerLaunchContext, AnimatedMediaPickerKey dest) {
        ComposeScopeKey scopeKey = model.getScope();
        // Saving happens only when the current scope is the same picker destination. Otherwise
        // this silently does nothing.
        if (scopeKey == null || !NavDestination.matches(scopeKey.registry, new ClassKeyFactory(AnimatedMediaPickerKey.class)) || !Preconditions.areEqual(BundleDeserializer.deserializeAs(scopeKey, AnimatedMediaPickerKey.class), dest)) {
            return;
        }
        String launchId = dest.launchId;
        if (launchId != null && !StringUtils2.isBlank(launchId)) {
            // Context and id are written together because getLaunchContext needs both. A blank or
            // null launchId writes neither.
            scopeKey.getBundle().put("gif_picker_launch_context", gifPickerLaunchContext);
            scopeKey.getBundle().put("gif_picker_launch_id", launchId);
        }
    }
}
