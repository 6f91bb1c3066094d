/*
 * Wraps one final AtomicBoolean from AtomicFactory.newFlag for atomic flag updates.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder {
    public final AtomicBoolean running = AtomicFactory.newFlag();
}
