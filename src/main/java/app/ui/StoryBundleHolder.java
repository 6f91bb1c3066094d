/*
 * Mutable holder for a single Android Bundle, with no behavior.
 */
package app.ui;

import android.os.Bundle;

public final class StoryBundleHolder {
    
    public Bundle bundle;
}
