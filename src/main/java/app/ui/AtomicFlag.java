/*
 * Holds an AtomicBoolean that starts false and whose reference is never replaced.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {

    public final AtomicBoolean flag = new AtomicBoolean();
}
