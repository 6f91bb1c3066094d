/*
 * Reads the platform tap timeout, in milliseconds, once when the class initializes.
 */
package app.ui;

import android.view.ViewConfiguration;

public abstract class TapTimeoutHolder {

    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}
