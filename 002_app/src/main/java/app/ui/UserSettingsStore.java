/*
 * Writes values into an AdEventLogger's params and flushes that logger through the one for the
 * current user session.
 */
package app.ui;

import android.os.BaseBundle;

import com.dalnera.common.session.UserSession;

public final class UserSettingsStore {
    public AdEventLogger store;
    public UserSession userSession;

    public final void putNumber(String key, Number value) {
        AdEventLogger logger = this.store;
        Double d = null;
        if (value != null) {
            // Any Number is widened to a Double; a null value stores null under the key.
            d = Double.valueOf(value.doubleValue());
        }
        DataObject.put(logger.params, d, key);
    }

    public final void flushSettings() {
        LoggerProvider.forSession(this.userSession).flushTo(this.store);
    }

    public static void copyBundleString(BaseBundle bundle, UserSettingsStore store, String key) {
        // Bundle.getString gives null for a missing key, and that null is stored as is.
        String value = bundle.getString(key);
        store.store.putString(key, value);
    }
}
