/*
 * Runnable that logs "open_native_aymh MC on" together with an immutable copy of the session
 * config's media list, so later changes to that list do not alter what was logged.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public final class NativeOpenLogTask implements Runnable {
    public final AymhSession aymhSession;

    public NativeOpenLogTask(AymhSession aymhSession) {
        this.aymhSession = aymhSession;
    }

    @Override
    public void run() {
        this.aymhSession.logger.log("open_native_aymh MC on", ImmutableList.copyOf((Iterable) this.aymhSession.config.mediaList));
    }
}
