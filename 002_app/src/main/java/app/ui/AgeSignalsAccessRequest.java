/*
 * Request value wrapping one Activity; equality, hash and string form all derive from that
 * activity alone.
 */
package app.ui;

import android.app.Activity;

public final class AgeSignalsAccessRequest extends AgeSignalsRequestBase {
    public Activity activity;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AgeSignalsRequestBase) {
            return this.activity.equals(((AgeSignalsAccessRequest) ((AgeSignalsRequestBase) obj)).activity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal activities give equal hashes, so hashing stays consistent with equals; XORing with
        // a fixed constant does not change that.
        return this.activity.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat3("AgeSignalsAccessRequest{activity=", this.activity.toString(), "}");
    }
}
