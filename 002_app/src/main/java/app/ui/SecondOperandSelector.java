package app.ui;

/**
 * A stateless singleton. It returns the second argument and ignores the first.
 */
public final class SecondOperandSelector implements LongCombiner {
    public static final SecondOperandSelector INSTANCE = new SecondOperandSelector();

    @Override
    public final long combine(long j, long j2) {
        return j2;
    }
}
