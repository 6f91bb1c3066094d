/*
 * Holds an AtomicBoolean seeded with the given value. The reference is final, while the value
 * inside it can change atomically.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanHolder {
    public final AtomicBoolean flag;

    @NeverInline
    public AtomicBooleanHolder(boolean initialValue) {
        this.flag = new AtomicBoolean(initialValue);
    }
}
