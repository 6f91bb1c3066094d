/*
 * Mutable pair of longs with value equality on both fields and a hash built the way Long.hashCode
 * folds each value.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class LongPair {
    /**
     * Both fields are public and mutable, so changing either one after the pair is used as a hash
     * key changes its equals and hashCode results.
     */
    public long first;

    public long second;

    @NeverInline
    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {

            if ((other instanceof LongPair)) {
                LongPair pair = (LongPair)other;

                if(first == pair.first &&
                    second == pair.second)
                    return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long _first = this.first;
        long _second = this.second;

        // Each long is folded by XORing its high and low 32 bits, then first * 31 + second; for
        // first 1 and second 2 the hash is 33, and first 1L << 32 folds to 1.
        return  (((int) (_first ^ (_first >>> 32))) * 31) + ((int) (_second ^ (_second >>> 32)));
    }

    public LongPair() {
    }
}
