/*
 * Mutable pair of an Android Intent and the request code that goes with it.
 */
package app.ui;

import android.content.Intent;

public final class IntentRequest {
    public int requestCode;
    public Intent intent;
}
