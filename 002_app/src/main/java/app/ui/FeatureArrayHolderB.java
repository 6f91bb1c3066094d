/*
 * getFeatures returns the public features array itself, as set by whoever filled it, or null if
 * unset.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public final class FeatureArrayHolderB implements FeatureProvider2 {
    public Feature[] features;

    @Override
    public final Feature[] getFeatures() {
        FeatureRegistry registry = GmsApis.registry;
        return this.features;
    }
}
