/*
 * Returns the attempt id stored in the activity's intent extras. On first call it creates one from
 * the provider linking id, or from null when the intent has no extras, and writes it back so later
 * calls return the same value.
 */
package app.ui;

import android.app.Activity;
import android.os.BaseBundle;

public abstract class LinkAttemptIdHelper {
    public static final String getOrCreateAttemptId(Activity activity) {
        Preconditions.requireNonNull(activity);
        String stringExtra = activity.getIntent().getStringExtra("foa_log_attempt_id");
        if (stringExtra == null) {
            BaseBundle extras = activity.getIntent().getExtras();
            stringExtra = AttemptIdProvider.create(extras != null ? extras.getString("provider_linking_attempt_id") : null);
            activity.getIntent().putExtra("foa_log_attempt_id", stringExtra);
        }
        return stringExtra;
    }
}
