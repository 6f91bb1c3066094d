/*
 * Defers a lookup of the stored id until it is invoked. The change source is cast to
 * LookupChangeSource only at call time, so a source of another type fails with ClassCastException
 * then, not at construction.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class LookupCallable implements Function0 {
    public final ChangeSource changeSource;
    public final long id;

    @NeverInline
    public LookupCallable(ChangeSource changeSource, long j) {
        this.changeSource = changeSource;
        this.id = j;
    }

    @Override
    public final Object invoke() {
        ChangeSource source = this.changeSource;
        long key = this.id;
        return ((LookupChangeSource) source).lookup(key);
    }
}
