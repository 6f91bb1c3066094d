/*
 * Holds one static AtomicInteger, obtained from AtomicFactory, for use as a shared counter.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounter2 {

    public static final AtomicInteger COUNTER = AtomicFactory.newCounter();
}
