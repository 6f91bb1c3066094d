/*
 * A tagged range over an item whose end may be filled in after creation, with Integer.MIN_VALUE
 * meaning the end is still unset; toRange turns it into a ResultWrapper7.
 */
package app.ui;

public final class MutableRange {
    public final Object item;
    public final String tag;
    public int end;
    public final int start;

    public MutableRange(Object item, String str, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = str;
    }

    /**
     * An unset end takes the argument, and a set end ignores it. With end unset, toRange(10)
     * yields start..10; if both are MIN_VALUE it throws IllegalStateException.
     */
    public final ResultWrapper7 toRange(int i) {
        int i2 = this.end;
        if (i2 == Integer.MIN_VALUE) {
            if (i != Integer.MIN_VALUE) {
                i2 = i;
            } else {
                throw new IllegalStateException ("Item.end should be set first");
            }
        }
        return new ResultWrapper7(this.item, this.tag, this.start, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        // end is mutable and part of both equality and hashing, so changing it changes both.
        return Intrinsics.areEqual(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && Intrinsics.areEqual(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // item may be null, but tag must not be, since tag.hashCode() is called directly.
        return ((((((obj == null ? 0 : obj.hashCode()) * 31) + this.start) * 31) + this.end) * 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
    }
}
