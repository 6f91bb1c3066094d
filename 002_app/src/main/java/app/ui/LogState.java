/*
 * Holds a shared static AtomicBoolean switch and a Logger named after this class.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class LogState {
    public static final AtomicBoolean enabled = ParcelObjectReader.newAtomicBoolean();
    public static final Logger logger = Logger.getLogger(LogState.class.getName());
}
