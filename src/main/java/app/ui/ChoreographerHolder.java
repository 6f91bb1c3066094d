/*
 * Singleton that caches the Choreographer of whichever thread first loads this class; that thread
 * must have a Looper.
 */
package app.ui;

import android.view.Choreographer;

public final class ChoreographerHolder {
    public static final ChoreographerHolder INSTANCE = new ChoreographerHolder();

    public Choreographer choreographer = Choreographer.getInstance();
}
