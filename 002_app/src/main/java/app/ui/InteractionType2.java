/*
 * Interaction kinds numbered 0 to 9; getValue boxes the numeric code into a Long, so CLICK yields
 * 2.
 */
package app.ui;

public enum InteractionType2 implements ValuedEnum {
    UNKNOWN(0L),
    IMPRESSION(1L),
    CLICK(2L),
    LONG_CLICK(3L),
    SWIPE(4L),
    SCROLL(5L),
    REACTION_PLUS(6L),
    DOUBLE_CLICK(7L),
    LOCK(8L),
    RAISE_DEVICE(9L);

    public final long value;

    InteractionType2(long j) {
        this.value = j;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }
}
