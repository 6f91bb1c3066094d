/*
 * Exception wrapping a Status, handed unchanged to StatusExceptionBase.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public final class StatusException extends StatusExceptionBase {
    public StatusException(Status status) {
        super(status);
    }
}
