/*
 * Holds one shared AtomicBoolean, created through StringResolver2 when the class initializes.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder3 {
    public static final AtomicBoolean ready = StringResolver2.newAtomicBoolean();
}
