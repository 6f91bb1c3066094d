/*
 * Iterator of boxed longs running from current toward last in increments of step; neither
 * constructor sets these public fields, so hasNextFlag stays false until assigned.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

import redex.$StoreFenceHelper;

public final class LongRangeIterator implements Iterator, ListView2 {
    public long last;
    public long current;
    public long step;
    public boolean hasNextFlag;

    public LongRangeIterator() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public Object next() {
        long j = this.current;
        // Reaching last returns it once and clears hasNextFlag, and a further call throws; only
        // exact equality ends the run, so current must land on last.
        if (j == this.last) {
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }
            this.hasNextFlag = false;
        } else {
            this.current = this.step + j;
        }
        return Long.valueOf(j);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.get(19));
    }

    public LongRangeIterator(int i) {
    }
}
