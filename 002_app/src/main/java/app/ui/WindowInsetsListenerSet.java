/*
 * Fans insets out to every registered listener in insertion order, ignoring what each one returns,
 * and hands back the original insets. The view and insets are null-checked first.
 */
package app.ui;

import android.view.View;

public final class WindowInsetsListenerSet implements InsetsListener2 {
  public final java.util.Set listeners;
  public  WindowInsetsListenerSet() {
    this.listeners = BundleUtils2.newLinkedHashSet();
  }
  @Override
  public final InsetsState onApplyInsets(final View view, final InsetsState insets) {
    Preconditions.requireNonNull(view);
    Preconditions.requireNonNullValue(insets);
    for (InsetsListener2 listener : (java.util.Set<InsetsListener2>) listeners) {
      listener.onApplyInsets(view, insets);
    }

    return insets;
  }
}
