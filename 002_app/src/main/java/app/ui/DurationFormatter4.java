/*
 * Turns a count of seconds into localized hours-and-minutes text, rounding the seconds left within
 * the hour up to whole minutes.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.barcelona.R;

public abstract class DurationFormatter4 {
    public static final String formatDuration(Resources resources, long seconds) {
        // Minutes are rounded up within the hour. For example, 3661 s gives 1 hour and ceil(61/60)
        // = 2 minutes, while 3599 s gives 0 hours and 60 minutes, not 1 hour.
        long minutes = (long) Math.ceil((seconds % 3600) / 60.0d);
        long hours = seconds / 3600;
        String string;
        // Zero seconds gives neither part, so the fallback resource is used instead of an empty
        // string.
        if (hours == 0 && minutes == 0) {
            string = resources.getString(2131973066);
        } else {
            String hoursText = hours > 0 ? ViewHelpers2.getQuantityText(resources, (int) hours, R.plurals.tt_duration_hours) : null;
            String minutesText = minutes > 0 ? ViewHelpers2.getQuantityText(resources, (int) minutes, R.plurals.tt_duration_minutes) : null;
            if (hoursText != null) {
                if (minutesText == null) {
                    return hoursText;
                }
                string = resources.getString(2131973065, hoursText, minutesText);
            } else if (minutesText != null) {
                return minutesText;
            } else {
                string = resources.getString(2131973066);
            }
        }
        Preconditions.requireNonNullString(string);
        return string;
    }
}
