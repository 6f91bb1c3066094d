/*
 * Holds a shared atomic counter that starts at 1; both constructors are empty.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    public static final AtomicInteger idCounter = new AtomicInteger(1);

    public IdGenerator() {}

    public IdGenerator(int i) {}
}
