package app.ui;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature clientTelemetryFeature;
    public static final Feature[] features;

    static {
        // CLIENT_TELEMETRY at version 1 is exposed both alone and as a one-element array.
        Feature featureCreateFeature = ValueHelpers.createFeature("CLIENT_TELEMETRY", 1L);
        clientTelemetryFeature = featureCreateFeature;
        features = new Feature[]{featureCreateFeature};
    }
}
