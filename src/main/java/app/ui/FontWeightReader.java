package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public abstract class FontWeightReader {
    /**
     * Reads the current Configuration on each call. It needs API 31, so callers go through
     * SdkVersionHelper.
     */
    public static final int readFontWeightAdjustment(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        return config.fontWeightAdjustment;
    }
}
