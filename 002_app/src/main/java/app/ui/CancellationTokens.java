/*
 * Holds two shared token objects, built once during class initialization, each starting with a
 * null cancellation exception. Code that reads primaryInstance or secondaryInstance must allow for
 * either being null, depending on TokenSettings.disabled.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class CancellationTokens {
    public static final CancellationTokens primaryInstance;
    public static final CancellationTokens secondaryInstance;
    /**
     * Set to null in both shared instances when they are created.
     */
    public CancellationException cancellation;

    static {
        // Both shared instances stay null while the setting is on
        if (!TokenSettings.disabled) {
            CancellationTokens primary = new CancellationTokens();
            primary.cancellation = null;
            // The volatile write comes after the field store and before the instance is assigned,
            // which orders the store ahead of publication.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            primaryInstance = primary;
            CancellationTokens secondary = new CancellationTokens();
            secondary.cancellation = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            secondaryInstance = secondary;
        } else {
            primaryInstance = null;
            secondaryInstance = null;
        }
    }
}
