/*
 * Holds a WeakReference, which does not stop its referent from being garbage-collected.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class ContextRefHolder {
    public WeakReference contextRef;
}
