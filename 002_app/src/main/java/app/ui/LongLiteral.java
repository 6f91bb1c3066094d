/*
 * Immutable wrapper around a long that renders, serializes and compares by that value.
 */
package app.ui;

public final class LongLiteral extends BaseValue {
    public final long value;

    public LongLiteral(long value) {
        super(0);
        this.value = value;
    }

    @Override
    public String asString() {
        long l = this.value;
        String[] cachedStrings = IntStrings.CACHED_STRINGS;
        // Values inside int range go through IntStrings.toIntString; 3000000000 exceeds
        // Integer.MAX_VALUE (2147483647), so it uses Long.toString.
        return l <= Integer.MAX_VALUE && l >= Integer.MIN_VALUE ? IntStrings.toIntString((int) l) : Long.toString(l);
    }

    @Override
    public void writeTo(JsonWriter3 delegate, WriteContext gen) {
        delegate.writeLong(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other != null && other instanceof LongLiteral && ((LongLiteral) other).value == this.value);
    }

    @Override
    public int hashCode() {
        long l = this.value;
        // XORs the low and high 32-bit halves; the int cast drops the sign-filled upper bits of
        // the shift, giving the same value as Long.hashCode.
        return (int) l ^ (int) (l >> 32);
    }
}
