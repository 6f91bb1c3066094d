/*
 * Stateless LongCombiner that returns its first argument unchanged, so combine(5, 9) gives 5.
 */
package app.ui;

public final class FirstOperandSelector implements LongCombiner {
    public static final FirstOperandSelector INSTANCE = new FirstOperandSelector();

    @Override
    public final long combine(long j, long j2) {
        return j;
    }
}
