/*
 * Shows a long toast (duration value 1 is Toast.LENGTH_LONG) in the service's context, telling the
 * user to sign into a Google account in device settings before creating a passkey. Toast requires
 * a thread with a Looper, so run belongs on such a thread.
 */
package app.ui;

import android.widget.Toast;

import com.facebook.caa.shared.passkey.PasskeyService;

import libraries.fxpasskey.prf.BufferSource;

public final class PasskeyToastRunnable implements Runnable {

  public final PasskeyService service;

  public PasskeyToastRunnable(PasskeyService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    PasskeyService service = this.service;
    BufferSource source = PasskeyService.bufferSource;
    Toast.makeText(
        service.context,
        "Log into your Google account in your device settings to create a passkey",
        1)
            .show();
  }
}
