/*
 * Holds a mutable Bundle field, initially a new Bundle from ObjectHelpers.
 */
package app.ui;

import android.os.Bundle;

public final class ExtrasHolder {
    public Bundle extras;
    public ExtrasHolder() {
        this.extras = ObjectHelpers.newBundle();
    }
}
