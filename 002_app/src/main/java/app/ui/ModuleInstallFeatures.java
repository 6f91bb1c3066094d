/*
 * Builds one Feature from the name moduleinstall and the number 7, then exposes it alone and
 * inside a one-element array.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallFeatures {
    public static final Feature[] features;
    public static final Feature moduleInstallFeature;

    static {
        Feature featureCreateFeature = ValueHelpers.createFeature("moduleinstall", 7L);
        moduleInstallFeature = featureCreateFeature;
        features = new Feature[]{featureCreateFeature};
    }
}
