/*
 * Session subclass that adds title and subtitle fields and passes all six constructor arguments
 * unchanged to SessionBase.
 */
package app.ui;

import android.os.Bundle;

public final class BundledSession extends SessionBase {

    public String title;
    public String subtitle;

    public BundledSession(Bundle bundle, Bundle extras, Callback4 callback, String id, boolean flag, boolean secondFlag) {
        super(bundle, extras, callback, id, flag, secondFlag);
    }
}
