/*
 * Mutable holder for a single untyped WeakReference, with no behavior.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class StoryWeakRefHolder {
    
    public WeakReference weakRef;
}
