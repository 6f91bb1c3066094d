/*
 * Returns the font weight adjustment from the context's current resource configuration.
 */
package app.ui;

import android.content.Context;

public abstract class FontWeightReader {
    public static final int readFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
