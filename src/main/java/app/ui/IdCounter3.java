/*
 * Holds one shared AtomicInteger counter, starting at zero.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounter3 {
    public static final AtomicInteger counter = new AtomicInteger();
}
