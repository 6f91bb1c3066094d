/*
 * Pairs a binder with a listener as one request; the listener must be non-null, while the binder
 * is stored unchecked and may be null.
 */
package app.ui;

import android.os.IBinder;

import java.util.Objects;

public final class BinderRequest extends RequestBase {
    public final RequestListener listener;
    public final IBinder binder;

    public BinderRequest(IBinder binder, RequestListener listener) {
        this.binder = binder;
        this.listener = Objects.requireNonNull(listener);
    }
}
