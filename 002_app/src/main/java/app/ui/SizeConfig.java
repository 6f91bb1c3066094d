package app.ui;

import android.text.TextUtils;

import java.util.Random;

/** Looks up the rate configured for an endpoint name, falling back to the default rate. */
public abstract class SizeConfig {

    public final Random random = new Random();

    /**
     * Casts this to ImageDownsampleConfig, so only that subclass can call it.
     */
    public final int getSizeFor(String endpointName) {
        ImageDownsampleConfig config = (ImageDownsampleConfig) this;
        int defaultSize = config.defaultSize;
        // A null, empty or "empty" name is looked up as "MISSING_ENDPOINT_KEY", so the config can
        // give unnamed endpoints their own rate.
        if (TextUtils.isEmpty(endpointName) || "empty".equals(endpointName)) {
            endpointName = "MISSING_ENDPOINT_KEY";
        }

        java.util.Map<String, Integer> sizesByKey = config.sizesByKey;
        return sizesByKey.containsKey(endpointName) ? sizesByKey.get(endpointName) : defaultSize;
    }
}
