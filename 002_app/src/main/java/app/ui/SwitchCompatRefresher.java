/*
 * Lifecycle callbacks that call A04 on a SwitchCompat held through a Reference, at both start and
 * stop, and do nothing once the reference has been cleared.
 */
package app.ui;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.Reference;

public final class SwitchCompatRefresher extends LifecycleCallbacks {
  public Reference switchRef;

  @Override
  public final void onStart() {
    // get() returns null once the referent is cleared, so the call is skipped then.
    SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
    if (switchCompat != null) {
      switchCompat.A04();
    }
  }

  @Override
  public final void onStop() {
    SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
    if (switchCompat != null) {
      switchCompat.A04();
    }
  }
}
