/*
 * Keeps one Android Context passed to the constructor in a final field.
 */
package app.ui;

import android.content.Context;

public final class ContextProvider {
  public final Context context;

  public ContextProvider(Context context) {
    this.context = context;
  }
}
