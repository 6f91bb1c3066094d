/*
 * Checks whether something is available, given an Android Context.
 */
package app.ui;

import android.content.Context;

public interface AvailabilityCheck {
    boolean isAvailable(Context context);
}
