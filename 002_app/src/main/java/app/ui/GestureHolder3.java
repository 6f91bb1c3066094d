/*
 * Holds a GestureDetector created from a context and a listener with no handler; the no-argument
 * constructor leaves the detector null.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;

import redex.$StoreFenceHelper;

@Deprecated
public final class GestureHolder3 {
  public GestureHolder3(Context context, GestureDetector.OnGestureListener listener) {
    detector = new GestureDetector(context, listener, null);
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public GestureHolder3() {}

    public GestureDetector detector;
}
