/*
 * Closing does not touch the stored closeable here; it wraps the helper and this closer in an
 * ActionRunner7 and hands that to PrefsHelper.runAction.
 */
package app.ui;

import java.io.Closeable;

public final class DeferredCloser implements Closeable {
    public Closeable closeable;
    public final PrefsHelper helper;

    public DeferredCloser(PrefsHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void close() {
        PrefsHelper owner = this.helper;
        PrefsHelper.runAction(owner, new ActionRunner7(83, owner, this));
    }
}
