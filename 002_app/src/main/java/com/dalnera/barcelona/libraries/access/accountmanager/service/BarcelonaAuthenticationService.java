/*
 * Android bound service that builds a BarcelonaAccountAuthenticator when created and gives that
 * authenticator's binder to clients that bind.
 */
package com.dalnera.barcelona.libraries.access.accountmanager.service;

import X.BarcelonaAccountAuthenticator;
import X.ComposeEventTracker;
import X.CoroutineHelper;
import X.ErrorFactory;
import X.Preconditions;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class BarcelonaAuthenticationService extends Service {
  /**
   * Set in onCreate, which Android runs before onBind, so a null here means onBind was reached
   * without onCreate having run.
   */
  public BarcelonaAccountAuthenticator authenticator;

  @Override
  public final IBinder onBind(Intent intent) {
    BarcelonaAccountAuthenticator barcelonaAccountAuthenticator = this.authenticator;
    if (barcelonaAccountAuthenticator == null) {
      Preconditions.throwUninitializedProperty("authenticator");
      throw ErrorFactory.createAndThrow();
    }
    IBinder iBinder = barcelonaAccountAuthenticator.getIBinder();
    // A null binder fails this check instead of being handed back to the system.
    Preconditions.checkNotNull(iBinder);
    return iBinder;
  }

  @Override
  public final void onCreate() {
    // The id returned by markStart is passed to markEnd, so the pair brackets building the
    // authenticator.
    int traceId = ComposeEventTracker.markStart(1141353932);
    Context context = CoroutineHelper.getContext(this);
    this.authenticator = new BarcelonaAccountAuthenticator(context);
    ComposeEventTracker.markEnd(-1542442120, traceId);
  }
}
