/*
 * Holds a WeakReference, which does not keep its referent from being collected, along with a saved
 * Bundle and a visibility flag.
 */
package app.ui;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class SavedStateRef {
    public WeakReference activityRef;
    public Bundle savedState;
    public boolean visible;
}
