/*
 * Carries a Play services Status, handing it unchanged to StatusError's constructor.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusError {
  public ApiStatusException(Status status) {
    super(status);
  }
}
