/*
 * Mutable pair of an integer code and a ConnectionResult; no behavior.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
    public int code;
    public ConnectionResult result;
}
