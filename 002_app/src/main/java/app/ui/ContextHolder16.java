/*
 * Marker5 implementation that only keeps the Context it is given.
 */
package app.ui;

import android.content.Context;

@kotlin.Deprecated
public final class ContextHolder16 implements Marker5 {
  public ContextHolder16(Context context) {
    this.context = context;
  }

    public final Context context;
}
