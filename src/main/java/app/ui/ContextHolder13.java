/*
 * Keeps one Android Context given at construction in a final field.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder13 {
  public final Context context;

  public ContextHolder13(Context context) {
    this.context = context;
  }
}
