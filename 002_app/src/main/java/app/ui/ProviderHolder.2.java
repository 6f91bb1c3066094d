/*
 * Wraps a single AtomicReference that starts out null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder {
    public final AtomicReference reference = new AtomicReference(null);
}
